package core.base.app.common.callback;

/**
 * A step to run with no input and no result.
 */
@FunctionalInterface
public interface Action {
    void call();
}
