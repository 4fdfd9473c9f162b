package app.event.platform;

import app.core.callback.Callback;

/**
 * Stateless singleton error callback that drops database send exceptions.
 */
public final class DatabaseErrorIgnorer implements Callback<Exception> {

    public static final DatabaseErrorIgnorer INSTANCE = new DatabaseErrorIgnorer();

    private DatabaseErrorIgnorer() {
    }

    @Override
    public final void onResult(Exception result) {

    }
}
