/*
 * A name and value pair that Gson reads from same-named JSON keys.
 */
package com.dormevo.app.data.config.event.platformEvent.parameter;

import com.google.gson.annotations.SerializedName;

public class PlatformEventParameter {
    @SerializedName("name")
    public String name;

    @SerializedName("value")
    public String value;
}
