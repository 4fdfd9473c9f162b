package core.base.app.analytics.collector.property;

/**
 * Declares no members; BatchCounter keeps one.
 */
public interface PropertySink {
}
