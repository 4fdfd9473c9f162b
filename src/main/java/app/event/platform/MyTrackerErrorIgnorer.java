/*
 * Singleton exception callback whose accept does nothing, so errors from MyTracker event sends are
 * dropped silently.
 */
package app.event.platform;

import core.base.app.common.callback.Callback;

public final class MyTrackerErrorIgnorer implements Callback<Exception> {

    public static final MyTrackerErrorIgnorer INSTANCE = new MyTrackerErrorIgnorer();

    private MyTrackerErrorIgnorer() {
    }

    @Override
    public final void accept(Exception result) {

    }
}
