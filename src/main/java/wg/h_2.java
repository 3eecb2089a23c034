package wg;

import android.app.Service;

import app.inject.AppComponent;
import app.inject.SubComponent;

import components.ComponentManager;

/**
 * Makes and keeps the component of one service: a SubComponent under the root component that
 * the application (a ComponentManager) holds. Made on first use.
 */
public final class h_2 implements ComponentManager {
    public final Service service;
    public final Object lock = new Object();
    public volatile Object component;

    public h_2(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (!(service.getApplication() instanceof ComponentManager)) {
                        throw new IllegalStateException("The service must be attached to the application that holds the"
                                + " component graph. Found: " + service.getApplication().getClass());
                    }
                    AppComponent root = (AppComponent) ((ComponentManager) service.getApplication()).generatedComponent();
                    component = new SubComponent(root);
                }
            }
        }
        return component;
    }
}
