/*
 * Base track record that pairs a source label with a string map. The map is stored by reference,
 * not copied.
 */
package com.dormevo.app.data.trackInfo;

import java.util.Map;

public class TrackInfo {

    public String source;
    public Map<String, String> info;

    public TrackInfo(String source, Map<String, String> info) {
        this.source = source;
        this.info = info;
    }

}
