package supplier;

import kotlin.jvm.functions.Function0;

/**
 * One object serves as both a Supplier and a no-argument Function0.
 */
public interface ValueSupplier extends Supplier, Function0 {
    Object get();
}
