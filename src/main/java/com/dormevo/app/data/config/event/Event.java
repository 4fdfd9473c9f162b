package com.dormevo.app.data.config.event;

import c.e.e.b0.b_2;

import com.dormevo.app.data.config.event.platformEvent.AAdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AppMetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.MyTrackerEvent;

/**
 * One configured event with an optional entry for each platform; any platform field may be null.
 */
public class Event {

    @b_2("name")
    public String name;
    /**
     * Boxed Boolean, so null is possible and is distinct from false.
     */
    @b_2("once")
    public Boolean once;
    @b_2("firebaseEvent")
    public FirebaseEvent firebaseEvent;
    @b_2("adjustEvent")
    public AAdjustEvent adjustEvent;
    @b_2("appmetricaEvent")
    public AppMetricaEvent appmetricaEvent;
    @b_2("mytrackerEvent")
    public MyTrackerEvent mytrackerEvent;
    @b_2("facebookEvent")
    public FacebookEvent facebookEvent;
    @b_2("databaseEvent")
    public DatabaseEvent databaseEvent;

}
