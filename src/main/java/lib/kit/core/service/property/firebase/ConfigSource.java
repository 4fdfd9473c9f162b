/*
 * Handles Firebase properties by writing each one's name and value as a Firebase Analytics user
 * property for this context. MainPresenter gives the same instance to both ConfigLoader and
 * TriggersManager.
 */
package lib.kit.core.service.property.firebase;

import android.content.Context;

import androidx.annotation.NonNull;

import app.analytics.property.AbstractPropertyHandler;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.config.property.platformProperty.FirebaseProperty;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sets each property as a Firebase Analytics user property.
 */
public class ConfigSource extends AbstractPropertyHandler<FirebaseProperty> {
    public final Context context;

    public ConfigSource(@NonNull final Context context) {
        this.context = context;
    }

    @Override
    public void handle(@NonNull final FirebaseProperty platformProperty,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        FirebaseAnalytics.getInstance(context).setUserProperty(platformProperty.name, platformProperty.value);
        // Success is signalled as soon as setUserProperty returns; neither exceptionCallback nor
        // params is used.
        successCallback.call();
    }
}
