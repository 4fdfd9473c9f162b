/*
 * A subAddress string and a callback name, both read by Gson.
 */
package com.dormevo.app.data.config.triggers.type;

import com.google.gson.annotations.SerializedName;

public class SubAddress {
    @SerializedName("subAddress")
    public String subAddress;

    @SerializedName("callbackName")
    public String callbackName;
}
