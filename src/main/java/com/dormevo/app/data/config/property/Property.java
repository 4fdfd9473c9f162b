/*
 * A named property with one optional value per platform: Gson fills firebaseProperty,
 * facebookProperty and databaseProperty from same-named keys, and any key missing from the JSON
 * leaves its field null.
 */
package com.dormevo.app.data.config.property;

import com.google.gson.annotations.SerializedName;

import com.dormevo.app.data.config.property.platformProperty.DatabaseProperty;
import com.dormevo.app.data.config.property.platformProperty.FacebookProperty;
import com.dormevo.app.data.config.property.platformProperty.FirebaseProperty;

public class Property {
    @SerializedName("name")
    public String name;

    @SerializedName("firebaseProperty")
    public FirebaseProperty firebaseProperty;

    @SerializedName("facebookProperty")
    public FacebookProperty facebookProperty;

    @SerializedName("databaseProperty")
    public DatabaseProperty databaseProperty;
}
