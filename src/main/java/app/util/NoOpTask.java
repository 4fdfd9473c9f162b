/*
 * Do-nothing Action singleton, used as a completion step that performs no work.
 */
package app.util;

import core.base.app.common.callback.Action;

public final class NoOpTask implements Action {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @SuppressWarnings("UnusedParameters")
    private NoOpTask() { }

    @Override
    public final void call() { }
}
