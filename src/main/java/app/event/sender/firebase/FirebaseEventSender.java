/*
 * Sends Firebase events through EventSender; the prefix returned by buildPath decides where the
 * once check looks and where successful sends are saved.
 */
package app.event.sender.firebase;

import app.event.sender.EventSender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.event.EventHandler;

import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;

public class FirebaseEventSender extends EventSender<FirebaseEvent> {
    public FirebaseEventSender(CacheStore tracker, EventHandler<FirebaseEvent> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // Example: share gives EVENT_PATH/firebase/share.
        return "EVENT_PATH/firebase/" + name;
    }
}
