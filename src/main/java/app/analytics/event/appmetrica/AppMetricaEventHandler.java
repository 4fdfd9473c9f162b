/*
 * Sends a configured event to AppMetrica by name. The parameters come from the event object
 * itself, and the positional params are not read.
 */
package app.analytics.event.appmetrica;

import androidx.annotation.NonNull;

import app.analytics.event.EventHandler;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.config.event.platformEvent.AppMetricaEvent;
import com.yandex.metrica.YandexMetrica;

public class AppMetricaEventHandler extends EventHandler<AppMetricaEvent> {
    @Override
    public void handle(@NonNull final AppMetricaEvent platformEvent,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        // getParameters() is defined on the event type, so the shape of the reported parameters is
        // decided there.
        YandexMetrica.reportEvent(platformEvent.name, platformEvent.getParameters());
    }
}
