/*
 * Turns a BatchCounter into an Action, so passing it as a completion callback advances that
 * counter by one per call.
 */
package app.track.batch;

import core.base.app.common.callback.Action;

public final class CountdownCallback implements Action {
    public final BatchCounter counter;

    public CountdownCallback(final BatchCounter counter) {
        this.counter = counter;
    }

    @Override
    public final void call() {
        counter.increment();
    }
}
