/*
 * Exercises the database writers and reader against FirebaseDatabase: each LogRepository method
 * must leave one entry under logs, keyed by user id and time and holding a prefixed message, and a
 * saved Modification must be readable both by its path and through ModificationLoader. Reads come
 * right after writes, so the assertions depend on the database answering a listener before the
 * call that adds it returns.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import app.data.modification.ModificationLoader;
import app.data.modification.ModificationSaver;
import c.b.a.logging.LogRepository;
import com.dormevo.app.data.database.log.Log;
import com.dormevo.app.data.database.modification.Modification;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class DatabaseTest extends AppTestBase {

    /** The one log entry that write leaves, checked to sit under its id and time. */
    static String logged(Consumer<LogRepository> write) {
        // Clearing first makes the single entry read below the one this write produced.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        write.accept(new LogRepository());
        DataSnapshot entry = database("logs").getChildren().iterator().next();
        Log log = entry.getValue(Log.class);
        // The key joins id and time, so an entry with time 5 must sit at "id-1:5".
        assertEquals("id-1:" + log.time, entry.getKey());
        assertEquals("id-1", log.idUser);
        return log.logData.log;
    }

    @Test
    public void eachLogWritesItsPrefixUnderIdAndTime() {
        Modification modification = new Modification();
        modification.address = "https://m.com/";

        // Each method adds its own prefix, log, title, url or modification, followed by the
        // message, the address or the modification's address.
        assertEquals("log: hello", logged(repository -> repository.logMessage("id-1", "hello")));
        assertEquals("title: Home", logged(repository -> repository.logTitle("id-1", "Home")));
        assertEquals("url: https://u.com/", logged(repository -> repository.logUrl("id-1", Uri.parse("https://u.com/"))));
        assertEquals("modification: https://m.com/", logged(repository -> repository.logModification("id-1", modification)));
    }

    @Test
    public void savedModificationIsLoadedBack() {
        ModificationSaver saver = new ModificationSaver();
        Modification modification = new Modification();
        modification.address = "https://m.com/";
        modification.time = 42L;
        List<Modification> loaded = new ArrayList<>();
        List<Exception> errors = new ArrayList<>();
        ModificationLoader loader = new ModificationLoader(saver, loaded::add, errors::add);

        // Stored at modifications/<user id>/<time>, here modifications/7/42.
        saver.saveModification("7", modification);
        assertEquals("https://m.com/", database("modifications/7/42").getValue(Modification.class).address);
        FirebaseDatabase.getInstance().getReference().child("modifications").child("7").addListenerForSingleValueEvent(loader);
        // Nothing sits under 8, so the loader passes null on as the second result.
        FirebaseDatabase.getInstance().getReference().child("modifications").child("8").addListenerForSingleValueEvent(loader);
        // Cancellation reaches the error callback with the exception's message kept, here
        // "denied".
        loader.onCancelled(DatabaseError.fromException(new Exception("denied")));

        assertEquals(2, loaded.size());
        assertEquals("https://m.com/", loaded.get(0).address);
        assertEquals(Long.valueOf(42), loaded.get(0).time);
        assertNull(loaded.get(1));
        assertEquals("denied", errors.get(0).getMessage());
    }
}
