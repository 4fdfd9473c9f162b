package core.base.app.analytics.collector.sink;

/**
 * Declares no members; BatchCounter keeps one.
 */
public interface EventSink {
}
