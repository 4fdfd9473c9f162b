/*
 * Launches MainActivity with a start address whose parameters come from the device id, the
 * messaging token and the attribution found at launch, and checks the address the web view loaded.
 * That attribution is kept in prefs under TRACK_INFO_PATH, with its source and deep-link values.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.tracker.setup.MyTrackerInit;
import com.dormevo.app.data.trackInfo.TrackInfo;
import com.dormevo.app.module.main.MainActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import core.base.app.common.storage.prefs.PrefsStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LaunchTest extends AppTestBase {
    /**
     * {idUser}, {messagingToken} and {source} are placeholders. The bare value campaign is looked
     * up in the attribution values, so c=summer appears only when a deep link brings a campaign.
     */
    static final String CONFIG = """
            {"startUrl": {"defaultUrl": "https://example.com/start", "parameters": [
                {"key": "id", "value": "{idUser}"},
                {"key": "token", "value": "{messagingToken}"},
                {"key": "src", "value": "{source}"},
                {"key": "c", "value": "campaign"}]},
             "triggers": {}}
            """;

    @Test
    public void launchOpensStartAddressFilledFromTrackInfo() throws Exception {
        remoteConfig(CONFIG);
        // With this deep link the launch attributes to MyTracker with campaign summer.
        System.setProperty("mytracker.deeplink", "app://open?campaign=summer");

        MainActivity activity = launch();

        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals("https://example.com/start?id=device-1&token=" + token + "&src=myTracker&c=summer",
                shadowOf(activity.webView).getLastLoadedUrl());
        TrackInfo stored = new PrefsStore(app).get("TRACK_INFO_PATH", TrackInfo.class);
        assertEquals("myTracker", stored.source);
        assertEquals(Map.of("campaign", "summer"), stored.info);
    }

    @Test
    public void launchWithoutAttributionOpensAfterTheWaitWithNoDeepLinkValues() throws Exception {
        remoteConfig(CONFIG);
        List<String> notFound = new ArrayList<>();
        // Collects what MyTracker reports when no attribution arrives.
        MyTrackerInit.notFoundListeners.add(notFound::add);

        MainActivity activity = launch();

        assertEquals(List.of("notFound"), notFound);

        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The source still reads myTracker, and c is left out for lack of a campaign value.
        assertEquals("https://example.com/start?id=device-1&token=" + token + "&src=myTracker",
                shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void relaunchAfterTheWaitEndedOpensStartAddressToo() throws Exception {
        remoteConfig(CONFIG);
        // The first launch ends the wait, so the second must load the address without it.
        launch();

        MainActivity again = launch();

        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertEquals("https://example.com/start?id=device-1&token=" + token + "&src=myTracker",
                shadowOf(again.webView).getLastLoadedUrl());
    }
}
