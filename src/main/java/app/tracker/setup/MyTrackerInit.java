/*
 * Sets up the MyTracker SDK and publishes its deep link through static state. initialize restores
 * any deep link or not-found marker saved in preferences. When no deep link is cached, it
 * registers an attribution listener and schedules a five-second check, and whichever of them
 * yields the result sets the static field, saves it and notifies its own listener list. The
 * tracker is started only after that listener is set.
 */
package app.tracker.setup;

import android.app.Application;
import android.os.Handler;

import app.R;
import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;
import core.base.app.common.storage.prefs.CacheStore;
import core.base.app.common.storage.prefs.PrefsStore;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

import java.util.ArrayList;
import java.util.List;

public class MyTrackerInit {
    /**
     * Listeners are called only when a result arrives during this run, not for values restored
     * from preferences, so a listener registered late should read deepLink or notFoundPath
     * instead.
     */
    public static List<Callback<String>> deepLinkListeners = new ArrayList<>();
    public static List<Callback<String>> notFoundListeners = new ArrayList<>();
    public static String trackerId = "";
    public static String deepLink;
    public static String notFoundPath;

    public static void initialize(Application application, final CacheStore cacheStore) {

        trackerId = application.getApplicationContext().getResources().getString(R.string.mytracker_id);
        PrefsStore prefsStore = (PrefsStore) cacheStore;
        if (prefsStore.sharedPreferences.contains("myTracker.deepLink")) {
            deepLink = prefsStore.get("myTracker.deepLink", String.class);

        }
        if (prefsStore.sharedPreferences.contains("myTracker.notFound")) {
            notFoundPath = prefsStore.get("myTracker.notFound", String.class);

        }

        MyTracker.getTrackerParams();
        MyTracker.getTrackerConfig();

        // Without a cached deep link, wait 5 seconds for attribution before storing "notFound" and notifying listeners.
        if (deepLink == null) {
            Runnable notFoundCheck = new Runnable() {
                @Override
                public void run() {
                    // This re-check is needed because attribution may arrive within the 5 seconds,
                    // and then the not-found path is never stored. The listeners here receive
                    // the not-found path.
                    if (deepLink == null) {
                        notFoundPath = "notFound";
                        prefsStore.save("myTracker.notFound", "notFound");
                        for (Callback<String> listener : notFoundListeners) listener.accept(notFoundPath);
                    }
                }
            };
            // new Handler() binds to the calling thread's Looper, so initialize must run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(notFoundCheck, 5000);

            MyTracker.setAttributionListener((MyTrackerAttribution attribution) -> {
                deepLink = attribution.getDeeplink();
                prefsStore.save("myTracker.deepLink", deepLink);
                for (Callback<String> listener : deepLinkListeners) listener.accept(deepLink);
            });
        }

        MyTracker.initTracker(trackerId, application);
    }

    public static void runAction(Action action, String s) {
        action.call();
    }
}
