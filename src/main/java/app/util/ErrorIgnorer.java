/*
 * Stateless exception Callback that ignores its argument; one shared instance serves every caller
 * since it holds no state.
 */
package app.util;

import core.base.app.common.callback.Callback;

public final class ErrorIgnorer implements Callback<Exception> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    @SuppressWarnings("UnusedParameters")
    private ErrorIgnorer() { }

    @Override
    public final void accept(final Exception error) { }
}
