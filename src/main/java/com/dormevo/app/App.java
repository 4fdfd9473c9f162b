package com.dormevo.app;

import android.app.Application;

import app.tracker.setup.MyTrackerInit;
import core.base.app.common.storage.prefs.PrefsStore;

/**
 * Starts MyTracker when the process starts, so attribution can arrive before the first screen
 * asks for it.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MyTrackerInit.initialize(this, new PrefsStore(this));
    }
}
