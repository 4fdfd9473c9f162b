/*
 * Sends a configured event to MyTracker by name, with the event's own parameters converted to
 * strings. The positional params are not read here.
 */
package app.analytics.event.mytracker;

import androidx.annotation.NonNull;

import app.analytics.event.EventHandler;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.config.event.platformEvent.MyTrackerEvent;
import com.my.tracker.MyTracker;

public class MyTrackerEventHandler extends EventHandler<MyTrackerEvent> {
    @Override
    public void handle(@NonNull final MyTrackerEvent platformEvent,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        // getParametersAsString() lives on the event type, which decides the key/value strings
        // that are sent.
        MyTracker.trackEvent(platformEvent.name, platformEvent.getParametersAsString());
    }
}
