/*
 * Logs a configured event through a Facebook AppEventsLogger created once per handler. The event
 * named "fb_mobile_purchase" goes to logPurchase, with its amount and currency taken from the
 * positional params. Any other event is logged with its configured parameters copied into a
 * Bundle.
 */
package app.analytics.event.facebook;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.analytics.event.EventHandler;

import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;

import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.facebook.appevents.AppEventsLogger;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEventHandler extends EventHandler<FacebookEvent> {
    /**
     * Built from the context given to the constructor and reused for every event.
     */
    public final AppEventsLogger logger;

    public FacebookEventHandler(@NonNull final Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    @Override
    public void handle(@NonNull final FacebookEvent platformEvent,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        if (platformEvent.name.equals("fb_mobile_purchase")) {
            // With any other number of params, nothing is logged, but success is still reported
            // below.
            if (params.length == 2) {
                // Purchase: params hold the amount and the currency code
                final BigDecimal amount = new BigDecimal(params[0]);
                // An unknown currency code throws IllegalArgumentException, and a non-numeric
                // amount throws NumberFormatException. Both propagate to the caller, because
                // exceptionCallback is not used.
                final Currency currency = Currency.getInstance(params[1]);
                logger.logPurchase(amount, currency);
            }
        }
        else {
            Bundle bundle = new Bundle();
            final PlatformEventParameter[] parameters = platformEvent.parameters;
            if (parameters != null) {
                for (PlatformEventParameter parameter : parameters) {
                    // Values are copied verbatim here: no "{value}" substitution is done, and
                    // params are ignored on this path.
                    bundle.putString(parameter.name, parameter.value);
                }
            }
            logger.logEvent(platformEvent.name, bundle);

        }
        successCallback.call();
    }

}
