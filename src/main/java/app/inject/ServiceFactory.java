/*
 * Supplies a new RetainedScope on every get call; ScopedComponent wraps it through
 * ScopedProvider.of.
 */
package app.inject;

import app.di.ScopedBinding;
import app.scope.RetainedScope;

public final class ServiceFactory implements ScopedBinding {
    @Override
    public final Object get() {
        return new RetainedScope();
    }
}
