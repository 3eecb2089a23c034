package app.call2;

/**
 * Entry point of the root component for the call runtime.
 */
public interface CallHost {
}
