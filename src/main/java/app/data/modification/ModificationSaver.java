/*
 * Writes a Modification to Firebase Realtime Database under
 * modifications/<productVersionCode>/<modification.time>.
 */
package app.data.modification;

import androidx.annotation.NonNull;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.dormevo.app.data.database.modification.Modification;

public class ModificationSaver implements ModificationStore {
    public final DatabaseReference database;

    public ModificationSaver() {
        this.database = FirebaseDatabase.getInstance().getReference();
    }

    /**
     * The path is keyed by version code and time, so saving again with the same pair writes to the
     * same node.
     */
    public void saveModification(@NonNull final String productVersionCode, @NonNull final Modification modification) {
        database
                .child("modifications")
                .child(productVersionCode)
                .child(String.valueOf(modification.time))
                .setValue(modification);
    }

}
