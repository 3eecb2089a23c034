/*
 * Represents a read timeout with a fixed message and no state: every instance equals every other,
 * all share one constant hash, and code and status are null.
 */
package app.retry;

public final class ReadTimeout implements NetworkError {
    @Override
    public final String getMessage() {
        return "الخادم لم يردّ في الوقت المحدّد.";
    }

    @Override
    public final boolean equals(Object $other$) {
        return this == $other$ || $other$ instanceof ReadTimeout;
    }

    @Override
    public final int hashCode() {
        return -1187196546;
    }

    @Override
    public final String toString() {
        return "ReadTimeout(message=الخادم لم يردّ في الوقت المحدّد.)";
    }
}
