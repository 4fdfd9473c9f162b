/*
 * A name and value shared by the per-platform property types; Gson maps both fields, and the
 * constructor sets both directly.
 */
package com.dormevo.app.data.config.property.platformProperty;

import com.google.gson.annotations.SerializedName;

public class PlatformProperty {

    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;

    public PlatformProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
