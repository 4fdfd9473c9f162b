package c.b.a.config;

/**
 * Config Marker
 *
 */
public interface ConfigMarker {}
