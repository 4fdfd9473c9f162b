package core.base.app.common.callback;

/**
 * Receives one result.
 */
@FunctionalInterface
public interface Callback<T> {
    void accept(T result);
}
