/*
 * Sends database events through EventSender, giving each one a key under its own database prefix
 * for both the once check and the saved parameters.
 */
package app.event.sender.database;

import app.event.sender.EventSender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.event.EventHandler;

import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;

public class DatabaseEventSender extends EventSender<DatabaseEvent> {
    public DatabaseEventSender(CacheStore tracker, EventHandler<DatabaseEvent> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // A name like login becomes EVENT_PATH/database/login.
        return "EVENT_PATH/database/" + name;
    }
}
