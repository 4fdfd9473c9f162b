package app.event.sender;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;
import core.base.app.common.storage.prefs.CacheStore;
import core.base.app.common.storage.prefs.PrefsStore;
import app.analytics.event.EventHandler;

import com.dormevo.app.data.config.event.platformEvent.PlatformEvent;

/**
 * Base for per-platform event senders. Subclasses only supply the storage key through buildPath,
 * so each platform must use its own prefix to keep keys apart in the shared tracker.
 */
public abstract class EventSender<T extends PlatformEvent> {
    public CacheStore tracker;
    public EventHandler<T> dispatcher;

    public EventSender(CacheStore tracker, EventHandler<T> dispatcher) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
    }

    public abstract String buildPath(String name);

    /**
     * The once Boolean throws NullPointerException when null, because it is unboxed. onComplete
     * runs either on a cached skip or after the dispatcher reports success.
     */
    public void send(T event, Boolean once, Action onComplete, Callback<Exception> onError, String... variables) {
        // With once set, an event already stored under its path is not handled again
        if (once) {
            // A cached event completes without dispatching, and onError is never called.
            if (tracker.contains(buildPath(event.name))) {
                onComplete.call();

                return;
            }

            // The key is saved only in the success callback, so a failed dispatch leaves nothing
            // stored and a later call retries.
            dispatcher.handle(
                    event,
                    () -> {
                        ((PrefsStore) tracker).save(
                                buildPath(event.name),
                                event.parameters
                        );

                        onComplete.call();
                    },
                    onError,
                    variables
            );

            return;
        }

        // Without once the event is always dispatched, and on success its stored parameters are
        // overwritten.
        dispatcher.handle(
                event,
                () -> {
                    ((PrefsStore) tracker).save(
                            buildPath(event.name),
                            event.parameters
                    );

                    onComplete.call();
                },
                onError,
                variables
        );
    }
}
