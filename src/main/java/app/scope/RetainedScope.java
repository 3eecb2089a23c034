package app.scope;

import java.util.HashSet;
import java.util.Set;

/**
 * The lifecycle of a retained component: it lives as long as the view model that keeps it and is
 * cleared once, with it.
 */
public final class RetainedScope {
    public final Set<Runnable> onClearedListeners = new HashSet<>();
    public boolean cleared = false;

    public final void addOnClearedListener(Runnable listener) {
        if (cleared) {
            throw new IllegalStateException("the retained scope is already cleared");
        }
        onClearedListeners.add(listener);
    }

    public final void dispatchOnCleared() {
        cleared = true;
        for (Runnable listener : onClearedListeners) {
            listener.run();
        }
    }
}
