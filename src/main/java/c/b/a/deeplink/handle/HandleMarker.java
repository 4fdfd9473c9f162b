package c.b.a.deeplink.handle;

/**
 * Deep Link Handle Marker
 *
 */
public interface HandleMarker {}
