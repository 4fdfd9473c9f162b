/*
 * Checks how StartUriManager picks and fills the start address. With no recorded event it builds
 * the default address from TrackInfo; once prefs hold EVENT_PATH/pay, it returns the pay event's
 * address instead.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;

import c.b.a.device.DeviceIdProviderImpl;
import com.dormevo.app.data.config.startUrl.StartUrl;
import com.dormevo.app.data.trackInfo.TrackInfo;
import com.dormevo.app.module.main.manager.startUri.StartUriManager;
import core.base.app.common.storage.prefs.PrefsStore;

import org.junit.Test;

import java.util.Map;

public class StartUriManagerTest extends AppTestBase {
    /**
     * c and a take the campaign and adgroup values from TrackInfo, and s takes its source.
     */
    static final StartUrl START_URL = json("""
            {"defaultUrl": "https://e.com/", "parameters": [{"key": "c", "value": "campaign"},
                {"key": "s", "value": "{source}"}, {"key": "a", "value": "adgroup"}],
             "urlOnEvents": [{"eventName": "pay", "url": "https://e.com/paid"},
                             {"eventName": "reg", "url": "https://e.com/registered"}]}
            """, StartUrl.class);

    @Test
    public void eventUrlReplacesTheDefaultOnceItsEventIsRecorded() {
        PrefsStore prefs = new PrefsStore(app);
        StartUriManager manager = new StartUriManager(prefs, new DeviceIdProviderImpl(app));
        // An empty track-info value adds no parameter, nor does a missing one.
        TrackInfo info = new TrackInfo("facebook", Map.of("campaign", ""));

        assertEquals("https://e.com/?s=facebook", manager.getUri(START_URL, "id", "token", info).toString());
        // Only the key matters; an empty value is enough to mark pay as recorded.
        prefs.save("EVENT_PATH/pay", "");
        // The event address comes back without the default's parameters.
        assertEquals("https://e.com/paid", manager.getUri(START_URL, "id", "token", info).toString());
    }
}
