/*
 * Shared stateless Action whose call does nothing, used where a completion action is required but
 * ignored.
 */
package app.util;

import core.base.app.common.callback.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @SuppressWarnings("UnusedParameters")
    private EmptyAction() { }

    @Override
    public final void call() { }
}
