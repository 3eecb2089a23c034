package app.provide;

/**
 * Hands out an instance of one binding of the component graph. Whether get() builds a new object
 * or returns a kept one is up to the implementation.
 */
public interface InstanceProvider<T> {
    T get();
}
