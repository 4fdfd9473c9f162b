package c.b.a.logging;

import android.net.Uri;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.dormevo.app.data.database.log.Log;
import com.dormevo.app.data.database.log.LogData;
import com.dormevo.app.data.database.modification.Modification;

public class LogRepository implements LogMarker {

    public final DatabaseReference logger;

    public LogRepository() {

        logger = FirebaseDatabase.getInstance()
                .getReference();

    }

    /**
     * Entries sit under logs, keyed id:time, e.g. id abc at time 42 gives abc:42. Two writes for
     * one id in one millisecond share a key.
     */
    public final DatabaseReference logReference(String id, long time) {

        return logger.child("logs")
                .child(id + ":" + time);

    }

    public final Log createLog(String id, long time, String log) {

        return new Log(id, time, new LogData(log));

    }

    public void logMessage(String id, String message) {

        // One timestamp serves both the key and the entry, so they always match.
        long time = System.currentTimeMillis();

        Log log = createLog(id, time, "log: " + message);

        logReference(id, time).setValue(log);
    }

    public void logTitle(String id, String title) {

        long time = System.currentTimeMillis();

        Log log = createLog(id, time, "title: " + title);

        logReference(id, time).setValue(log);
    }


    public void logUrl(String id, Uri url) {

        long time = System.currentTimeMillis();

        // url must be non-null; toString is called on it directly.
        Log log = createLog(id, time, "url: " + url.toString());

        logReference(id, time).setValue(log);
    }

    public void logModification(String id, Modification modification) {

        long time = System.currentTimeMillis();

        Log log = createLog(id, time, "modification: " + modification.address);

        logReference(id, time).setValue(log);
    }

}
