/*
 * Singleton Action whose call does nothing; EventPlatformRouter passes it as the completion action
 * for Facebook sends.
 */
package app.event.platform;

import core.base.app.common.callback.Action;

public final class FacebookNoOpAction implements Action {

    public static final FacebookNoOpAction INSTANCE = new FacebookNoOpAction();

    private FacebookNoOpAction() {
    }

    @Override
    public final void call() {

    }
}
