/*
 * Key-value parameters, reusing the start address Parameter type, plus a callback name, read by
 * Gson.
 */
package com.dormevo.app.data.config.triggers.type;

import com.google.gson.annotations.SerializedName;

import com.dormevo.app.data.config.startUrl.Parameter;

public class Query {
    @SerializedName("parameters")
    public Parameter[] parameters;

    @SerializedName("callbackName")
    public String callbackName;
}
