/*
 * Sends AppMetrica events through EventSender; the key prefix below keeps their cached parameters
 * separate from those of the other event senders.
 */
package app.event.sender.appmetrica;

import app.event.sender.EventSender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.event.EventHandler;

import com.dormevo.app.data.config.event.platformEvent.AppMetricaEvent;

public class AppMetricaEventSender extends EventSender<AppMetricaEvent> {
    public AppMetricaEventSender(CacheStore tracker, EventHandler<AppMetricaEvent> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // For example, the name open maps to EVENT_PATH/appmetrica/open.
        return "EVENT_PATH/appmetrica/" + name;
    }
}
