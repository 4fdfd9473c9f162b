/*
 * Base type for handlers that send one configured platform event, typed by event subtype, with
 * success and error callbacks and positional string arguments.
 */
package app.analytics.event;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.config.event.platformEvent.PlatformEvent;

public abstract class EventHandler<T extends PlatformEvent> {
    public abstract void handle(T platformEvent,
                                Action successCallback,
                                Callback<Exception> exceptionCallback,
                                String... params);
}
