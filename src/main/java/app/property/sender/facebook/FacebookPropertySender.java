/*
 * Sends Facebook properties through PropertySender; the key built below decides whether a property
 * counts as already sent.
 */
package app.property.sender.facebook;

import app.property.sender.PropertySender;
import core.base.app.common.storage.prefs.CacheStore;
import app.analytics.property.PropertyHandler;

import com.dormevo.app.data.config.property.platformProperty.FacebookProperty;

public class FacebookPropertySender extends PropertySender<FacebookProperty> {
    public FacebookPropertySender(CacheStore tracker, PropertyHandler<FacebookProperty> dispatcher) {
        super(tracker, dispatcher);
    }

    @Override
    public String buildPath(String name) {
        // A property named plan is stored under PROPERTY_PATH/facebook/plan, apart from the
        // database and Firebase property keys.
        return "PROPERTY_PATH/facebook/" + name;
    }
}
