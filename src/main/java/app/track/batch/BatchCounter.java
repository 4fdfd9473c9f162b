/*
 * Counts completions and fires onComplete when the count reaches threshold, while holding the
 * event source and sinks it was built with.
 */
package app.track.batch;

import core.base.app.common.callback.Action;
import core.base.app.analytics.collector.externals.ExternalsSink;
import core.base.app.analytics.collector.property.PropertySink;
import core.base.app.analytics.collector.sink.EventSink;
import core.base.app.analytics.collector.source.EventSource;
import core.base.app.analytics.collector.validation.ValidationSink;

public class BatchCounter {
    public int count = 0;
    /**
     * Default of five; a threshold set at or below the current count is never hit, because
     * increment only tests for equality.
     */
    public int threshold = 5;
    /**
     * Must be set before the call that reaches threshold, otherwise increment throws
     * NullPointerException.
     */
    public Action onComplete;
    public final EventSource eventSource;
    public final EventSink eventSink;
    public final PropertySink propertySink;
    public final ExternalsSink externalsSink;
    public final ValidationSink validationSink;

    public BatchCounter(EventSource eventSource,
                        EventSink eventSink,
                        PropertySink propertySink,
                        ExternalsSink externalsSink,
                        ValidationSink validationSink) {
        this.eventSource = eventSource;
        this.eventSink = eventSink;
        this.propertySink = propertySink;
        this.externalsSink = externalsSink;
        this.validationSink = validationSink;
    }

    // Runs onComplete once increment has been called threshold times
    public final void increment() {
        // Pre-increment then equality: with threshold 5 the fifth call fires onComplete, and calls
        // six onward do not, since count keeps growing and is never reset here.
        if (++count == threshold) {
            onComplete.call();
        }
    }
}
