/*
 * A host string and a callback name, both read by Gson.
 */
package com.dormevo.app.data.config.triggers.type;

import com.google.gson.annotations.SerializedName;

public class Host {
    @SerializedName("host")
    public String host;

    @SerializedName("callbackName")
    public String callbackName;
}
