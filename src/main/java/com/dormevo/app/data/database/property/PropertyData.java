/*
 * A property name and value, stored exactly as passed to the constructor.
 */
package com.dormevo.app.data.database.property;

public class PropertyData {

    public String name;
    public String value;

    public PropertyData(String name,
                        String value) {
        this.name = name;
        this.value = value;
    }
}
