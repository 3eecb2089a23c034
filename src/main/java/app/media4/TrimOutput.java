/*
 * Result of a trim: an optional output file and an unchanged flag, with value equality and a
 * string form that includes the file's path.
 */
package app.media4;

import androidx.annotation.Nullable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class TrimOutput {
    @Nullable public final File file;
    public final boolean unchanged;

    public TrimOutput(@Nullable File file, boolean unchanged) {
        this.file = file;
        this.unchanged = unchanged;
    }

    @Override
    public String toString() {
        return "TrimOutput(file=" + file + ", unchanged=" + unchanged + ")";
    }

    @Override
    public int hashCode() {
        File file = this.file;
        // A null file hashes as 0; for example, no file with unchanged true gives 0 * 31 + 1231 =
        // 1231.
        int result = (file == null ? 0 : file.hashCode()) * 31;
        result += Boolean.hashCode(unchanged);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrimOutput)) return false;
        TrimOutput that = (TrimOutput) other;
        if (!Intrinsics.areEqual(file, that.file)) return false;
        if (unchanged != that.unchanged) return false;
        return true;
    }
}
