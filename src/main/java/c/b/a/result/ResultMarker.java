package c.b.a.result;

/**
 * Result Marker
 *
 */
public interface ResultMarker {}
