package app.ui4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The document is still on its way: progress is the fraction downloaded so far, or null while it
 * is not known. A value type over that one field.
 */
public final class AwaitingUpload implements DocumentUiState {
    public final Float progress;

    public AwaitingUpload(Float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwaitingUpload)) {
            return false;
        }
        return Intrinsics.areEqual(this.progress, ((AwaitingUpload) other).progress);
    }

    @Override
    public final int hashCode() {
        return this.progress == null ? 0 : this.progress.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(progress=" + this.progress + ")";
    }
}
