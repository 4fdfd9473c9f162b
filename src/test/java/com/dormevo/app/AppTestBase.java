package com.dormevo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import app.tracker.setup.MyTrackerInit;
import com.dormevo.app.module.main.MainActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs each test in a started app with the Android id "device-1", and clears what the app keeps in
 * statics, the database stand-in and the stand-ins' settings afterwards, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    public Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void endProcess() {
        System.clearProperty("remoteconfig.file");
        System.clearProperty("mytracker.deeplink");
        MyTrackerInit.deepLink = null;
        MyTrackerInit.notFoundPath = null;
        MyTrackerInit.deepLinkListeners.clear();
        MyTrackerInit.notFoundListeners.clear();
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    /** Points the remote config stand-in at a file holding json. */
    public void remoteConfig(String json) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), json);
        System.setProperty("remoteconfig.file", file.getPath());
    }

    /** Launches MainActivity and lets the main looper run past MyTracker's 5-second wait. */
    public MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    /** Reads config json as ConfigLoader does. */
    public static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    public static DataSnapshot database(String path) {
        final DataSnapshot[] found = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                found[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return found[0];
    }

    /** The messages a stand-in logged under its tag. */
    public static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
