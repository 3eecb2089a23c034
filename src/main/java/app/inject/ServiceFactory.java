package app.inject;

import app.provide.InstanceProvider;
import app.scope.RetainedScope;

/**
 * Returns a new RetainedScope on every get() call and holds no state of its own.
 */
public final class ServiceFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new RetainedScope();
    }
}
