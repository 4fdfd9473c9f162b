/*
 * Reads modification data from a Firebase Realtime Database query result. It takes the first child
 * of the snapshot, in iteration order, and deserializes that child as a Modification. The result
 * goes to the success callback. A missing key, or a cancelled read, goes to the error callback.
 */
package app.data.modification;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import core.base.app.common.callback.Callback;

import com.dormevo.app.data.database.modification.Modification;

public class ModificationLoader implements ValueEventListener {
    public final Callback<Modification> successCallback;
    public final Callback<Exception> errorCallback;

    public ModificationLoader(@NonNull final ModificationSaver productModificationSaver,
                              @NonNull final Callback<Modification> successCallback,
                              @NonNull final Callback<Exception> errorCallback
    ) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
        // An empty snapshot is not an error: success receives null, and callers must handle that.
        if (dataSnapshot.getChildrenCount() == 0) {
            successCallback.accept(null);
            return;
        }
        // Only the first child is read, and any further children in the snapshot are ignored.
        final String productVersionCode = dataSnapshot.getChildren().iterator().next().getKey();
        if (productVersionCode != null) {
            final Modification modification = dataSnapshot.child(productVersionCode).getValue(Modification.class);
            successCallback.accept(modification);
        }
        else {
            errorCallback.accept(new Exception());
        }
    }

    @Override
    public void onCancelled(@NonNull final DatabaseError databaseError) {
        // Converts the database error into an Exception so both failure paths share one callback
        // type.
        errorCallback.accept(databaseError.toException());
    }
}
