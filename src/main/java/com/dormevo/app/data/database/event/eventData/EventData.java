/*
 * An event name with its parameter array; the constructor keeps the array reference itself, so
 * later changes to it show through.
 */
package com.dormevo.app.data.database.event.eventData;

import com.dormevo.app.data.database.event.eventData.parameter.DatabaseEventParameter;

public class EventData {

    public String name;
    public DatabaseEventParameter[] parameters;

    public EventData(String name,
                     DatabaseEventParameter[] parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
