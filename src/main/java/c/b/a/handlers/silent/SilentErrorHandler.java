package c.b.a.handlers.silent;

import core.base.app.common.callback.Callback;

/**
 * Ignores error
 *
 * Equivalent to:
 *  (fail) -> {
 *  // no-op
 *  }
 *
 */
public final class SilentErrorHandler implements Callback<Exception> {

    /**
     * Shared stateless instance; the private constructor makes it the only one.
     */
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();

    private SilentErrorHandler() {}

    @Override
    public final void accept(Exception fail) {
        // no-op
    }

}
