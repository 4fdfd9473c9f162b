/*
 * On each incoming push message, builds a fresh set of analytics handlers, a config loader and an
 * EventDispatcher. Only when tracking info was saved under "TRACK_INFO_PATH" does it act on the
 * message. The message's "event" field then selects the flow: "pay" or "reg" makes the loader send
 * the stored tracking info, and the config it returns is used to dispatch the callback of the same
 * name. Messages with any other or no event value, or arriving before tracking info exists, do
 * nothing. Loader errors are swallowed by empty handlers.
 */
package com.dormevo.app.module.messaging;

import core.base.app.common.storage.prefs.PrefsStore;
import app.event.dispatch.EventDispatcher;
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
import com.dormevo.app.data.trackInfo.TrackInfo;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public class MyMessagingService extends FirebaseMessagingService {

    /**
     * Nothing persists between messages; every call recreates all services and handlers from this
     * service context.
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

        // The loader shares the same prefs store and config source that the dispatcher receives.
        ConfigLoader configLoader = new ConfigLoader(cacheService, configService);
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

        // The message's key-value payload; only the "event" key is read.
        Map<String, String> data = remoteMessage.getData();

        // Presence is tested on the raw shared preferences before get, so the typed read only runs
        // when a value was stored.
        if (cacheService.sharedPreferences.contains("TRACK_INFO_PATH")) {
            TrackInfo trackInfo = cacheService.get("TRACK_INFO_PATH", TrackInfo.class);

            // The two event checks are mutually exclusive, so at most one sendTrackInfo runs per
            // message.
            if (data.containsKey("event") &&
                    Objects.equals(data.get("event"), "pay")) {
                // The failure handler is empty, so a failed send drops the event without
                // dispatching or logging.
                configLoader.sendTrackInfo(
                        trackInfo,
                        config -> {
                            // The callback, property and event arrays come from the config handed
                            // to this success callback.
                            callbackManager.dispatch("pay", config.callbacks, config.properties, config.events);
                        },
                        e -> {
                        }
                );
            }

            if (data.containsKey("event") &&
                    Objects.equals(data.get("event"), "reg")) {
                configLoader.sendTrackInfo(
                        trackInfo,
                        config -> {
                            callbackManager.dispatch("reg", config.callbacks, config.properties, config.events);
                        },
                        e -> {
                        }
                );
            }
        }
    }
}
