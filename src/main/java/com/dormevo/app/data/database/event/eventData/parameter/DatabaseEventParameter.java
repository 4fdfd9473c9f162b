/*
 * Name/value string pair for database events. It can be built from a config parameter or from two
 * plain strings.
 */
package com.dormevo.app.data.database.event.eventData.parameter;

import com.google.gson.annotations.SerializedName;

import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

public class DatabaseEventParameter {

    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    /**
     * Copies both fields from the given parameter, which must not be null.
     */
    public DatabaseEventParameter(PlatformEventParameter parameter) {
        this.name = parameter.name;
        this.value = parameter.value;
    }

    public DatabaseEventParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
