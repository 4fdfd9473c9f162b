/*
 * A default address plus key-value parameters and per-event addresses, all filled by Gson from
 * same-named keys.
 */
package com.dormevo.app.data.config.startUrl;

import com.google.gson.annotations.SerializedName;

public class StartUrl {
    @SerializedName("defaultUrl")
    public String defaultUrl;

    @SerializedName("parameters")
    public Parameter[] parameters;

    @SerializedName("urlOnEvents")
    public UrlOnEvent[] urlOnEvents;
}
