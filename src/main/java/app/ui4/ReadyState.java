/*
 * Value state holding an opened document and its per-page ratios, with equality and hashing over
 * both fields.
 */
package app.ui4;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements DocumentUiState {
    public final PdfRendererHolder document;
    public final List ratios;

    public ReadyState(PdfRendererHolder document, List ratios) {
        // Both fields are checked for null here, so equals, hashCode and toString never meet a
        // null field.
        Intrinsics.checkNotNullParameter(document, "doc");
        Intrinsics.checkNotNullParameter(ratios, "ratios");
        this.document = document;
        this.ratios = ratios;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState that = (ReadyState) other;
        if (!Intrinsics.areEqual(this.document, that.document)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratios, that.ratios)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the document hash by 31 and adds the ratios hash, using the same two fields
        // that equals compares.
        return ratios.hashCode() + this.document.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Ready(doc=" + this.document + ", ratios=" + this.ratios + ")";
    }
}
