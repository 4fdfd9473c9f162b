/*
 * Sends a platform property at most once per stored key: send checks the tracker for the
 * property's path and dispatches only when it is absent. On success it saves the value there
 * before calling onComplete, and a stored property completes at once without calling onError.
 */
package app.property.sender;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;
import core.base.app.common.storage.prefs.CacheStore;
import core.base.app.common.storage.prefs.PrefsStore;
import app.analytics.property.PropertyHandler;

import com.dormevo.app.data.config.property.platformProperty.PlatformProperty;

public abstract class PropertySender<T extends PlatformProperty> {
    public CacheStore tracker;
    public PropertyHandler<T> dispatcher;

    public PropertySender(CacheStore tracker, PropertyHandler<T> dispatcher) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
    }

    public abstract String buildPath(String name);

    public void send(T property, Action onComplete, Callback<Exception> onError) {
        // Only the key is checked, so a property already stored is not sent again even if its
        // value has changed.
        if (!tracker.contains(buildPath(property.name))) {
            dispatcher.handle(
                    property,
                    () -> {
                        ((PrefsStore) tracker).save(
                                buildPath(property.name),
                                property.value
                        );

                        onComplete.call();
                    },
                    onError
            );

            return;
        }

        onComplete.call();
    }
}
