/*
 * Singleton Action whose call does nothing; EventPlatformRouter passes it as the completion action
 * for MyTracker sends.
 */
package app.event.platform;

import core.base.app.common.callback.Action;

public final class MyTrackerNoOpAction implements Action {

    public static final MyTrackerNoOpAction INSTANCE = new MyTrackerNoOpAction();

    private MyTrackerNoOpAction() {
    }

    @Override
    public final void call() {

    }
}
