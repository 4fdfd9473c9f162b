/*
 * Sends database properties through PropertySender; the key built below decides whether a property
 * counts as already sent.
 */
package app.property.sender.database;

import app.property.sender.PropertySender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.property.PropertyHandler;

import com.dormevo.app.data.config.property.platformProperty.DatabaseProperty;

public class DatabasePropertySender extends PropertySender<DatabaseProperty> {
    public DatabasePropertySender(CacheStore tracker, PropertyHandler<DatabaseProperty> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // A property named plan is stored under PROPERTY_PATH/database/plan, a prefix distinct
        // from the event senders' keys.
        return "PROPERTY_PATH/database/" + name;
    }
}
