package core.base.app.analytics.collector.source;

/**
 * Declares no members; BatchCounter keeps one.
 */
public interface EventSource {
}
