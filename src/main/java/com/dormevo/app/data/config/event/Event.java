/*
 * Describes one named event with an optional payload per analytics target. Each payload field
 * stays null when its JSON key is absent, so an event may carry any subset of targets.
 */
package com.dormevo.app.data.config.event;

import com.google.gson.annotations.SerializedName;

import com.dormevo.app.data.config.event.platformEvent.AAdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AppMetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.MyTrackerEvent;

public class Event {

    @SerializedName("name")
    public String name;
    /**
     * Boxed Boolean, so a missing key leaves it null rather than false. Callers must treat null,
     * true and false as three distinct states.
     */
    @SerializedName("once")
    public Boolean once;
    @SerializedName("firebaseEvent")
    public FirebaseEvent firebaseEvent;
    @SerializedName("adjustEvent")
    public AAdjustEvent adjustEvent;
    @SerializedName("appmetricaEvent")
    public AppMetricaEvent appmetricaEvent;
    @SerializedName("mytrackerEvent")
    public MyTrackerEvent mytrackerEvent;
    @SerializedName("facebookEvent")
    public FacebookEvent facebookEvent;
    @SerializedName("databaseEvent")
    public DatabaseEvent databaseEvent;

}
