package c.b.a.config;

import core.base.app.common.callback.Action;

public final class NoOpCallback implements Action {

    /**
     * Single shared action for success callbacks that need nothing to follow.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {}

    @Override
    public final void call() {}

}
