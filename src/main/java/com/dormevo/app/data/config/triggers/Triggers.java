package com.dormevo.app.data.config.triggers;

import c.e.e.b0.b_2;

import com.dormevo.app.data.config.triggers.type.Address;
import com.dormevo.app.data.config.triggers.type.Direct;
import com.dormevo.app.data.config.triggers.type.Host;
import com.dormevo.app.data.config.triggers.type.Query;
import com.dormevo.app.data.config.triggers.type.SubAddress;
import com.dormevo.app.data.config.triggers.type.SubDirect;
import com.dormevo.app.data.config.triggers.type.Title;
import com.dormevo.app.data.config.triggers.type.WrongDirect;

/**
 * Eight independent trigger lists. Each list is null when absent, so callers must check every
 * array before looping over it.
 */
public class Triggers {

    @b_2("titles")
    public Title[] titles;
    @b_2("directs")
    public Direct[] directs;
    @b_2("wrongDirects")
    public WrongDirect[] wrongDirects;
    @b_2("subDirects")
    public SubDirect[] subDirects;
    @b_2("queries")
    public Query[] queries;
    @b_2("hosts")
    public Host[] hosts;
    @b_2("addresses")
    public Address[] addresses;
    @b_2("subAddresses")
    public SubAddress[] subAddresses;

}
