// Stand-in for Yandex AppMetrica: logs each reported event, sends nothing.
package com.yandex.metrica;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.i(TAG, "reportEvent " + eventName + " "
                + (attributes == null ? new TreeMap<String, Object>() : new TreeMap<>(attributes)));
    }
}
