// Stand-in for Facebook App Events: logs each call, sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.GraphRequest;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;
import java.util.TreeMap;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        // Ignores the context; the real newLogger reads the app's Facebook settings through it.
        return new AppEventsLogger();
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "logEvent " + name + " " + format(params));
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
        Log.i(TAG, "logPurchase " + (amount == null ? null : amount.toPlainString()) + " "
                + (currency == null ? null : currency.getCurrencyCode()));
    }

    public static void updateUserProperties(Bundle userProperties, GraphRequest.Callback callback) {
        // The callback is accepted but never called: there is no server to answer.
        Log.i(TAG, "updateUserProperties " + format(userProperties));
    }

    @SuppressWarnings("deprecation")
    private static String format(Bundle bundle) {
        Map<String, Object> sorted = new TreeMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                sorted.put(key, bundle.get(key));
            }
        }
        return sorted.toString();
    }
}
