/*
 * Runs start-up in a fixed order: start asks Firebase for the instance id, requestTrackInfo waits
 * for MyTracker's deep link or its absence and feeds a MyTrackerTrackInfo to a TrackInfoCallback
 * built around this presenter, and onTrackInfo sends track info through ConfigLoader. When a
 * config comes back, the start address is opened in the view and the triggers, callbacks,
 * properties and events go to TriggersManager. The constructor builds every collaborator up front,
 * sharing one PrefsStore, one device id provider and one ConfigSource among several of them.
 */
package com.dormevo.app.module.main;

import android.content.Context;

import app.analytics.event.adjust.AdjustEventHandler;
import app.analytics.event.appmetrica.AppMetricaEventHandler;
import app.analytics.event.database.DatabaseEventHandler;
import app.analytics.event.facebook.FacebookEventHandler;
import app.analytics.event.firebase.FirebaseEventHandler;
import app.analytics.event.mytracker.MyTrackerEventHandler;
import app.analytics.property.database.DatabasePropertyHandler;
import app.analytics.property.facebook.FacebookPropertyHandler;
import app.track.info.TrackInfoCallback;
import app.track.info.TrackInfoSender;
import app.tracker.setup.MyTrackerInit;
import c.b.a.config.ConfigLoader;
import c.b.a.deeplink.route.DeepLinkStringConsumer;
import c.b.a.device.DeviceIdProviderImpl;
import c.b.a.handlers.ignore.IgnoreErrorHandler;
import c.b.a.handlers.track.TrackInfoConsumer;
import c.b.a.logging.LogRepository;
import c.b.a.result.ResultHandler;
import core.base.app.common.callback.Action;
import core.base.app.common.storage.prefs.PrefsStore;
import lib.kit.core.service.property.firebase.ConfigSource;

import com.dormevo.app.data.trackInfo.MyTrackerTrackInfo;
import com.dormevo.app.data.trackInfo.TrackInfo;
import com.dormevo.app.module.main.manager.startUri.StartUriManager;
import com.dormevo.app.module.main.manager.triggers.TriggersManager;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Gets the messaging token and the track info, then opens the configured start address and
 * listens for the configured page triggers.
 */
public class MainPresenter {

    public final MainView view;
    public final DeviceIdProviderImpl idUserService;
    public final PrefsStore cacheService;
    public final ConfigLoader configLoader;
    public final StartUriManager startUriManager;
    public final TriggersManager triggersManager;
    /**
     * Null until the instance id task succeeds; if it fails, getUri is later given null here.
     */
    public String messagingToken;

    public MainPresenter(MainView view, Context context) {
        this.view = view;
        idUserService = new DeviceIdProviderImpl(context);
        cacheService = new PrefsStore(context);
        final ConfigSource configService = new ConfigSource(context);
        configLoader = new ConfigLoader(cacheService, configService);
        startUriManager = new StartUriManager(cacheService, idUserService);
        triggersManager = new TriggersManager(
                view,
                idUserService,
                cacheService,
                new LogRepository(),
                configService,
                new FacebookPropertyHandler(),
                new DatabasePropertyHandler(idUserService),
                new AdjustEventHandler(),
                new FirebaseEventHandler(context),
                new FacebookEventHandler(context),
                new DatabaseEventHandler(idUserService),
                new AppMetricaEventHandler(),
                new MyTrackerEventHandler());
    }

    /**
     * Without a messaging token the start goes on with none.
     */
    public void start() {
        // The failure callback comes first: on an error the chain still goes on to
        // requestTrackInfo, only without setting messagingToken.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task ->
                ResultHandler.handleTask(e -> requestTrackInfo(), token -> {
                    messagingToken = token;
                    requestTrackInfo();
                }, task));
    }

    /**
     * Track info comes from MyTracker's deep link: at once when it is known or its wait has
     * already ended without one, else when attribution arrives or its wait ends.
     */
    private void requestTrackInfo() {
        final TrackInfoCallback trackInfoCallback = new TrackInfoCallback(
                new TrackInfoSender(null, null, null, null, null, cacheService),
                new TrackInfoConsumer(this));
        final DeepLinkStringConsumer deepLinkConsumer = new DeepLinkStringConsumer(
                deepLink -> trackInfoCallback.accept(new MyTrackerTrackInfo(deepLink)));
        final Action notFound = () -> trackInfoCallback.accept(new MyTrackerTrackInfo(null));
        // The static MyTrackerInit state picks the path: a known link wins even when notFoundPath
        // is also set, a recorded not-found runs the fallback at once, and otherwise both
        // listeners join the static lists, which outlive this presenter.
        if (MyTrackerInit.deepLink != null) {
            deepLinkConsumer.accept(MyTrackerInit.deepLink);
        } else if (MyTrackerInit.notFoundPath != null) {
            MyTrackerInit.runAction(notFound, MyTrackerInit.notFoundPath);
        } else {
            MyTrackerInit.deepLinkListeners.add(deepLinkConsumer);
            MyTrackerInit.notFoundListeners.add(s -> MyTrackerInit.runAction(notFound, s));
        }
    }

    public void onTrackInfo(TrackInfo trackInfo) {
        // Only a delivered config opens an address: it is built from its startUrl, the Android id,
        // messagingToken and this track info, and opened before TriggersManager starts listening.
        configLoader.sendTrackInfo(trackInfo, config -> {
            view.openUri(startUriManager.getUri(config.startUrl, idUserService.getAndroidId(), messagingToken, trackInfo));
            triggersManager.listenAndCall(config.triggers, config.callbacks, config.properties, config.events);
        }, IgnoreErrorHandler.INSTANCE);
    }
}
