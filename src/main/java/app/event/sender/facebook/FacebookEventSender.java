/*
 * Sends Facebook events through EventSender; buildPath puts each event name under a Facebook
 * prefix, so these entries stay apart from the other event senders' keys.
 */
package app.event.sender.facebook;

import app.event.sender.EventSender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.event.EventHandler;

import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;

public class FacebookEventSender extends EventSender<FacebookEvent> {
    public FacebookEventSender(CacheStore tracker, EventHandler<FacebookEvent> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // A name such as signup yields EVENT_PATH/facebook/signup.
        return "EVENT_PATH/facebook/" + name;
    }
}
