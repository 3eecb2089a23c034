/*
 * Holds a reference that can be swapped atomically, initially the Defaults dispatcher.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultRegistry {
    public static final AtomicReference defaultRef = new AtomicReference(Defaults.dispatcher);
}
