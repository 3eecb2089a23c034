package app.ui4;

import java.util.List;

/**
 * A value type: two instances are equal when document and ratios are equal, and hashCode combines
 * the same two fields so it stays consistent with equals.
 */
public final class ReadyState implements DocumentUiState {
    public final PdfRendererHolder document;
    public final List ratios;

    public ReadyState(PdfRendererHolder document, List ratios) {
        // Both fields are null-checked here, so equals, hashCode and toString never see null.
        rh.k_2.g(document, "doc");
        rh.k_2.g(ratios, "ratios");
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
        if (!rh.k_2.c(this.document, that.document)) {
            return false;
        }
        if (!rh.k_2.c(this.ratios, that.ratios)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ratios.hashCode() + this.document.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Ready(doc=" + this.document + ", ratios=" + this.ratios + ")";
    }
}
