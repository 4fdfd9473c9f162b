package c.b.a.handlers.ignore;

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
public final class IgnoreErrorHandler implements Callback<Exception> {

    /**
     * Shared stateless instance; the private constructor makes it the only one.
     */
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    private IgnoreErrorHandler() {}

    @Override
    public final void accept(Exception fail) {
        // no-op
    }

}
