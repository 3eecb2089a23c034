/*
 * Abstract class with no members; its static initializer runs once at class load.
 */
package app.async;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class ListenerRegistry {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
