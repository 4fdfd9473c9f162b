package c.b.a.config;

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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.util.Map;

import app.core.common.error.ConfigFetchException;
import app.property.sender.PropertySender;
import app.property.sender.firebase.FirebasePropertySender;
import app.analytics.property.AbstractPropertyHandler;
import core.base.app.common.storage.prefs.CacheStore;
import core.base.app.common.callback.Callback;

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

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        // settings
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(configSettings);

        OnCompleteListener<Boolean> listener = (task) -> {

                    // task.isSuccessful() selects the callback. When it is false, onError gets a new
                    // ConfigFetchException and the task's own cause is not passed on.
                    if (task.isSuccessful()) {

                        // Each key is parsed separately. Malformed JSON in any key throws from
                        // Gson inside this listener, before either callback runs.
                        AntiFraud antiFraud = new Gson().fromJson(remoteConfig.getString("antiFraud"), AntiFraud.class);

                        Push push = new Gson().fromJson(remoteConfig.getString("push"), Push.class);

                        Triggers triggers = new Gson().fromJson(remoteConfig.getString("triggers"), Triggers.class);

                        CCallback[] callbacks = new Gson().fromJson(remoteConfig.getString("callbacks"), CCallback[].class);

                        Event[] events = new Gson().fromJson(remoteConfig.getString("events"), Event[].class);

                        Property[] properties = new Gson().fromJson(remoteConfig.getString("properties"), Property[].class);

                        StartUrl startUrl = new Gson().fromJson(remoteConfig.getString("startUrl"), StartUrl.class);

                        Modifier[] modifiers = new Gson().fromJson(remoteConfig.getString("modifiers"), Modifier[].class);

                        ModifiersLimit modifiersLimit = new Gson().fromJson(remoteConfig.getString("modifiersLimit"), ModifiersLimit.class);

                        ProgressBarConfig progressBarConfig = new Gson().fromJson(remoteConfig.getString("progressBarConfig"), ProgressBarConfig.class);

                        KeyboardConfig keyboardConfig = new Gson().fromJson(remoteConfig.getString("keyboardConfig"), KeyboardConfig.class);

                        Focus[] focuses = new Gson().fromJson(remoteConfig.getString("focuses"), Focus[].class);

                        // modifiersLimit comes before modifiers here; their types differ, so
                        // swapping them would not compile.
                        onSuccess.accept(new Config(antiFraud, push, triggers, callbacks, events, properties, startUrl, modifiersLimit, modifiers, progressBarConfig, keyboardConfig, focuses));

                    } else onError.accept(new ConfigFetchException());

                };

        // fetch, then activate the fetched values
        remoteConfig.fetchAndActivate().addOnCompleteListener(listener);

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
