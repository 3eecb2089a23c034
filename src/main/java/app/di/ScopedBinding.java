package app.di;

import inject.InstanceProvider;

/**
 * An InstanceProvider type accepted by ScopedProvider.of. It adds no methods.
 */
public interface ScopedBinding extends InstanceProvider {
}
