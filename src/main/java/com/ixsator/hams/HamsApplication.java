package com.ixsator.hams;

import android.app.Application;

import app.dispatch2.ClientBuilder;
import app.inject.AppComponent;

import components.ComponentManager;

import app.decode.MediaImageLoader;
import app.media6.MediaCache2;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;

/**
 * The application: it holds the root component of the graph (AppComponent), made on first use.
 * Activities, services, receivers and workers reach the component through the application
 * context, as a ComponentManager.
 */
public final class HamsApplication extends Application implements ComponentManager, SingletonImageLoader.Factory {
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

    /** Coil's singleton image loader: its own, plus the media pictures read from the media cache. */
    @Override
    public final ImageLoader newImageLoader(android.content.Context context) {
        return MediaImageLoader.build(this, () -> (MediaCache2) ((AppComponent) generatedComponent()).setHolder.get());
    }
}
