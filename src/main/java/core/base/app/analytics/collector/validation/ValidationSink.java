package core.base.app.analytics.collector.validation;

/**
 * Declares no members; BatchCounter keeps one.
 */
public interface ValidationSink {
}
