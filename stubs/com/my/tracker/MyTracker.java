// Stand-in for myTracker SDK: logs each call; attribution comes from the "mytracker.deeplink" system property.
package com.my.tracker;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class MyTracker {
    private static final String TAG = "MyTracker";
    private static final String DEEPLINK_PROPERTY = "mytracker.deeplink";

    private static volatile AttributionListener attributionListener;

    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }

    private MyTracker() {
    }

    /**
     * Both accessors here return nothing and do nothing, whereas the real SDK's getTrackerParams
     * and getTrackerConfig return the tracker's params and config objects.
     */
    public static void getTrackerParams() {
    }

    public static void getTrackerConfig() {
    }

    public static void setAttributionListener(AttributionListener listener) {
        attributionListener = listener;
    }

    public static void initTracker(String trackerId, Application application) {
        Log.i(TAG, "initTracker " + trackerId);
        new Handler(Looper.getMainLooper()).post(() -> {
            String deeplink = System.getProperty(DEEPLINK_PROPERTY);
            AttributionListener listener = attributionListener;
            if (deeplink != null && listener != null) {
                listener.onReceiveAttribution(new MyTrackerAttribution(deeplink));
            }
        });
    }

    public static void trackEvent(String name, Map<String, String> eventParams) {
        Log.i(TAG, "trackEvent " + name + " "
                + (eventParams == null ? new TreeMap<String, String>() : new TreeMap<>(eventParams)));
    }
}
