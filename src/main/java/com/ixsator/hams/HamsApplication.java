package com.ixsator.hams;

import android.app.Application;

import app.dispatch2.ClientBuilder;
import app.inject.AppComponent;

import components.ComponentManager;

/**
 * The application: it holds the root component of the graph (AppComponent), made on first use.
 * Activities, services, receivers and workers reach the component through the application
 * context, as a ComponentManager.
 */
public final class HamsApplication extends Application implements ComponentManager {
    public final Object componentLock = new Object();
    public volatile AppComponent component;

    /**
     * Double-checked creation, so concurrent callers share one component.
     */
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new AppComponent(new ClientBuilder(this));
                }
            }
        }
        return component;
    }
}
