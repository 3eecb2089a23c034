/*
 * Thread-local whose initial value comes from the given supplier the first time a thread calls
 * get, so each thread gets its own map.
 */
package app.dialog;

public final class ThreadLocalMapCache extends ThreadLocal {
    public final HashMapSupplier factory;

    public ThreadLocalMapCache(HashMapSupplier supplier) {
        this.factory = supplier;
    }

    @Override
    public final Object initialValue() {
        return this.factory.get();
    }
}
