/*
 * Stores a configured user property as a record in Firebase Realtime Database under
 * properties/<androidId>:<millis>, then reports success. The name and value come straight from the
 * configuration, and the positional params are not used.
 */
package app.analytics.property.database;

import androidx.annotation.NonNull;

import app.analytics.property.AbstractPropertyHandler;

import c.b.a.device.DeviceIdProvider;
import c.b.a.device.DeviceIdProviderImpl;
import core.base.app.common.callback.Action;
import core.base.app.common.callback.Callback;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.dormevo.app.data.config.property.platformProperty.DatabaseProperty;
import com.dormevo.app.data.database.property.Property;
import com.dormevo.app.data.database.property.PropertyData;

public class DatabasePropertyHandler extends AbstractPropertyHandler<DatabaseProperty> {
    /**
     * Must be a DeviceIdProviderImpl, because handle casts it to read the Android id.
     */
    public final DeviceIdProvider provider;
    public final DatabaseReference database;

    public DatabasePropertyHandler(@NonNull final DeviceIdProvider deviceIdProvider) {
        this.provider = deviceIdProvider;
        this.database = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public void handle(@NonNull final DatabaseProperty platformProperty,
                       @NonNull final Action successCallback,
                       @NonNull final Callback<Exception> exceptionCallback,
                       @NonNull final String... params
    ) {
        // Read once, so the record and its key share the same timestamp.
        final long time = System.currentTimeMillis();
        final PropertyData propertyData = new PropertyData(platformProperty.name, platformProperty.value);
        final Property databaseProperty = new Property(((DeviceIdProviderImpl) provider).getAndroidId(), time, propertyData);
        // setValue is asynchronous, so success is reported once the write is issued, not when it
        // finishes.
        database
                .child("properties")
                .child(((DeviceIdProviderImpl) provider).getAndroidId() + ":" + time)
                .setValue(databaseProperty);
        successCallback.call();
    }

}
