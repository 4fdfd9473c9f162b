/*
 * Singleton Action whose call does nothing; EventPlatformRouter passes it as the completion action
 * for Adjust sends.
 */
package app.event.platform;

import core.base.app.common.callback.Action;

public final class AdjustNoOpAction implements Action {

    public static final AdjustNoOpAction INSTANCE = new AdjustNoOpAction();

    private AdjustNoOpAction() {
    }

    @Override
    public final void call() {

    }
}
