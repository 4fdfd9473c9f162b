package app.event.platform;

import app.core.callback.Action;

/**
 * Stateless singleton Action given to the Facebook sender; does nothing.
 */
public final class FacebookNoOpAction implements Action {

    public static final FacebookNoOpAction INSTANCE = new FacebookNoOpAction();

    private FacebookNoOpAction() {
    }

    @Override
    public final void call() {

    }
}
