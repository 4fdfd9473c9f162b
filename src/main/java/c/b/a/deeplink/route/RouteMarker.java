package c.b.a.deeplink.route;

/**
 * Router Marker
 *
 */
public interface RouteMarker {}
