/*
 * Shared Callback for exceptions that drops every error it receives, for sends whose failures the
 * caller does not handle.
 */
package app.util;

import core.base.app.common.callback.Callback;

public final class ErrorDiscarder implements Callback<Exception> {
    public static final ErrorDiscarder INSTANCE = new ErrorDiscarder();

    @SuppressWarnings("UnusedParameters")
    private ErrorDiscarder() { }

    @Override
    public final void accept(final Exception error) { }
}
