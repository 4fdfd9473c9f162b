/*
 * A title string and a callback name, both read by Gson.
 */
package com.dormevo.app.data.config.triggers.type;

import com.google.gson.annotations.SerializedName;

public class Title {
    @SerializedName("title")
    public String title;

    @SerializedName("callbackName")
    public String callbackName;
}
