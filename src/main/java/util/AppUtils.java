package util;

import app.components.ComponentMarker;

import components.ComponentManager;

/**
 * Looks up entry points of the component graph.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Returns the component behind holder as the entry point type: holder is either a component
     * itself or something that holds one (the application, an activity, a service).
     */
    public static <T> T castComponent(Class<T> entryPoint, Object holder) {
        if (holder instanceof ComponentMarker) {
            return entryPoint.cast(holder);
        }
        if (holder instanceof ComponentManager) {
            return entryPoint.cast(((ComponentManager) holder).generatedComponent());
        }
        throw new IllegalStateException("Given component holder " + holder.getClass() + " does not implement "
            + ComponentMarker.class + " or " + ComponentManager.class);
    }
}
