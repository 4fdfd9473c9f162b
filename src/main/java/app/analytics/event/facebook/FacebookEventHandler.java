package app.analytics.event.facebook;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.analytics.event.EventHandler;

import com.base.app.common.callback.Action;
import com.base.app.common.callback.Callback;
import c.c.d0.g0.g_2;
import c.c.d0.m;
import c.c.d0.n;

import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEventHandler extends EventHandler<FacebookEvent> {
    public final m logger;

    public FacebookEventHandler(@NonNull final Context context) {
        logger = m.f(context);
    }

    @Override
    public void handle(@NonNull final FacebookEvent platformEvent,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        // Purchases take the amount and currency from params instead of the configured parameters.
        // With any other count of params nothing is logged, but success is still reported.
        if (platformEvent.name.equals("fb_mobile_purchase")) {
            if (params.length == 2) {
                // Purchase: params hold the amount and the currency code
                final BigDecimal amount = new BigDecimal(params[0]);
                final Currency currency = Currency.getInstance(params[1]);
                final n loggerImpl = logger.a;
                // Per the warning text, purchases logged here while auto-logging is on may be
                // logged twice.
                if (g_2.a()) {
                    Log.w("c.c.d0.n",
                            "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                }
                loggerImpl.h(
                        amount,
                        currency,
                        null,
                        false
                );
            }
        }
        else {
            // Other events send the configured parameters unchanged. params is ignored and no
            // placeholder is substituted.
            Bundle bundle = new Bundle();
            final PlatformEventParameter[] parameters = platformEvent.parameters;
            if (parameters != null) {
                for (PlatformEventParameter parameter : parameters) {
                    bundle.putString(parameter.name, parameter.value);
                }
            }
            logger.a.f(platformEvent.name, bundle);

        }
        successCallback.call();
    }

}
