/*
 * Turns a named UI action into analytics work: dispatch finds the CCallback whose name matches the
 * button, then forwards its event name to an EventPlatformRouter and its property name to a
 * PropertySenders. The constructor builds both routers once, from the same device-id provider,
 * cache store and log marker plus per-platform handlers. For one callback, the event is routed
 * before the property.
 */
package app.event.dispatch;

import c.b.a.device.DeviceIdProvider;
import app.analytics.event.EventHandler;
import c.b.a.logging.LogMarker;
import app.analytics.property.AbstractPropertyHandler;
import core.base.app.common.storage.prefs.CacheStore;
import app.event.platform.EventPlatformRouter;
import app.util.PropertySenders;

import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.event.platformEvent.AAdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AppMetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.MyTrackerEvent;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.property.platformProperty.DatabaseProperty;
import com.dormevo.app.data.config.property.platformProperty.FacebookProperty;
import com.dormevo.app.data.config.property.platformProperty.FirebaseProperty;

public class EventDispatcher {

    /**
     * Built in the constructor and never replaced; it looks up events by name and passes them to
     * each platform sender.
     */
    public final EventPlatformRouter router;
    public final PropertySenders propertyRouter;

    public EventDispatcher(DeviceIdProvider deviceIdProvider, CacheStore cacheStore, LogMarker logMarker, AbstractPropertyHandler<FirebaseProperty> firebasePropertyHandler, AbstractPropertyHandler<FacebookProperty> facebookPropertyHandler, AbstractPropertyHandler<DatabaseProperty> databasePropertyHandler, EventHandler<AAdjustEvent> adjustEventHandler, EventHandler<FirebaseEvent> firebaseEventHandler, EventHandler<FacebookEvent> facebookEventHandler, EventHandler<DatabaseEvent> databaseEventHandler, EventHandler<AppMetricaEvent> appMetricaEventHandler, EventHandler<MyTrackerEvent> myTrackerEventHandler) {

        router = new EventPlatformRouter(deviceIdProvider, cacheStore, logMarker, adjustEventHandler, firebaseEventHandler, facebookEventHandler, databaseEventHandler, appMetricaEventHandler, myTrackerEventHandler);
        propertyRouter = new PropertySenders(deviceIdProvider, cacheStore, logMarker, firebasePropertyHandler, facebookPropertyHandler, databasePropertyHandler);
    }

    /**
     * A null callbacks array or an unknown name makes this a no-op, and a match may trigger an
     * event, a property, both or neither. For example, callbacks [{name "buy", eventName
     * "purchase", propertyName null}] with buttonName "buy" calls only router.dispatch("purchase",
     * events, args).
     */
    public void dispatch(String buttonName, CCallback[] callbacks, Property[] properties, Event[] events, String... args) {
        if (callbacks == null) {
            return;
        }

        CCallback callback = null;

        // The first match wins, so later callbacks with a duplicate name are never used; each
        // entry and its name must be non-null or the equals call throws.
        for (CCallback cb : callbacks) {
            if (cb.name.equals(buttonName)) {
                callback = cb;
                break;
            }
        }
        if (callback == null) {
            return;
        }
        if (callback.eventName != null) {
            router.dispatch(callback.eventName, events, args);
        }
        if (callback.propertyName != null) {
            propertyRouter.dispatch(callback.propertyName, properties);
        }
    }
}
