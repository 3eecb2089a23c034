package app.retry;

import kotlin.jvm.internal.Intrinsics;

// Results carry ApiResult.Failure (Kotlin's sealed ApiResult admits no Java subclass); this flat
// copy holds the same error for Java callers.
public final class Failure {
    public final NetworkError error;

    public Failure(NetworkError error) {
        // Throws at construction when error is null, so getError never returns null.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public final NetworkError getError() {
        return error;
    }

    @Override
    public final boolean equals(Object $other$) {
        if (this == $other$) return true;
        if (!($other$ instanceof Failure)) return false;
        Failure other = (Failure) $other$;
        // Equality and the hash delegate wholly to the wrapped error.
        if (!Intrinsics.areEqual(error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + error + ")";
    }
}
