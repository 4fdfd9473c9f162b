package app.event.platform;

import app.core.callback.Action;

/**
 * Stateless singleton Action given to the Adjust sender; does nothing.
 */
public final class AdjustNoOpAction implements Action {

    public static final AdjustNoOpAction INSTANCE = new AdjustNoOpAction();

    private AdjustNoOpAction() {
    }

    @Override
    public final void call() {

    }
}
