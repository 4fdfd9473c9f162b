/*
 * Exception Callback with an empty accept, exposed as a single instance so any failure passed to
 * it is dropped.
 */
package app.util;

import core.base.app.common.callback.Callback;

public final class ErrorSwallower implements Callback<Exception> {
    public static final ErrorSwallower INSTANCE = new ErrorSwallower();

    @SuppressWarnings("UnusedParameters")
    private ErrorSwallower() { }

    @Override
    public final void accept(final Exception error) { }
}
