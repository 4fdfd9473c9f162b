/*
 * Action singleton with an empty call, passed where a completion step is needed but nothing should
 * follow.
 */
package app.util;

import core.base.app.common.callback.Action;

public final class NoOpRunnable implements Action {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @SuppressWarnings("UnusedParameters")
    private NoOpRunnable() { }

    @Override
    public final void call() { }
}
