package c.b.a.deeplink.intent;

/**
 * Marker with no members; implementing it adds no behaviour.
 */
public interface IntentMarker {}
