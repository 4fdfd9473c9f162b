/*
 * Sends Firebase properties through PropertySender; the key built below decides whether a property
 * counts as already sent.
 */
package app.property.sender.firebase;

import app.property.sender.PropertySender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.property.PropertyHandler;

import com.dormevo.app.data.config.property.platformProperty.FirebaseProperty;

public class FirebasePropertySender extends PropertySender<FirebaseProperty> {
    public FirebasePropertySender(CacheStore tracker, PropertyHandler<FirebaseProperty> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // A property named plan is stored under PROPERTY_PATH/firebase/plan, apart from the
        // database and Facebook property keys.
        return "PROPERTY_PATH/firebase/" + name;
    }
}
