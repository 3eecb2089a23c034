package app.features;

import app.push2.PushRegistrar;

/**
 * Entry point of the root component for the push registrar.
 */
public interface RegistrarEntry {
    PushRegistrar getRegistrar();
}
