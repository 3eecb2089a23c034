package app.register;

import kotlin.jvm.internal.Intrinsics;

/**
 * The check of one e-mail verification link (CallViewModel's state): loading while the server
 * is asked, then done, or the error's text.
 */
public final class LoadState {
    public final boolean loading;
    public final boolean done;
    public final String error;

    public LoadState(boolean loading, boolean done, String error) {
        this.loading = loading;
        this.done = done;
        this.error = error;
    }

    /** Bits 0-2 of mask keep the defaults of loading (true), done (false) and error (null). */
    public LoadState(int mask) {
        this(true, false, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadState)) {
            return false;
        }
        LoadState that = (LoadState) other;
        return loading == that.loading && done == that.done && Intrinsics.areEqual(error, that.error);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(loading) * 31 + Boolean.hashCode(done);
        return result * 31 + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "LoadState(loading=" + loading + ", done=" + done + ", error=" + error + ")";
    }
}
