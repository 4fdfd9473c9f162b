/*
 * Direct's old host, new host and callback name plus oldGetKeyParam, all strings Gson fills from
 * same-named keys.
 */
package com.dormevo.app.data.config.triggers.type;

import com.google.gson.annotations.SerializedName;

public class WrongDirect {
    @SerializedName("oldHost")
    public String oldHost;

    @SerializedName("newHost")
    public String newHost;

    @SerializedName("oldGetKeyParam")
    public String oldGetKeyParam;

    @SerializedName("callbackName")
    public String callbackName;
}
