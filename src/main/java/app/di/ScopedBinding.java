/*
 * An InstanceProvider subtype with no added members; ScopedProvider stores these as its factory.
 */
package app.di;

import app.provide.InstanceProvider;

public interface ScopedBinding extends InstanceProvider {
}
