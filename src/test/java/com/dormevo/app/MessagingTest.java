/*
 * Drives the two messaging services with Firebase messages and reads the outcome from the Firebase
 * Analytics stub log. Once TrackInfo is stored, a service first sends its source and values as
 * user properties, then dispatches a callback from the remote config. MyMessagingService uses the
 * message's event data and acts here only on pay and reg; WorkMessagingService dispatches pay for
 * any message. With no stored TrackInfo nothing is sent, and with no config only the user
 * properties go out.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;

import com.dormevo.app.data.trackInfo.TrackInfo;
import com.dormevo.app.module.messaging.MyMessagingService;
import com.dormevo.app.module.messaging.WorkMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import core.base.app.common.storage.prefs.PrefsStore;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

public class MessagingTest extends AppTestBase {
    /**
     * Each event has only a Firebase section without parameters, so a dispatch adds one line,
     * logEvent paid {} or logEvent registered {}.
     */
    static final String CONFIG = """
            {"callbacks": [{"name": "pay", "eventName": "pay"}, {"name": "reg", "eventName": "reg"}],
             "events": [{"name": "pay", "firebaseEvent": {"name": "paid"}},
                        {"name": "reg", "firebaseEvent": {"name": "registered"}}]}
            """;
    static final List<String> TRACK_INFO_SENT = List.of("setUserProperty source=myTracker", "setUserProperty campaign=summer");

    void storeTrackInfo() {
        // Stored under the key from which the services read the attribution.
        new PrefsStore(app).save("TRACK_INFO_PATH", new TrackInfo("myTracker", Map.of("campaign", "summer")));
    }

    /**
     * A null event builds a message with no data at all.
     */
    static RemoteMessage message(String event) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("app");
        return event == null ? builder.build() : builder.addData("event", event).build();
    }

    @Test
    public void payAndRegMessagesDispatchTheirCallbackAfterSendingTrackInfo() throws Exception {
        storeTrackInfo();
        remoteConfig(CONFIG);
        MyMessagingService service = Robolectric.buildService(MyMessagingService.class).create().get();

        service.onMessageReceived(message("pay"));
        assertEquals(List.of(TRACK_INFO_SENT.get(0), TRACK_INFO_SENT.get(1), "logEvent paid {}"),
                logged("FirebaseAnalytics"));
        service.onMessageReceived(message("reg"));
        // Reg adds just one line after the first three, so the user properties are not sent again.
        assertEquals("logEvent registered {}", logged("FirebaseAnalytics").get(3));
        service.onMessageReceived(message("open"));
        service.onMessageReceived(message(null));
        // Open and a message without data add nothing.
        assertEquals(4, logged("FirebaseAnalytics").size());
    }

    @Test
    public void messagesWithoutStoredTrackInfoDoNothing() throws Exception {
        remoteConfig(CONFIG);

        Robolectric.buildService(MyMessagingService.class).create().get().onMessageReceived(message("pay"));
        Robolectric.buildService(WorkMessagingService.class).create().get().onMessageReceived(message(null));

        assertEquals(List.of(), logged("FirebaseAnalytics"));
    }

    @Test
    public void workServiceDispatchesPayForAnyMessage() throws Exception {
        storeTrackInfo();
        remoteConfig(CONFIG);

        Robolectric.buildService(WorkMessagingService.class).create().get().onMessageReceived(message(null));

        assertEquals(List.of(TRACK_INFO_SENT.get(0), TRACK_INFO_SENT.get(1), "logEvent paid {}"),
                logged("FirebaseAnalytics"));
    }

    @Test
    public void failedConfigFetchDispatchesNothing() {
        storeTrackInfo();

        // No remoteConfig call here, so the fetch fails. The user properties still go out,
        // appearing once though two services each get a message.
        Robolectric.buildService(WorkMessagingService.class).create().get().onMessageReceived(message(null));
        Robolectric.buildService(MyMessagingService.class).create().get().onMessageReceived(message("pay"));

        assertEquals(TRACK_INFO_SENT, logged("FirebaseAnalytics"));
    }
}
