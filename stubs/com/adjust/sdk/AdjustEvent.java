// Stand-in for Adjust SDK AdjustEvent: holds a token and partner parameters in order.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    private final String eventToken;
    private final Map<String, String> partnerParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    String getEventToken() {
        return eventToken;
    }

    Map<String, String> getPartnerParameters() {
        return partnerParameters;
    }
}
