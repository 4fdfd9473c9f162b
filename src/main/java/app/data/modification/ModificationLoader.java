package app.data.modification;

import androidx.annotation.NonNull;

import c.e.d.n.b0.i;
import c.e.d.n.v;
import c.e.d.n.z.l;

import com.base.app.common.callback.Callback;

import com.dormevo.app.data.database.modification.Modification;

/**
 * Receives one read of modification data and reports exactly one outcome: a Modification, null, or
 * an exception.
 */
public class ModificationLoader implements v {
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
    public void b(@NonNull final c.e.d.n.b_2 dataSnapshot) {
        // An empty snapshot is a normal outcome. Success is reported with null, not an error.
        if (dataSnapshot.a.a.J() == 0) {
            successCallback.accept(null);
            return;
        }
        final c.e.d.n.a_2 snapshotIterator = new c.e.d.n.a_2(dataSnapshot, dataSnapshot.a.iterator());
        // Only the first element the iterator yields is read. Any later ones are ignored.
        final String productVersionCode = ((c.e.d.n.b_2) new c.e.d.n.a_2.a(snapshotIterator).next()).b.b();
        if (productVersionCode != null) {
            dataSnapshot.b.a(productVersionCode);
            final Modification modification = c.e.d.n.z.z0.n.a_2.b(
                        i.f(dataSnapshot.a.a.B(new l(productVersionCode))).a.getValue(),
                        Modification.class
            );
            successCallback.accept(modification);
        }
        else {
            // A missing version code is reported as an exception with no message.
            errorCallback.accept(new Exception());
        }
    }

    /**
     * Read failures go only to the error callback.
     */
    @Override
    public void a(@NonNull final c.e.d.n.c_2 databaseError) {
        errorCallback.accept(databaseError.c());
    }
}
