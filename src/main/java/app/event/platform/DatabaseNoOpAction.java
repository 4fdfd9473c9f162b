/*
 * Singleton Action whose call does nothing; EventPlatformRouter passes it as the completion action
 * for database sends.
 */
package app.event.platform;

import core.base.app.common.callback.Action;

public final class DatabaseNoOpAction implements Action {

    public static final DatabaseNoOpAction INSTANCE = new DatabaseNoOpAction();

    private DatabaseNoOpAction() {
    }

    @Override
    public final void call() {

    }
}
