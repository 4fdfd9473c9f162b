/*
 * Sends Adjust events through EventSender, keeping their stored parameters apart from the other
 * event senders' keys.
 */
package app.event.sender.adjust;

import app.event.sender.EventSender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.event.EventHandler;

import com.dormevo.app.data.config.event.platformEvent.AAdjustEvent;

public class AdjustEventSender extends EventSender<AAdjustEvent> {
    public AdjustEventSender(CacheStore tracker, EventHandler<AAdjustEvent> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // An event named purchase is stored and looked up under EVENT_PATH/adjust/purchase.
        return "EVENT_PATH/adjust/" + name;
    }
}
