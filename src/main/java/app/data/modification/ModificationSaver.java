package app.data.modification;

import androidx.annotation.NonNull;

import c.e.d.n.f_2;
import c.e.d.n.i;

import com.dormevo.app.data.database.modification.Modification;

public class ModificationSaver implements ModificationStore {
    public final f_2 database;

    public ModificationSaver() {
        this.database = i.a().b();
    }

    /**
     * The record's location is built from "modifications", the version code and modification.time,
     * in that order.
     */
    public void saveModification(@NonNull final String productVersionCode, @NonNull final Modification modification) {
        database
                .a("modifications")
                .a(productVersionCode)
                .a(String.valueOf(modification.time))
                .c(modification);
    }

}
