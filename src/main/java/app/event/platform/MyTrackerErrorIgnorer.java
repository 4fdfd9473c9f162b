package app.event.platform;

import app.core.callback.Callback;

/**
 * Stateless singleton error callback that drops MyTracker send exceptions.
 */
public final class MyTrackerErrorIgnorer implements Callback<Exception> {

    public static final MyTrackerErrorIgnorer INSTANCE = new MyTrackerErrorIgnorer();

    private MyTrackerErrorIgnorer() {
    }

    @Override
    public final void onResult(Exception result) {

    }
}
