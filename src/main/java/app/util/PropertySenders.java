/*
 * Looks up a configured property by name, writes a log entry for it, and forwards each platform
 * variant it has to the matching PropertySender. The three senders share one tracker, and their
 * distinct PROPERTY_PATH prefixes keep the stored values apart. Completion and errors go to
 * do-nothing callbacks, so dispatch reports no outcome to its caller.
 */
package app.util;

import app.property.sender.database.DatabasePropertySender;
import app.property.sender.facebook.FacebookPropertySender;
import app.property.sender.firebase.FirebasePropertySender;
import core.base.app.common.storage.prefs.CacheStore;
import c.b.a.device.DeviceIdProvider;
import c.b.a.device.DeviceIdProviderImpl;
import c.b.a.logging.LogMarker;
import c.b.a.logging.LogRepository;
import app.analytics.property.AbstractPropertyHandler;

import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.property.platformProperty.DatabaseProperty;
import com.dormevo.app.data.config.property.platformProperty.FacebookProperty;
import com.dormevo.app.data.config.property.platformProperty.FirebaseProperty;

public class PropertySenders {
    public final DeviceIdProvider deviceIdProvider;
    public final CacheStore tracker;
    public final LogMarker logMarker;

    public final FirebasePropertySender firebasePropertySender;
    public final FacebookPropertySender facebookPropertySender;
    public final DatabasePropertySender databasePropertySender;

    public PropertySenders(
            DeviceIdProvider deviceIdProvider,
            CacheStore tracker,
            LogMarker logMarker,
            AbstractPropertyHandler<FirebaseProperty> firebaseHandler,
            AbstractPropertyHandler<FacebookProperty> facebookHandler,
            AbstractPropertyHandler<DatabaseProperty> databaseHandler
    ) {
        this.deviceIdProvider = deviceIdProvider;
        this.tracker = tracker;
        this.logMarker = logMarker;

        // Each sender wraps its platform handler and the shared tracker; a variant already saved
        // under its key is skipped by that sender.
        this.firebasePropertySender = new FirebasePropertySender(tracker, firebaseHandler);
        this.facebookPropertySender = new FacebookPropertySender(tracker, facebookHandler);
        this.databasePropertySender = new DatabasePropertySender(tracker, databaseHandler);
    }

    /**
     * Resolves a property by name, logs it, then sends every platform variant it defines. An
     * unknown name is a no-op.
     */
    public void dispatch(String propertyName, Property[] properties) {
        Property property = null;
        // Linear search keeps the first match, so a later entry with the same name is never used;
        // each entry's name must be non-null, and a null propertyName matches nothing.
        for (Property pr : properties) {
            if (pr.name.equals(propertyName)) {
                property = pr;
                break;
            }
        }
        if (property == null) {
            return;
        }
        // Both casts need these concrete implementations at runtime, or ClassCastException is
        // thrown before anything is logged or sent.
        String androidId = ((DeviceIdProviderImpl) deviceIdProvider).getAndroidId();
        LogRepository logRepository = (LogRepository) logMarker;
        long currentTimeMillis = System.currentTimeMillis();
        // The log entry is written for every resolved property, including ones whose platform
        // variants are all null or already stored.
        logRepository.logReference(androidId, currentTimeMillis)
                .setValue(logRepository.createLog(androidId, currentTimeMillis, "property: " + property.name));
        // Null variants are skipped, so a property may go to any subset of the three platforms.
        if (property.firebaseProperty != null) {
            firebasePropertySender.send(property.firebaseProperty, EmptyAction.INSTANCE, ErrorDiscarder.INSTANCE);
        }
        if (property.facebookProperty != null) {
            facebookPropertySender.send(property.facebookProperty, NoOpRunnable.INSTANCE, ErrorIgnorer.INSTANCE);
        }
        if (property.databaseProperty != null) {
            databasePropertySender.send(property.databaseProperty, NoOpTask.INSTANCE, ErrorSwallower.INSTANCE);
        }
    }
}
