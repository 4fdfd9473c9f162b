/*
 * Logs a configured event to Firebase Analytics. Parameters holding "{value}" are filled from the
 * positional params, matched by index, and other parameters are copied verbatim into a Bundle.
 * Success is reported right after logEvent.
 */
package app.analytics.event.firebase;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.analytics.event.EventHandler;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventHandler extends EventHandler<FirebaseEvent> {
    /**
     * Kept so each call can get the FirebaseAnalytics instance for it.
     */
    public Context context;

    public FirebaseEventHandler(@NonNull final Context context) {
        this.context = context;
    }

    @Override
    public void handle(@NonNull final FirebaseEvent platformEvent,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        final Bundle bundle = new Bundle();
        final PlatformEventParameter[] parameters = platformEvent.parameters;
        if (parameters != null) {
            // i moves once per configured parameter. For example, [a="{value}", b="z",
            // c="{value}"] with params ["1","2","3"] gives a=1, b=z, c=3. With params ["1"], c is
            // left out.
            int i = 0;
            for(final PlatformEventParameter parameter: parameters) {
                if (parameter.value.equals("{value}")) {
                    if (params.length > i) {
                        bundle.putString(parameter.name, params[i]);
                    }
                }
                else {
                    bundle.putString(parameter.name, parameter.value);
                }
                i++;
            }
        }
        firebaseAnalytics.logEvent(platformEvent.name, bundle);
        successCallback.call();
    }
}
