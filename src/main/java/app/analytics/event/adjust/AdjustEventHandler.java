/*
 * Builds an Adjust event from the configured name and parameters and sends it. A parameter with a
 * fixed value is passed as is. A parameter with a null value is filled from the positional params,
 * matched by index.
 */
package app.analytics.event.adjust;

import androidx.annotation.NonNull;

import app.analytics.event.EventHandler;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AAdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

public class AdjustEventHandler extends EventHandler<AAdjustEvent> {
    @Override
    public void handle(@NonNull final AAdjustEvent platformEvent,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        final AdjustEvent adjustEvent = new AdjustEvent(platformEvent.name);
        final PlatformEventParameter[] parameters = platformEvent.parameters;
        if (parameters != null) {
            // i counts every configured parameter, not only the null ones. So with [a="x",
            // b=null], b takes params[1], not params[0].
            int i = 0;
            for (PlatformEventParameter parameter: parameters) {
                if (parameter.value == null) {
                    // If there are too few params, the parameter is left out instead of being sent
                    // empty.
                    if (params.length > i) {
                        adjustEvent.addPartnerParameter(parameter.name, params[i]);
                    }
                }
                else {
                    adjustEvent.addPartnerParameter(parameter.name, parameter.value);
                }
                i++;
            }
        }
        Adjust.trackEvent(adjustEvent);
        // Success is reported as soon as trackEvent returns. exceptionCallback is not used in this
        // method.
        successCallback.call();
    }
}
