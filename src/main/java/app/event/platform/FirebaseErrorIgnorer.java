/*
 * Singleton exception callback whose accept does nothing, so errors from Firebase event sends are
 * dropped silently.
 */
package app.event.platform;

import core.base.app.common.callback.Callback;

public final class FirebaseErrorIgnorer implements Callback<Exception> {

    public static final FirebaseErrorIgnorer INSTANCE = new FirebaseErrorIgnorer();

    private FirebaseErrorIgnorer() {
    }

    @Override
    public final void accept(Exception result) {

    }
}
