/*
 * Singleton exception callback whose accept does nothing, so errors from database event sends are
 * dropped silently.
 */
package app.event.platform;

import core.base.app.common.callback.Callback;

public final class DatabaseErrorIgnorer implements Callback<Exception> {

    public static final DatabaseErrorIgnorer INSTANCE = new DatabaseErrorIgnorer();

    private DatabaseErrorIgnorer() {
    }

    @Override
    public final void accept(Exception result) {

    }
}
