/*
 * Singleton Action whose call does nothing; EventPlatformRouter passes it as the completion action
 * for AppMetrica sends.
 */
package app.event.platform;

import core.base.app.common.callback.Action;

public final class AppMetricaNoOpAction implements Action {

    public static final AppMetricaNoOpAction INSTANCE = new AppMetricaNoOpAction();

    private AppMetricaNoOpAction() {
    }

    @Override
    public final void call() {

    }
}
