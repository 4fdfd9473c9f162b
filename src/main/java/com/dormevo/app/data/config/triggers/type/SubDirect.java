/*
 * An old and a new sub-address plus a callback name, read by Gson from same-named keys.
 */
package com.dormevo.app.data.config.triggers.type;

import com.google.gson.annotations.SerializedName;

public class SubDirect {
    @SerializedName("oldSubAddress")
    public String oldSubAddress;

    @SerializedName("newSubAddress")
    public String newSubAddress;

    @SerializedName("callbackName")
    public String callbackName;
}
