package inject;

import android.content.Context;

import components.ComponentManager;

/**
 * Looks up an entry point of the root component from any context of the app: the application
 * (a ComponentManager) hands out the root component, which implements the entry point interfaces.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T get(Context context, Class<T> entryPoint) {
        Context application = context.getApplicationContext();
        if (!(application instanceof ComponentManager)) {
            throw new IllegalStateException("Entry points are looked up through the application that holds the"
                    + " component graph. Found: " + application.getClass());
        }
        return entryPoint.cast(((ComponentManager) application).generatedComponent());
    }
}
