/*
 * Singleton exception callback whose accept does nothing, so errors from Adjust event sends are
 * dropped silently.
 */
package app.event.platform;

import core.base.app.common.callback.Callback;

public final class AdjustErrorIgnorer implements Callback<Exception> {

    public static final AdjustErrorIgnorer INSTANCE = new AdjustErrorIgnorer();

    private AdjustErrorIgnorer() {
    }

    @Override
    public final void accept(Exception result) {

    }
}
