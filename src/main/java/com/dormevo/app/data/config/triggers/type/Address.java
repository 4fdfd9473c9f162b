/*
 * An address string and a callback name, both read by Gson.
 */
package com.dormevo.app.data.config.triggers.type;

import com.google.gson.annotations.SerializedName;

public class Address {
    @SerializedName("address")
    public String address;

    @SerializedName("callbackName")
    public String callbackName;
}
