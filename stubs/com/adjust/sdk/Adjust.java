// Stand-in for Adjust SDK: logs each tracked event, sends nothing.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";

    private Adjust() {
    }

    public static void trackEvent(AdjustEvent event) {
        // Partner parameters are printed in the order they were added.
        Log.i(TAG, "trackEvent " + event.getEventToken() + " " + event.getPartnerParameters());
    }
}
