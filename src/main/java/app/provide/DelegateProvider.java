package app.provide;

import app.di.ScopedBinding;

/**
 * A provider that is handed out before the binding it stands for exists. The component binds
 * delegate once, after the providers that need this one have been built; get() before that throws.
 */
public final class DelegateProvider implements ScopedBinding {
    public InstanceProvider delegate;

    @Override
    public final Object get() {
        InstanceProvider current = delegate;
        if (current == null) {
            throw new IllegalStateException();
        }
        return current.get();
    }
}
