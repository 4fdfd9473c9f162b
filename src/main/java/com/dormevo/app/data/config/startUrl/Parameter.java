/*
 * A key and value pair, also reused by the Query trigger.
 */
package com.dormevo.app.data.config.startUrl;

import com.google.gson.annotations.SerializedName;

public class Parameter {
    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;
}
