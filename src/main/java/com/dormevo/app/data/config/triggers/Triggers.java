/*
 * Groups the trigger lists read from JSON into eight arrays, one per trigger kind. Any array whose
 * key is missing stays null rather than empty, so every reader must null-check it before
 * iterating. Entry order follows the JSON array order.
 */
package com.dormevo.app.data.config.triggers;

import com.google.gson.annotations.SerializedName;

import com.dormevo.app.data.config.triggers.type.Address;
import com.dormevo.app.data.config.triggers.type.Direct;
import com.dormevo.app.data.config.triggers.type.Host;
import com.dormevo.app.data.config.triggers.type.Query;
import com.dormevo.app.data.config.triggers.type.SubAddress;
import com.dormevo.app.data.config.triggers.type.SubDirect;
import com.dormevo.app.data.config.triggers.type.Title;
import com.dormevo.app.data.config.triggers.type.WrongDirect;

public class Triggers {

    @SerializedName("titles")
    public Title[] titles;
    @SerializedName("directs")
    public Direct[] directs;
    @SerializedName("wrongDirects")
    public WrongDirect[] wrongDirects;
    @SerializedName("subDirects")
    public SubDirect[] subDirects;
    @SerializedName("queries")
    public Query[] queries;
    @SerializedName("hosts")
    public Host[] hosts;
    @SerializedName("addresses")
    public Address[] addresses;
    @SerializedName("subAddresses")
    public SubAddress[] subAddresses;

}
