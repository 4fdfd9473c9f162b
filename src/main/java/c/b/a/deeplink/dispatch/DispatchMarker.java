package c.b.a.deeplink.dispatch;

/**
 * Dispatch Marker
 *
 */
public interface DispatchMarker {}
