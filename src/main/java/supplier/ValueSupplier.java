/*
 * Property type that is also a no-argument function, read through get().
 */
package supplier;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface ValueSupplier extends KProperty, Function0 {
    Object get();
}
