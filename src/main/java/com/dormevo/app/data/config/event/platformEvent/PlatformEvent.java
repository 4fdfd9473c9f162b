/*
 * Base shape shared by every per-target event type: a name plus an array of name/value parameters.
 * The two methods flatten that array into a fresh map.
 */
package com.dormevo.app.data.config.event.platformEvent;

import com.google.gson.annotations.SerializedName;

import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.util.HashMap;
import java.util.Map;

public class PlatformEvent {

    @SerializedName("name")
    public String name;

    @SerializedName("parameters")
    public PlatformEventParameter[] parameters;

    /**
     * Builds a new map on every call. A null array yields an empty map, and a repeated name keeps
     * the last value. For example, [a=1, a=2] gives {a=2}.
     */
    public Map<String, Object> getParameters() {
        Map<String, Object> parameterMap = new HashMap<>();

        if (parameters != null)
            for (PlatformEventParameter param : parameters) {
                parameterMap.put(param.name, param.value);
            }

        return parameterMap;
    }

    /**
     * Same walk and the same entries as getParameters, but typed String-to-String for callers that
     * need string values.
     */
    public Map<String, String> getParametersAsString() {
        Map<String, String> parameterMap = new HashMap<>();

        if (parameters != null)
            for (PlatformEventParameter param : parameters) {
                parameterMap.put(param.name, param.value);
            }

        return parameterMap;
    }
}
