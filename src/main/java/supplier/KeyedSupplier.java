/*
 * Property type that is also a one-argument function, read through get.
 */
package supplier;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface KeyedSupplier extends KProperty, Function1 {
    Object get(Object p0);
}
