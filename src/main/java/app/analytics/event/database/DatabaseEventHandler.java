/*
 * Writes a configured event as a record into Firebase Realtime Database under
 * events/<androidId>:<millis>. Parameters holding the literal "{value}" are filled from the
 * positional params, matched by index. Other parameters are copied from the configuration. Success
 * is reported once the write has been issued.
 */
package app.analytics.event.database;

import androidx.annotation.NonNull;

import app.analytics.event.EventHandler;

import c.b.a.device.DeviceIdProvider;
import c.b.a.device.DeviceIdProviderImpl;
import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;
import com.dormevo.app.data.database.event.Event;
import com.dormevo.app.data.database.event.eventData.EventData;
import com.dormevo.app.data.database.event.eventData.parameter.DatabaseEventParameter;

public class DatabaseEventHandler extends EventHandler<DatabaseEvent> {
    /**
     * Must be a DeviceIdProviderImpl at runtime, because handle casts it to read the Android id.
     */
    public final DeviceIdProvider provider;
    public final DatabaseReference database;

    public DatabaseEventHandler(@NonNull final DeviceIdProvider deviceIdProvider) {
        this.provider = deviceIdProvider;
        // The root reference is looked up once and reused for every event.
        this.database = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public void handle(@NonNull final DatabaseEvent platformEvent,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        // The time is read once, so the record and its key carry the same timestamp.
        final long time = System.currentTimeMillis();
        final PlatformEventParameter[] parameters = platformEvent.parameters;
        // Stays null when no parameters are configured, and EventData then receives null.
        DatabaseEventParameter[] databaseEventParameters = null;
        if (parameters != null) {
            // The array matches the configured length, and a placeholder with no matching param
            // leaves its slot null. For example, [a="{value}", b="y", c="{value}"] with params
            // ["1"] gives [a=1, b=y, null].
            databaseEventParameters = new DatabaseEventParameter[parameters.length];
            int i = 0;
            for(final PlatformEventParameter parameter: parameters) {
                // Here the placeholder is the literal "{value}", not a null value as in the Adjust
                // handler.
                if (parameter.value.equals("{value}")) {
                    if (params.length > i) {
                        databaseEventParameters[i] = new DatabaseEventParameter(parameter.name, params[i]);
                    }
                }
                else {
                    databaseEventParameters[i] = new DatabaseEventParameter(parameter);
                }
                i++;
            }
        }
        final EventData eventData = new EventData(platformEvent.name, databaseEventParameters);
        final Event databaseEvent = new Event(((DeviceIdProviderImpl) provider).getAndroidId(), time, eventData);
        // Records from one device in the same millisecond share a key, so they resolve to the same
        // path.
        database
                .child("events")
                .child(((DeviceIdProviderImpl) provider).getAndroidId() + ":" + time)
                .setValue(databaseEvent);
        // setValue runs asynchronously, so success here means the write was issued, not that it
        // completed.
        successCallback.call();
    }
}
