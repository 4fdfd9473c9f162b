/*
 * Launches MainActivity with one trigger of each kind, each pointing to a callback and an event of
 * the same name. It then feeds page starts and finishes to the web view client and reads back
 * which events were recorded. Recorded events show as EVENT_PATH keys in prefs; fired() lists them
 * and then clears all prefs, so each assertion sees only what the steps since the previous call
 * fired. Direct and wrong-direct triggers depend on the page before, so the order of pageStarts
 * calls matters.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebViewClient;

import com.dormevo.app.data.config.triggers.Triggers;
import com.dormevo.app.module.main.MainActivity;
import com.dormevo.app.module.main.manager.triggers.TriggersManager;

import core.base.app.common.storage.prefs.PrefsStore;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

public class TriggersTest extends AppTestBase {
    /**
     * Each name serves as the trigger's callback name, the callback name and the event name.
     */
    static final String KINDS = "address host direct wrongDirect query subAddress subDirect title";

    MainActivity activity;

    /** Each trigger kind dispatches the callback of its own name, whose event has that name too. */
    void launchWithEveryKind() throws Exception {
        StringBuilder callbacks = new StringBuilder();
        StringBuilder events = new StringBuilder();
        for (String kind : KINDS.split(" ")) {
            // A comma goes only before entries after the first, so the JSON list stays valid.
            callbacks.append(callbacks.length() == 0 ? "" : ",").append("{\"name\": \"").append(kind)
                    .append("\", \"eventName\": \"").append(kind).append("\"}");
            events.append(events.length() == 0 ? "" : ",").append("{\"name\": \"").append(kind).append("\"}");
        }
        remoteConfig("""
                {"startUrl": {"defaultUrl": "https://start.com/"},
                 "triggers": {
                   "addresses": [{"address": "https://a.com/x", "callbackName": "address"}],
                   "hosts": [{"host": "h.com", "callbackName": "host"}],
                   "directs": [{"oldHost": "d1.com", "newHost": "d2.com", "callbackName": "direct"}],
                   "wrongDirects": [{"oldHost": "w1.com", "newHost": "w2.com", "oldGetKeyParam": "k",
                                     "callbackName": "wrongDirect"}],
                   "queries": [{"parameters": [{"key": "q", "value": "1"}], "callbackName": "query"}],
                   "subAddresses": [{"subAddress": "/sub/", "callbackName": "subAddress"}],
                   "subDirects": [{"oldSubAddress": "/from/", "newSubAddress": "/to/", "callbackName": "subDirect"}],
                   "titles": [{"title": "https://t.com/", "callbackName": "title"}]},
                 "callbacks": [%s], "events": [%s]}
                """.formatted(callbacks, events));
        activity = launch();
    }

    /** The events recorded since the last call. */
    Set<String> fired() {
        PrefsStore prefs = new PrefsStore(app);
        Set<String> names = new TreeSet<>();
        for (String key : prefs.sharedPreferences.getAll().keySet()) {
            if (key.startsWith("EVENT_PATH/")) {
                names.add(key.substring("EVENT_PATH/".length()));
            }
        }
        // Clears every key, not only the event markers, and commits at once so the next read
        // starts empty.
        prefs.sharedPreferences.edit().clear().commit();
        return names;
    }

    void pageStarts(String url) {
        // Calls the client directly; no page is really loaded.
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        client.onPageStarted(activity.webView, url, null);
    }

    @Test
    public void pageStartDispatchesTheCallbackOfEachMatchingTrigger() throws Exception {
        launchWithEveryKind();
        fired();

        pageStarts("https://a.com/x");
        assertEquals(Set.of("address"), fired());
        // One page can fire several triggers: h.com matches the host and q=1 the query.
        pageStarts("https://h.com/p?q=1");
        assertEquals(Set.of("host", "query"), fired());
        // Visiting the old host and old sub-address fires nothing yet, and q=2 does not match the
        // query's 1.
        pageStarts("https://d1.com/from/?q=2");
        assertEquals(Set.of(), fired());
        // Coming from d1.com/from/, the new host fires direct and the new sub-address fires
        // subDirect.
        pageStarts("https://d2.com/to/");
        assertEquals(Set.of("direct", "subDirect"), fired());
        // The old address carries the key k, here with an empty value.
        pageStarts("https://w1.com/?k=");
        assertEquals(Set.of(), fired());
        // After the keyed old address, w2.com fires wrongDirect, and /sub/ also matches the
        // sub-address trigger.
        pageStarts("https://w2.com/sub/");
        assertEquals(Set.of("wrongDirect", "subAddress"), fired());
        // A direct needs the old host too, and a wrong direct the key on the old address.
        pageStarts("https://w1.com/");
        pageStarts("https://w2.com/");
        pageStarts("https://d2.com/");
        assertEquals(Set.of(), fired());
        // A blank page has no query to match.
        pageStarts("about:blank");
        assertEquals(Set.of(), fired());
    }

    @Test
    public void listenersOfAnEarlierCallSkipQueriesAndTitlesThatALaterCallLacks() throws Exception {
        launchWithEveryKind();
        // A second manager whose first call brings a query without parameters and a title matching
        // a.com/x. Its second call brings neither, so neither fires below.
        TriggersManager manager = new TriggersManager(activity, null, null, null, null, null, null, null, null, null, null, null, null);
        manager.listenAndCall(json("""
                {"queries": [{"parameters": [], "callbackName": "query"}],
                 "titles": [{"title": "https://a.com/x", "callbackName": "title"}]}
                """, Triggers.class), null, null, null);
        manager.listenAndCall(new Triggers(), null, null, null);
        fired();

        // Loading sets the web view title, which onPageFinished compares with the title triggers.
        activity.webView.loadUrl("https://a.com/x");
        pageStarts("https://a.com/x");
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, "https://a.com/x");
        // Only the address trigger from the activity's own config fires.
        assertEquals(Set.of("address"), fired());
    }

    @Test
    public void pageFinishDispatchesTheCallbackOfAMatchingTitle() throws Exception {
        launchWithEveryKind();
        fired();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        // Robolectric's web view gives the loaded address as its title.
        activity.webView.loadUrl("https://other.com/");
        client.onPageFinished(activity.webView, "https://other.com/");
        assertEquals(Set.of(), fired());
        activity.webView.loadUrl("https://t.com/");
        // The title t.com matches the title trigger once the page finishes.
        client.onPageFinished(activity.webView, "https://t.com/");
        assertEquals(Set.of("title"), fired());
    }
}
