package core.base.app.analytics.collector.externals;

/**
 * Declares no members; BatchCounter keeps one.
 */
public interface ExternalsSink {
}
