/*
 * Track info with source "facebook". It fills the info map from the query parameters of the deep
 * link's URL.
 */
package com.dormevo.app.data.trackInfo;

import a.a.a.b.QueryParameters;

import android.net.Uri;

import com.dormevo.app.data.deepLink.DeepLink;

import java.util.HashMap;

public class FacebookTrackInfo extends TrackInfo {

    public DeepLink deepLink;

    public FacebookTrackInfo(DeepLink deepLink) {

        super("facebook", new HashMap<String, String>() {
            {
                // With no deep link the map is empty, but source is still "facebook".
                if (deepLink != null) {
                    putAll(QueryParameters.fromUri(Uri.parse(deepLink.url)));
                }
            }
        });

        this.deepLink = deepLink;
    }
}
