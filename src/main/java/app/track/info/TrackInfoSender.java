/*
 * Stores track info in the tracker and then forwards it to a callback. Construction also builds a
 * BatchCounter from the event source and sinks passed in.
 */
package app.track.info;

import app.track.batch.BatchCounter;
import core.base.app.common.callback.Callback;
import core.base.app.common.storage.prefs.CacheStore;
import core.base.app.common.storage.prefs.PrefsStore;
import core.base.app.analytics.collector.externals.ExternalsSink;
import core.base.app.analytics.collector.property.PropertySink;
import core.base.app.analytics.collector.sink.EventSink;
import core.base.app.analytics.collector.source.EventSource;
import core.base.app.analytics.collector.validation.ValidationSink;

import com.dormevo.app.data.trackInfo.TrackInfo;

public class TrackInfoSender {
    public final BatchCounter batchCounter;
    public final CacheStore tracker;

    public TrackInfoSender(EventSource eventSource,
                           EventSink eventSink,
                           PropertySink propertySink,
                           ExternalsSink externalsSink,
                           ValidationSink validationSink,
                           CacheStore tracker) {
        // Each sender gets its own counter, starting at zero with the default threshold.
        this.batchCounter = new BatchCounter(
                eventSource,
                eventSink,
                propertySink,
                externalsSink,
                validationSink);

        this.tracker = tracker;
    }

    /**
     * Every call overwrites the single TRACK_INFO_PATH entry. Saving comes first, so the callback
     * runs only after the store holds the new value. tracker must be a PrefsStore or the cast
     * throws ClassCastException.
     */
    public void send(Callback callback, TrackInfo trackInfo) {
        ((PrefsStore) tracker).save("TRACK_INFO_PATH", trackInfo);
        callback.accept(trackInfo);
    }
}
