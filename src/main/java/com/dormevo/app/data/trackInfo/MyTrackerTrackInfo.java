package com.dormevo.app.data.trackInfo;

import a.a.a.b.a_2;

import android.net.Uri;

import com.dormevo.app.data.deepLink.DeepLink;

import java.util.HashMap;
import java.util.Map;

public class MyTrackerTrackInfo extends TrackInfo {

    public DeepLink deepLink;

    /**
     * A null deepLink gives an empty info map. Otherwise, info holds the entries produced from the
     * parsed url.
     */
    public MyTrackerTrackInfo(DeepLink deepLink) {

        super("myTracker", new HashMap<String, String>() {
            {
                if (deepLink != null) {
                    Map<String, String> tmp = a_2.t0(Uri.parse(deepLink.url));
                    putAll(tmp);
                }
            }
        });

        this.deepLink = deepLink;
    }
}
