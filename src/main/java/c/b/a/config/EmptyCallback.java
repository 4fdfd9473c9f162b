package c.b.a.config;

import core.base.app.common.callback.Action;

public final class EmptyCallback implements Action {

    /**
     * Single shared action for success callbacks that need nothing to follow.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {}

    @Override
    public final void call() {}

}
