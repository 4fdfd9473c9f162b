/*
 * Holds one anti-fraud status string, read from the JSON key status.
 */
package com.dormevo.app.data.config.antiFraud;

import com.google.gson.annotations.SerializedName;

public class AntiFraud {

    @SerializedName("status")
    public String status;

}
