package c.b.a.config;

import core.base.app.common.callback.Callback;

public final class ErrorHandler implements Callback<Exception> {

    /**
     * Shared error callback that discards every exception passed to it.
     */
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    private ErrorHandler() {}

    @Override
    public final void accept(Exception fail) {
    }

}
