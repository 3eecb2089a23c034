package app.di;

import app.provide.InstanceProvider;

/**
 * Caches the first value from factory using double-checked locking on volatile fields.
 */
public final class ScopedProvider implements InstanceProvider {
    // UNINITIALIZED is a static object to represent the uninitialized state.
    // During initialization the factory field is set to null.
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedBinding factory;
    public volatile Object instance;

    public ScopedProvider() {
    }

    /**
     * Wraps provider so that get() takes its value on first use and keeps it.
     */
    public ScopedProvider(InstanceProvider provider) {
        this.instance = UNINITIALIZED;
        this.factory = provider instanceof ScopedBinding ? (ScopedBinding) provider : provider::get;
    }

    @Override
    public Object get() {
        // Fast path: once instance is set, reads need no lock.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, since another thread may have finished while this one
                // waited.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    // factory.get() may re-enter get() on this provider and store a value first.
                    // An equal result is accepted; a different one throws.
                    Object currentInstance = instance;
                    /* check if our field initialization is circular */
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }

                    // instance is written before factory is cleared, so any reader that sees the
                    // value never needs factory.
                    instance = result;
                    // Null out factory to release reference
                    factory = null;
                }
            }
        }
        return result;
    }

    public static InstanceProvider of(ScopedBinding provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        // Required: a provider built without of() starts with a null instance, and get() then
        // returns null without calling factory.
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.factory = provider;
        return scopedProvider;
    }
}
