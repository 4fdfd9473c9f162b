/*
 * Checks DeepLinkHandler's three outcomes for an app link result, and that each track info type
 * turns a deep link's query into its info map under its own source name. handle records which
 * callback fired, so each assertion shows that exactly one outcome happened.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import c.b.a.deeplink.handle.DeepLinkHandler;
import com.dormevo.app.data.deepLink.DeepLink;
import com.dormevo.app.data.trackInfo.AdjustTrackInfo;
import com.dormevo.app.data.trackInfo.AppMetricaTrackInfo;
import com.dormevo.app.data.trackInfo.FacebookTrackInfo;
import com.dormevo.app.data.trackInfo.MyTrackerTrackInfo;
import com.dormevo.app.data.trackInfo.TestTrackInfo;
import com.dormevo.app.data.trackInfo.TrackInfo;
import com.facebook.applinks.AppLinkData;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class DeepLinkTest extends AppTestBase {

    static List<String> handle(AppLinkData result) {
        List<String> outcomes = new ArrayList<>();
        DeepLinkHandler.handleResult(
                deepLink -> outcomes.add("success " + deepLink.url),
                e -> outcomes.add("fail"),
                () -> outcomes.add("empty"),
                result);
        return outcomes;
    }

    @Test
    public void appLinkResultGivesDeepLinkFailOrEmpty() {
        assertEquals(List.of("success app://open?c=1"), handle(new AppLinkData(Uri.parse("app://open?c=1"))));
        // A result without an address counts as a failure, while no result at all counts as empty.
        assertEquals(List.of("fail"), handle(new AppLinkData(null)));
        assertEquals(List.of("empty"), handle(null));
    }

    @Test
    public void trackInfoHoldsTheDeepLinkQueryAndItsSource() {
        Map<String, Function<DeepLink, TrackInfo>> kinds = Map.of(
                "appMetrica", AppMetricaTrackInfo::new,
                "facebook", FacebookTrackInfo::new,
                "myTracker", MyTrackerTrackInfo::new,
                "test", TestTrackInfo::new);
        for (Map.Entry<String, Function<DeepLink, TrackInfo>> kind : kinds.entrySet()) {
            // Map.of equality ignores order, so campaign and ad may come out in any order.
            TrackInfo info = kind.getValue().apply(new DeepLink("app://open?campaign=summer&ad=7"));
            assertEquals(kind.getKey(), info.source);
            assertEquals(Map.of("campaign", "summer", "ad", "7"), info.info);
            // A null deep link gives an empty map rather than an error.
            assertEquals(Map.of(), kind.getValue().apply(null).info);
        }
        // The null third argument adds no entry, leaving only campaign and creative.
        assertEquals(Map.of("campaign", "c1", "creative", "cr"), new AdjustTrackInfo("adjust", "c1", null, "cr").info);
    }
}
