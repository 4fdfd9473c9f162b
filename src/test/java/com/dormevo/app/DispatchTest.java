/*
 * Builds an EventDispatcher from the real handlers and checks how a callback name reaches each
 * analytics back end. A dispatch looks the name up in CALLBACKS, which points to an event in
 * EVENTS or a property in PROPERTIES, and each platform section of that entry drives one handler.
 * Results are read back from the lines the SDK stubs log, from records in the in-memory database,
 * and from prefs. A once-only event that has been sent leaves an EVENT_PATH key there, and that
 * key blocks a repeat.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.analytics.event.adjust.AdjustEventHandler;
import app.analytics.event.appmetrica.AppMetricaEventHandler;
import app.analytics.event.database.DatabaseEventHandler;
import app.analytics.event.facebook.FacebookEventHandler;
import app.analytics.event.firebase.FirebaseEventHandler;
import app.analytics.event.mytracker.MyTrackerEventHandler;
import app.analytics.property.database.DatabasePropertyHandler;
import app.analytics.property.facebook.FacebookPropertyHandler;
import app.event.dispatch.EventDispatcher;
import c.b.a.device.DeviceIdProviderImpl;
import c.b.a.logging.LogRepository;
import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.database.log.Log;
import com.google.firebase.database.DataSnapshot;
import core.base.app.common.storage.prefs.PrefsStore;
import lib.kit.core.service.property.firebase.ConfigSource;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DispatchTest extends AppTestBase {
    /**
     * Each callback names either an event or a property: buy leads to the purchase event, open to
     * the open event, and member to the plan property.
     */
    static final CCallback[] CALLBACKS = json("""
            [{"name": "buy", "eventName": "purchase"}, {"name": "open", "eventName": "open"},
             {"name": "member", "propertyName": "plan"}]
            """, CCallback[].class);
    /**
     * Purchase is marked once and has a section for every platform. With the arguments 9.99 and
     * USD, its "{value}" parameters give the Firebase event amount=9.99 and currency=USD, while
     * shop keeps its fixed web. Open has no once flag and only a Facebook section with a fixed
     * page.
     */
    static final Event[] EVENTS = json("""
            [{"name": "purchase", "once": true,
              "facebookEvent": {"name": "fb_mobile_purchase"},
              "firebaseEvent": {"name": "purchase", "parameters": [{"name": "amount", "value": "{value}"},
                  {"name": "currency", "value": "{value}"}, {"name": "shop", "value": "web"}]},
              "adjustEvent": {"name": "tok1", "parameters": [{"name": "amount"}, {"name": "kind", "value": "web"},
                  {"name": "currency"}]},
              "databaseEvent": {"name": "purchase", "parameters": [{"name": "amount", "value": "{value}"},
                  {"name": "shop", "value": "web"}]},
              "appmetricaEvent": {"name": "purchase", "parameters": [{"name": "shop", "value": "web"}]},
              "mytrackerEvent": {"name": "purchase", "parameters": [{"name": "shop", "value": "web"}]}},
             {"name": "open", "facebookEvent": {"name": "open", "parameters": [{"name": "page", "value": "home"}]}}]
            """, Event[].class);
    /**
     * The database section names the property tier while the others say plan, so the assertions
     * can tell that each handler reads its own section.
     */
    static final Property[] PROPERTIES = json("""
            [{"name": "plan", "firebaseProperty": {"name": "plan", "value": "gold"},
              "facebookProperty": {"name": "plan", "value": "gold"},
              "databaseProperty": {"name": "tier", "value": "gold"}}]
            """, Property[].class);

    /**
     * Rebuilt before every test by buildDispatcher.
     */
    EventDispatcher dispatcher;

    /** Built as the messaging services build it. */
    @Before
    public void buildDispatcher() {
        // One id provider is passed to the dispatcher and to both database handlers, so their
        // records share one device id, which records() checks in each key.
        DeviceIdProviderImpl ids = new DeviceIdProviderImpl(app);
        dispatcher = new EventDispatcher(ids, new PrefsStore(app), new LogRepository(), new ConfigSource(app),
                new FacebookPropertyHandler(), new DatabasePropertyHandler(ids), new AdjustEventHandler(),
                new FirebaseEventHandler(app), new FacebookEventHandler(app), new DatabaseEventHandler(ids),
                new AppMetricaEventHandler(), new MyTrackerEventHandler());
    }

    /**
     * Every test shares the three config arrays; only the callback name and the arguments change.
     */
    void dispatch(String callback, String... args) {
        dispatcher.dispatch(callback, CALLBACKS, PROPERTIES, EVENTS, args);
    }

    /** Every entry's value of type at path, in key order. */
    static <T> List<T> records(String path, Class<T> type) {
        List<T> values = new ArrayList<>();
        for (DataSnapshot child : database(path).getChildren()) {
            // The database stub returns children sorted by key as strings, which fixes the order
            // of the list. Each key must start with the shared device id.
            assertTrue(child.getKey().startsWith("device-1:"));
            // Gson maps the JSON to the given type; with Object it yields a plain map, enough when
            // only the count matters.
            values.add(child.getValue(type));
        }
        return values;
    }

    static List<String> logEntries() {
        List<String> entries = new ArrayList<>();
        // Each log record keeps its text in logData.log.
        for (Log log : records("logs", Log.class)) {
            entries.add(log.logData.log);
        }
        return entries;
    }

    @Test
    public void eventReachesEveryPlatformOnce() {
        // Two arguments: the amount, then the currency.
        dispatch("buy", "9.99", "USD");

        // The fb_mobile_purchase event goes out as logPurchase, with the two arguments as amount
        // and currency, not as logEvent.
        assertEquals(List.of("logPurchase 9.99 USD"), logged("AppEventsLogger"));
        // The Firebase stub prints parameters sorted by key.
        assertEquals(List.of("logEvent purchase {amount=9.99, currency=USD, shop=web}"), logged("FirebaseAnalytics"));
        // Adjust pairs args with parameters by position, so the third, without an arg, is left out.
        assertEquals(List.of("trackEvent tok1 {amount=9.99, kind=web}"), logged("Adjust"));
        // AppMetrica output is read under the YandexMetrica tag; its only parameter is the fixed
        // shop.
        assertEquals(List.of("reportEvent purchase {shop=web}"), logged("YandexMetrica"));
        // Only membership is checked, so MyTracker may log other lines as well.
        assertTrue(logged("MyTracker").contains("trackEvent purchase {shop=web}"));
        List<com.dormevo.app.data.database.event.Event> records =
                records("events", com.dormevo.app.data.database.event.Event.class);
        // One database record holds amount from the first argument and the fixed shop, in the
        // configured order.
        assertEquals(1, records.size());
        assertEquals("purchase", records.get(0).eventData.name);
        assertEquals("amount=9.99 shop=web", records.get(0).eventData.parameters[0].name + "="
                + records.get(0).eventData.parameters[0].value + " " + records.get(0).eventData.parameters[1].name
                + "=" + records.get(0).eventData.parameters[1].value);
        // The dispatch also writes one log record naming the event.
        assertEquals(List.of("event: purchase"), logEntries());
        // Sending the once-only event left this prefs key, which the next dispatch finds.
        assertTrue(new PrefsStore(app).contains("EVENT_PATH/purchase"));

        // A repeat of the once-only event sends nothing: the Firebase line and the database record
        // stay at one each.
        dispatch("buy", "9.99", "USD");
        assertEquals(1, logged("FirebaseAnalytics").size());
        assertEquals(1, records("events", Object.class).size());
    }

    @Test
    public void eventWithoutOnceIsSentEachTimeWithItsConfiguredParameters() {
        // Open ignores an extra argument and needs none, since its only parameter is fixed.
        // Without once, it goes out on both calls.
        dispatch("open", "ignored");
        dispatch("open");

        assertEquals(List.of("logEvent open {page=home}", "logEvent open {page=home}"), logged("AppEventsLogger"));
    }

    @Test
    public void purchaseWithoutAmountAndCurrencyLogsNothing() {
        // With one argument the currency is missing, so the Facebook purchase is dropped while
        // Firebase still sends.
        dispatch("buy", "9.99");

        assertEquals(List.of(), logged("AppEventsLogger"));
        // A "{value}" without its arg is left out of the Firebase event.
        assertEquals(List.of("logEvent purchase {amount=9.99, shop=web}"), logged("FirebaseAnalytics"));
    }

    @Test
    public void propertyIsSetOncePerKey() {
        // The same property is dispatched twice, and each platform sets it only once.
        dispatch("member");
        dispatch("member");

        assertEquals(List.of("setUserProperty plan=gold"), logged("FirebaseAnalytics"));
        assertEquals(List.of("updateUserProperties {plan=gold}"), logged("AppEventsLogger"));
        List<com.dormevo.app.data.database.property.Property> records =
                records("properties", com.dormevo.app.data.database.property.Property.class);
        assertEquals(1, records.size());
        // The database record takes its own name, tier, with the value gold.
        assertEquals("tier", records.get(0).propertyData.name);
        assertEquals("gold", records.get(0).propertyData.value);
    }

    @Test
    public void unknownNamesDispatchNothing() {
        // An unknown callback, an empty event list, an empty property list and a null callback
        // list each end quietly, with no log record and no Firebase call.
        dispatch("nothing");
        dispatcher.dispatch("buy", CALLBACKS, PROPERTIES, new Event[0]);
        dispatcher.dispatch("member", CALLBACKS, new Property[0], EVENTS);
        dispatcher.dispatch("buy", null, PROPERTIES, EVENTS);

        assertEquals(List.of(), logEntries());
        assertEquals(List.of(), logged("FirebaseAnalytics"));
    }
}
