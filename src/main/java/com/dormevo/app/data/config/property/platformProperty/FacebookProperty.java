package com.dormevo.app.data.config.property.platformProperty;

/**
 * Adds nothing to PlatformProperty; the separate type gives Property a distinct field per platform.
 */
public class FacebookProperty extends PlatformProperty {

    public FacebookProperty(String name, String value) {
        super(name, value);
    }
}
