/*
 * Sets one configured user property on Facebook by putting its name and value into a Bundle and
 * passing it to AppEventsLogger.updateUserProperties. Success is then reported without waiting for
 * a result.
 */
package app.analytics.property.facebook;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.analytics.property.AbstractPropertyHandler;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.config.property.platformProperty.FacebookProperty;
import com.facebook.appevents.AppEventsLogger;

public class FacebookPropertyHandler extends AbstractPropertyHandler<FacebookProperty> {
    @Override
    public void handle(@NonNull final FacebookProperty platformProperty,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        final Bundle bundle = new Bundle();
        bundle.putString(platformProperty.name, platformProperty.value);
        // No completion callback is passed, so the result of the update is not observed here.
        AppEventsLogger.updateUserProperties(bundle, null);
        successCallback.call();
    }
}
