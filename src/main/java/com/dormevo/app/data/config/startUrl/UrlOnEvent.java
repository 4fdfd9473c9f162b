/*
 * Pairs an event name with an address; StartUrl holds an array of these.
 */
package com.dormevo.app.data.config.startUrl;

import com.google.gson.annotations.SerializedName;

public class UrlOnEvent {
    @SerializedName("eventName")
    public String eventName;

    @SerializedName("url")
    public String url;
}
