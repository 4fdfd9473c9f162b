package c.b.a.config;

import app.core.common.util.callback.Action;

public final class NoOpCallback implements Action {

    /**
     * Single shared action for success callbacks that need nothing to follow.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {}

    @Override
    public final void call() {}

}
