/*
 * Singleton exception callback whose accept does nothing, so errors from Facebook event sends are
 * dropped silently.
 */
package app.event.platform;

import core.base.app.common.callback.Callback;

public final class FacebookErrorIgnorer implements Callback<Exception> {

    public static final FacebookErrorIgnorer INSTANCE = new FacebookErrorIgnorer();

    private FacebookErrorIgnorer() {
    }

    @Override
    public final void accept(Exception result) {

    }
}
