/*
 * Immutable UI state for one report: a screenshot Uri, its preview Bitmap, a busy flag, an error
 * message and a sent flag. It has value equality and hashing, plus a copy that takes a bit mask,
 * which compare-and-set updates of a state flow use.
 */
package app.settings;

import android.graphics.Bitmap;
import android.net.Uri;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class ReportUi {
    public final Uri shot;
    public final Bitmap preview;
    public final boolean busy;
    public final String error;
    public final boolean sent;

    public ReportUi(Uri shot, Bitmap preview, boolean busy, String error, boolean sent) {
        this.shot = shot;
        this.preview = preview;
        this.busy = busy;
        this.error = error;
        this.sent = sent;
    }

    /**
     * Each set bit in mask keeps the current field (1 shot, 2 preview, 4 busy, 8 error, 16 sent),
     * and a clear bit takes the argument instead. There is no sent argument, so sent becomes true
     * whenever bit 16 is clear. Example: mask 28 keeps busy, error and sent, and replaces shot and
     * preview with the passed values.
     */
    public static ReportUi copy(ReportUi report, Uri uri, Bitmap bitmap, boolean busy, String error, int mask) {
        if ((mask & 1) != 0) {
            uri = report.shot;
        }
        if ((mask & 2) != 0) {
            bitmap = report.preview;
        }
        if ((mask & 4) != 0) {
            busy = report.busy;
        }
        if ((mask & 8) != 0) {
            error = report.error;
        }
        boolean sent = report.sent;
        if ((mask & 16) == 0) {
            sent = true;
        }
        return new ReportUi(uri, bitmap, busy, error, sent);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportUi)) {
            return false;
        }
        ReportUi report = (ReportUi) other;
        if (!Intrinsics.areEqual(this.shot, report.shot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, report.preview)) {
            return false;
        }
        if (this.busy != report.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, report.error)) {
            return false;
        }
        return this.sent == report.sent;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with the multiplier 31, and a null shot, preview
        // or error counts as 0.
        Uri uri = this.shot;
        int hash = uri == null ? 0 : uri.hashCode();
        Bitmap bitmap = this.preview;
        int hash2 = (hash * 31) + (bitmap == null ? 0 : bitmap.hashCode());
        int result = Bits.combine(hash2 * 31, 31, this.busy);
        String str = this.error;
        return (((result + (str != null ? str.hashCode() : 0)) * 31) + Boolean.hashCode(this.sent));
    }

    @Override
    public final String toString() {
        return "ReportUi(shot=" + this.shot + ", preview=" + this.preview + ", busy=" + this.busy + ", error=" + this.error + ", sent=" + this.sent + ")";
    }
}
