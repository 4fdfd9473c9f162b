/*
 * Contract for sending one configured user property to a platform, with success and error
 * callbacks and optional positional string arguments.
 */
package app.analytics.property;

import androidx.annotation.NonNull;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.config.property.platformProperty.PlatformProperty;

public interface PropertyHandler<T extends PlatformProperty> {
    void handle(@NonNull final T platformProperty,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    );
}
