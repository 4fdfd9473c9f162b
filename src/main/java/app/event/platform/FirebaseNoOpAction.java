/*
 * Singleton Action whose call does nothing; EventPlatformRouter passes it as the completion action
 * for Firebase sends.
 */
package app.event.platform;

import core.base.app.common.callback.Action;

public final class FirebaseNoOpAction implements Action {

    public static final FirebaseNoOpAction INSTANCE = new FirebaseNoOpAction();

    private FirebaseNoOpAction() {
    }

    @Override
    public final void call() {

    }
}
