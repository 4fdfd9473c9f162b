/*
 * Gson fills name, eventName and propertyName from same-named JSON keys; absent keys leave null.
 */
package com.dormevo.app.data.config.callback;

import com.google.gson.annotations.SerializedName;

public class CCallback {
    @SerializedName("name")
    public String name;

    @SerializedName("eventName")
    public String eventName;

    @SerializedName("propertyName")
    public String propertyName;
}
