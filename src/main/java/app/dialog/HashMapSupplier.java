/*
 * Supplies a new, empty HashMap on each call; ThreadLocalMapCache uses it to give each thread its
 * own map.
 */
package app.dialog;

import java.util.HashMap;
import java.util.function.Supplier;

public final class HashMapSupplier implements Supplier {
    @Override
    public final Object get() {
        return new HashMap();
    }
}
