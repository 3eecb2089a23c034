/*
 * Builds the service's component lazily with double-checked locking. The volatile field lets
 * callers read an already built component without taking the lock. The second null check inside
 * the lock stops two threads from each building a SubComponent.
 */
package managers;

import android.app.Application;
import android.app.Service;
import app.inject.AppComponent;
import app.inject.SubComponent;

/**
 * Makes and keeps the component of a service: a SubComponent under the application's root
 * component, built on first use.
 */
public final class ServiceComponentManager {
    public final Service service;
    private final Object lock = new Object();
    private volatile Object component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public Object component() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    Application application = service.getApplication();
                    // The root component comes from the application, so an application that does
                    // not implement ComponentManager fails here with its class named.
                    if (!(application instanceof components.ComponentManager)) {
                        throw new IllegalStateException("The service must be attached to the application that holds the"
                            + " component graph. Found: " + application.getClass());
                    }
                    component = new SubComponent((AppComponent) ((components.ComponentManager) application).generatedComponent());
                }
            }
        }
        return component;
    }
}
