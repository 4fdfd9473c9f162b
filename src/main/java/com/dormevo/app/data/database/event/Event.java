/*
 * Ties a user id and a time to one EventData; the constructor stores all three as given, nulls
 * included.
 */
package com.dormevo.app.data.database.event;

import com.dormevo.app.data.database.event.eventData.EventData;

public class Event {

    public String idUser;
    public Long time;
    public EventData eventData;

    public Event(String idUser,
                 Long time,
                 EventData eventData) {
        this.idUser = idUser;
        this.time = time;
        this.eventData = eventData;
    }
}
