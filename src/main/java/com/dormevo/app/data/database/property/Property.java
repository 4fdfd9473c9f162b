/*
 * Ties a user id and a time to one PropertyData, mirroring Event; the constructor stores all three
 * as given.
 */
package com.dormevo.app.data.database.property;

public class Property {

    public String idUser;
    public Long time;
    public PropertyData propertyData;

    public Property(String idUser,
                    Long time,
                    PropertyData propertyData) {
        this.idUser = idUser;
        this.time = time;
        this.propertyData = propertyData;
    }
}
