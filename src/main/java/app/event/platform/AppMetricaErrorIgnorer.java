/*
 * Singleton exception callback whose accept does nothing, so errors from AppMetrica event sends
 * are dropped silently.
 */
package app.event.platform;

import core.base.app.common.callback.Callback;

public final class AppMetricaErrorIgnorer implements Callback<Exception> {

    public static final AppMetricaErrorIgnorer INSTANCE = new AppMetricaErrorIgnorer();

    private AppMetricaErrorIgnorer() {
    }

    @Override
    public final void accept(Exception result) {

    }
}
