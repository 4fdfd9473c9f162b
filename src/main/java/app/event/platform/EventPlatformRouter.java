/*
 * Sends one named analytics event to every platform it targets. dispatch looks up the Event by
 * name and skips it when it is marked once and its key is already in the preference store.
 * Otherwise it writes a log entry keyed by the Android ID and the current time, then calls the
 * sender of each platform whose sub-event is present, in a fixed order: Facebook, Firebase,
 * Adjust, database, AppMetrica, MyTracker. Each sender gets the shared preference store, a no-op
 * completion action and an error callback that ignores the exception, so send failures never reach
 * the caller. After the sends, the event's key is saved whether or not the event is marked once.
 */
package app.event.platform;

import c.b.a.device.DeviceIdProvider;
import c.b.a.device.DeviceIdProviderImpl;
import app.analytics.event.EventHandler;
import c.b.a.logging.LogMarker;
import c.b.a.logging.LogRepository;
import core.base.app.common.storage.prefs.CacheStore;
import core.base.app.common.storage.prefs.PrefsStore;
import app.event.sender.adjust.AdjustEventSender;
import app.event.sender.appmetrica.AppMetricaEventSender;
import app.event.sender.database.DatabaseEventSender;
import app.event.sender.facebook.FacebookEventSender;
import app.event.sender.firebase.FirebaseEventSender;
import app.event.sender.mytracker.MyTrackerEventSender;

import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.event.platformEvent.AAdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.AppMetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.MyTrackerEvent;
import com.dormevo.app.data.database.log.Log;

public class EventPlatformRouter {

    public final AdjustEventSender adjustTracker;
    public final FacebookEventSender facebookTracker;
    public final FirebaseEventSender firebaseTracker;
    public final DatabaseEventSender databaseTracker;
    public final AppMetricaEventSender appMetricaTracker;
    public final MyTrackerEventSender myTrackerTracker;
    /**
     * These are held as interfaces, but dispatch casts them to DeviceIdProviderImpl, LogRepository
     * and PrefsStore, so any other implementation fails with a ClassCastException when dispatch
     * runs.
     */
    public final DeviceIdProvider dataSource;
    public final CacheStore preferenceStore;
    public final LogMarker logStore;

    /**
     * All six senders share preferenceStore, the same store that holds the once-event keys checked
     * in dispatch.
     */
    public EventPlatformRouter(DeviceIdProvider dataSource, CacheStore preferenceStore, LogMarker logStore, EventHandler<AAdjustEvent> adjustEventHandler,

                               EventHandler<FirebaseEvent> firebaseEventHandler, EventHandler<FacebookEvent> facebookEventHandler
            , EventHandler<DatabaseEvent> databaseEventHandler,
                               EventHandler<AppMetricaEvent> appMetricaEventHandler, EventHandler<MyTrackerEvent> myTrackerEventHandler) {

        adjustTracker = new AdjustEventSender(preferenceStore, adjustEventHandler);
        facebookTracker = new FacebookEventSender(preferenceStore, facebookEventHandler);
        firebaseTracker = new FirebaseEventSender(preferenceStore, firebaseEventHandler);
        databaseTracker = new DatabaseEventSender(preferenceStore, databaseEventHandler);
        appMetricaTracker = new AppMetricaEventSender(preferenceStore, appMetricaEventHandler);
        myTrackerTracker = new MyTrackerEventSender(preferenceStore, myTrackerEventHandler);
        this.dataSource = dataSource;
        this.preferenceStore = preferenceStore;
        this.logStore = logStore;
    }

    /**
     * replaces is passed unchanged to each platform sender. events must be non-null; the first
     * Event with a matching name is used, and an unknown name returns before anything is logged or
     * sent.
     */
    public void dispatch(String eventName, Event[] events, String... replaces) {

        Event event = null;

        for (Event ev : events) {
            if (ev.name.equals(eventName)) {
                event = ev;
                break;
            }
        }
        if (event == null) {
            return;
        }
        // A "once" event is skipped when it was already recorded as sent
        if (event.once != null && event.once && preferenceStore.contains("EVENT_PATH/" + event.name)) {
            return;
        }
        String androidId = ((DeviceIdProviderImpl) dataSource).getAndroidId();
        LogRepository logRepository = (LogRepository) logStore;
        // One timestamp is shared by createLog and logReference, so the entry and its key
        // agree. The log is written before any platform send.
        long currentTimeMillis = System.currentTimeMillis();
        Log log = logRepository.createLog(androidId, currentTimeMillis, "event: " + event.name);
        logRepository.logReference(androidId, currentTimeMillis).setValue(log);
        // A null once counts as false for each sender. For example, an event with once true and
        // both firebaseEvent and adjustEvent set is logged, sent to Firebase and then Adjust, and
        // its key is saved; a second dispatch stops at the once check.
        if (event.facebookEvent != null) {
            facebookTracker.send(event.facebookEvent, event.once != null ? event.once : false, FacebookNoOpAction.INSTANCE, FacebookErrorIgnorer.INSTANCE, replaces);
        }
        if (event.firebaseEvent != null) {
            firebaseTracker.send(event.firebaseEvent, event.once != null ? event.once : false, FirebaseNoOpAction.INSTANCE, FirebaseErrorIgnorer.INSTANCE, replaces);
        }
        if (event.adjustEvent != null) {
            adjustTracker.send(event.adjustEvent, event.once != null ? event.once : false, AdjustNoOpAction.INSTANCE, AdjustErrorIgnorer.INSTANCE, replaces);
        }
        if (event.databaseEvent != null) {
            databaseTracker.send(event.databaseEvent, event.once != null ? event.once : false, DatabaseNoOpAction.INSTANCE, DatabaseErrorIgnorer.INSTANCE, replaces);
        }
        if (event.appmetricaEvent != null) {
            appMetricaTracker.send(event.appmetricaEvent, event.once != null ? event.once : false, AppMetricaNoOpAction.INSTANCE, AppMetricaErrorIgnorer.INSTANCE, replaces);
        }
        if (event.mytrackerEvent != null) {
            myTrackerTracker.send(event.mytrackerEvent, event.once != null ? event.once : false, MyTrackerNoOpAction.INSTANCE, MyTrackerErrorIgnorer.INSTANCE, replaces);
        }
        ((PrefsStore) preferenceStore).save("EVENT_PATH/" + event.name, "");
    }
}
