package app.inject;

import app.components.ComponentMarker;
import app.di.ScopedProvider;
import app.entry.ScopedAccess;
import app.entry.ScopedEntry;
import app.provide.InstanceProvider;

/**
 * Holds its parent AppComponent and one provider for RetainedScope instances.
 */
public final class ScopedComponent implements ScopedEntry, ScopedAccess, ComponentMarker {
    public final AppComponent parent;
    public final InstanceProvider serviceProvider;
    public final ScopedComponent self;

    public ScopedComponent(AppComponent parent) {
        this.parent = parent;
        this.self = this;
        ServiceFactory factory = new ServiceFactory();
        // The factory is reached only through the wrapper from ScopedProvider.of and is not
        // kept as a field.
        InstanceProvider provider = ScopedProvider.of(factory);
        this.serviceProvider = provider;
    }
}
