/*
 * Sends MyTracker events through EventSender, storing each successfully dispatched event under a
 * key that only this sender builds.
 */
package app.event.sender.mytracker;

import app.event.sender.EventSender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.event.EventHandler;

import com.dormevo.app.data.config.event.platformEvent.MyTrackerEvent;

public class MyTrackerEventSender extends EventSender<MyTrackerEvent> {
    public MyTrackerEventSender(CacheStore tracker, EventHandler<MyTrackerEvent> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // Changing this prefix hides entries stored under the old prefix from the once check.
        return "EVENT_PATH/mytracker/" + name;
    }
}
