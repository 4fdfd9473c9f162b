/*
 * Shows that a CountdownCallback runs its BatchCounter's onComplete once, on the fifth call, and
 * never again after that.
 */
package com.dormevo.app;

import static org.junit.Assert.assertEquals;

import app.track.batch.BatchCounter;
import app.track.batch.CountdownCallback;

import org.junit.Test;

public class BatchCounterTest {

    @Test
    public void onCompleteRunsOnTheThresholdthCallOnly() {
        BatchCounter counter = new BatchCounter(null, null, null, null, null);
        int[] runs = {0};
        counter.onComplete = () -> runs[0]++;
        CountdownCallback callback = new CountdownCallback(counter);

        for (int call = 1; call <= 7; call++) {
            callback.call();
            // Calls 1 to 4 expect 0 runs; calls 5, 6 and 7 each expect exactly 1.
            assertEquals(call < 5 ? 0 : 1, runs[0]);
        }
    }
}
