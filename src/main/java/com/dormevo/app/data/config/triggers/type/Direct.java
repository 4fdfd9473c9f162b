/*
 * An old host, a new host and a callback name, read by Gson from same-named keys.
 */
package com.dormevo.app.data.config.triggers.type;

import com.google.gson.annotations.SerializedName;

public class Direct {
    @SerializedName("oldHost")
    public String oldHost;

    @SerializedName("newHost")
    public String newHost;

    @SerializedName("callbackName")
    public String callbackName;
}
