/*
 * Represents a connection timeout with a fixed message and no fields, so every instance equals
 * every other one and all share one constant hash.
 */
package app.retry;

public final class ConnectTimeout implements NetworkError {
    @Override
    public final String getMessage() {
        return "انتهت مهلة الاتصال بالخادم.";
    }

    @Override
    public final boolean equals(Object $other$) {
        return this == $other$ || $other$ instanceof ConnectTimeout;
    }

    @Override
    public final int hashCode() {
        return 1307737743;
    }

    @Override
    public final String toString() {
        return "ConnectTimeout(message=انتهت مهلة الاتصال بالخادم.)";
    }
}
