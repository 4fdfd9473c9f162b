package c.b.a.config;

import c.e.a.d.c.n.m;
import c.e.a.d.k.f0;
import c.e.a.d.k.i;
import c.e.d.c_2;
import c.e.d.z.k;
import c.e.d.z.n;

import com.dormevo.app.data.config.Config;
import com.dormevo.app.data.config.antiFraud.AntiFraud;
import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.focus.Focus;
import com.dormevo.app.data.config.keyboardConfig.KeyboardConfig;
import com.dormevo.app.data.config.modifier.Modifier;
import com.dormevo.app.data.config.modifiersLimit.ModifiersLimit;
import com.dormevo.app.data.config.progressBarConfig.ProgressBarConfig;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.property.platformProperty.FirebaseProperty;
import com.dormevo.app.data.config.push.Push;
import com.dormevo.app.data.config.startUrl.StartUrl;
import com.dormevo.app.data.config.triggers.Triggers;
import com.dormevo.app.data.trackInfo.TrackInfo;
import com.google.gson.Gson;

import java.util.Map;

import app.core.common.error.ConfigFetchException;
import app.property.sender.PropertySender;
import app.property.sender.firebase.FirebasePropertySender;
import app.analytics.property.AbstractPropertyHandler;
import app.core.common.util.cache.store.CacheStore;
import app.core.common.util.callback.Callback;

/**
 * Sends track info as properties, then fetches remote config and builds a Config from its JSON
 * values.
 */
public class ConfigLoader implements ConfigMarker {

    public PropertySender<FirebaseProperty> propertyStore;

    public ConfigLoader(CacheStore cache,
                        AbstractPropertyHandler<FirebaseProperty> propertySender) {

        // firebase configStore interface
        propertyStore = new FirebasePropertySender(cache, propertySender);

    }

    /**
     * Static, so it never uses an instance's property store. It reports through the callbacks once
     * the chained tasks complete.
     */
    public static void fetchConfig(Callback<Config> onSuccess,
                            Callback<Exception> onError) {

        c_2 firebaseApp = c_2.b();
        firebaseApp.a();
        c.e.d.z.f_2 remoteConfig = firebaseApp.d.a(n.class).c();

        // settings
        k.b_2 settingsBuilder = new k.b_2();
        k configSettings = new k(settingsBuilder, null);
        m.m(remoteConfig.b, new c.e.d.z.e_2(remoteConfig, configSettings));

        // fetch, honouring the stored minimum fetch interval
        c.e.d.z.p.k fetchHandler = remoteConfig.f;
        long minimumFetchInterval = fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", c.e.d.z.p.k.j);
        i fetchTask = fetchHandler.f.b().e(fetchHandler.c_4,
                cachedTask -> c.e.d.z.p.k.b(fetchHandler, minimumFetchInterval, cachedTask));

        // activate after a successful fetch
        c.e.d.z.d_2 fetchContinuation = c.e.d.z.d_2.a;
        i activateTask = ((f0) fetchTask).j(c.e.a.d.k.k.a, fetchContinuation)
                .j(remoteConfig.b, new c.e.d.z.b_2(remoteConfig));

        c.e.a.d.k.d_2 listener = (task) -> {

                    // task.i() selects the callback. When it is false, onError gets a new
                    // ConfigFetchException and the task's own cause is not passed on.
                    if (task.i()) {

                        // Each key is parsed separately. Malformed JSON in any key throws from
                        // Gson inside this listener, before either callback runs.
                        AntiFraud antiFraud = new Gson().fromJson(remoteConfig.a("antiFraud"), AntiFraud.class);

                        Push push = new Gson().fromJson(remoteConfig.a("push"), Push.class);

                        Triggers triggers = new Gson().fromJson(remoteConfig.a("triggers"), Triggers.class);

                        CCallback[] callbacks = new Gson().fromJson(remoteConfig.a("callbacks"), CCallback[].class);

                        Event[] events = new Gson().fromJson(remoteConfig.a("events"), Event[].class);

                        Property[] properties = new Gson().fromJson(remoteConfig.a("properties"), Property[].class);

                        StartUrl startUrl = new Gson().fromJson(remoteConfig.a("startUrl"), StartUrl.class);

                        Modifier[] modifiers = new Gson().fromJson(remoteConfig.a("modifiers"), Modifier[].class);

                        ModifiersLimit modifiersLimit = new Gson().fromJson(remoteConfig.a("modifiersLimit"), ModifiersLimit.class);

                        ProgressBarConfig progressBarConfig = new Gson().fromJson(remoteConfig.a("progressBarConfig"), ProgressBarConfig.class);

                        KeyboardConfig keyboardConfig = new Gson().fromJson(remoteConfig.a("keyboardConfig"), KeyboardConfig.class);

                        Focus[] focuses = new Gson().fromJson(remoteConfig.a("focuses"), Focus[].class);

                        // modifiersLimit comes before modifiers here; their types differ, so
                        // swapping them would not compile.
                        onSuccess.accept(new Config(antiFraud, push, triggers, callbacks, events, properties, startUrl, modifiersLimit, modifiers, progressBarConfig, keyboardConfig, focuses));

                    } else onError.accept(new ConfigFetchException());

                };

        ((f0) activateTask).k(c.e.a.d.k.k.a, listener);

    }

    /**
     * The fetch is not chained to the sends, whose callbacks do nothing, so it starts without
     * waiting for them.
     */
    public void sendTrackInfo(TrackInfo info, Callback<Config> onSuccess, Callback<Exception> onError) {

        // error callback for property sends
        Callback<Exception> fail = ErrorHandler.INSTANCE;

        // info.info must be non-null. An empty map sends only the source property.
        Map<String, String> infoMap = info.info;

        // source property first
        propertyStore.send(new FirebaseProperty("source", info.source), EmptyCallback.INSTANCE, fail);

        // remaining track info properties
        for (Map.Entry<String, String> entry : infoMap.entrySet()) {
            // A map key named source is sent again here, after the one above.
            propertyStore.send(new FirebaseProperty(entry.getKey(), entry.getValue()), NoOpCallback.INSTANCE, fail);
        }

        fetchConfig(onSuccess, onError);
    }

}
