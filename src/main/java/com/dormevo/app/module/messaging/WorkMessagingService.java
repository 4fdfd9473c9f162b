/*
 * On every push message, whatever its payload, builds the same handler set as the other messaging
 * service plus a Firebase property sender. If tracking info was stored under "TRACK_INFO_PATH", it
 * then sends the tracking source and each tracking info entry as separate Firebase properties.
 * After starting those sends it fetches the config and dispatches the "pay" callback with it. All
 * success and failure handlers except the dispatch are empty, so errors are ignored.
 */
package com.dormevo.app.module.messaging;

import core.base.app.common.storage.prefs.PrefsStore;
import app.event.dispatch.EventDispatcher;
import app.property.sender.PropertySender;
import app.property.sender.firebase.FirebasePropertySender;
import c.b.a.config.ConfigLoader;
import c.b.a.device.DeviceIdProviderImpl;
import app.analytics.event.EventHandler;
import app.analytics.event.adjust.AdjustEventHandler;
import app.analytics.event.appmetrica.AppMetricaEventHandler;
import app.analytics.event.database.DatabaseEventHandler;
import app.analytics.event.facebook.FacebookEventHandler;
import app.analytics.event.firebase.FirebaseEventHandler;
import app.analytics.event.mytracker.MyTrackerEventHandler;
import c.b.a.logging.LogRepository;
import app.analytics.property.AbstractPropertyHandler;
import app.analytics.property.database.DatabasePropertyHandler;
import app.analytics.property.facebook.FacebookPropertyHandler;
import lib.kit.core.service.property.firebase.ConfigSource;

import com.dormevo.app.data.config.event.platformEvent.AAdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AppMetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.MyTrackerEvent;
import com.dormevo.app.data.config.property.platformProperty.DatabaseProperty;
import com.dormevo.app.data.config.property.platformProperty.FacebookProperty;
import com.dormevo.app.data.config.property.platformProperty.FirebaseProperty;
import com.dormevo.app.data.trackInfo.TrackInfo;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class WorkMessagingService extends FirebaseMessagingService {

    /**
     * remoteMessage is never read, so any message, whatever its content, triggers the same flow.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        final DeviceIdProviderImpl idUserService = new DeviceIdProviderImpl(this);
        final PrefsStore cacheService = new PrefsStore(this);
        final LogRepository loggingService = new LogRepository();
        final ConfigSource configService = new ConfigSource(this);
        final AbstractPropertyHandler<FacebookProperty> facebookPropertyHandler = new FacebookPropertyHandler();
        final AbstractPropertyHandler<DatabaseProperty> databasePropertyHandler = new DatabasePropertyHandler(idUserService);
        final EventHandler<AAdjustEvent> adjustEventHandler = new AdjustEventHandler();
        final EventHandler<FirebaseEvent> firebaseEventHandler = new FirebaseEventHandler(this);
        final EventHandler<FacebookEvent> facebookEventHandler = new FacebookEventHandler(this);
        final EventHandler<DatabaseEvent> databaseEventHandler = new DatabaseEventHandler(idUserService);
        final EventHandler<AppMetricaEvent> appMetricaEventHandler = new AppMetricaEventHandler();
        final EventHandler<MyTrackerEvent> myTrackerEventHandler = new MyTrackerEventHandler();

        // The sender is given the prefs store and the config source; the same config source also
        // fills the dispatcher's Firebase property slot.
        PropertySender<FirebaseProperty> propertySender = new FirebasePropertySender(cacheService, configService);
        // configService fills the Firebase property slot.
        EventDispatcher callbackManager = new EventDispatcher(
                idUserService,
                cacheService,
                loggingService,
                configService,
                facebookPropertyHandler,
                databasePropertyHandler,
                adjustEventHandler,
                firebaseEventHandler,
                facebookEventHandler,
                databaseEventHandler,
                appMetricaEventHandler,
                myTrackerEventHandler);

        // Without stored tracking info the method does nothing at all, including no config fetch.
        if (cacheService.sharedPreferences.contains("TRACK_INFO_PATH")) {
            TrackInfo trackInfo = cacheService.get("TRACK_INFO_PATH", TrackInfo.class);
            // the stored track info is sent as Firebase properties before the config is fetched
            propertySender.send(
                    new FirebaseProperty("source", trackInfo.source),
                    () -> {
                    },
                    e -> {
                    });
            // One property per info entry, using the entry's key as the property name; example:
            // source "ads" with info {"a": "1"} sends source=ads and a=1.
            for (Map.Entry<String, String> entry : trackInfo.info.entrySet()) {
                propertySender.send(
                        new FirebaseProperty(
                                entry.getKey(),
                                entry.getValue()),
                        () -> {
                        },
                        e -> {
                        });
            }
            // Static fetch with no tracking info argument, unlike the instance sendTrackInfo used
            // by the other messaging service.
            ConfigLoader.fetchConfig(
                    config -> {
                        // Always dispatches "pay", whatever the message contained.
                        callbackManager.dispatch("pay", config.callbacks, config.properties, config.events);
                    },
                    e -> {
                    }
            );
        }
    }
}
