/*
 * Immutable value made of a lead string, an optional icon and a rest string, with value-based
 * equality, hashing and text form.
 */
package app.dialog;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewParts {
    public final String lead;
    public final ImageVector icon;
    public final String rest;

    public PreviewParts(String lead, ImageVector icon, String rest) {
        // Only rest is checked for null here.
        Intrinsics.checkNotNullParameter(rest, "rest");
        this.lead = lead;
        this.icon = icon;
        this.rest = rest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewParts)) {
            return false;
        }
        PreviewParts previewParts = (PreviewParts) obj;
        if (!Intrinsics.areEqual(this.lead, previewParts.lead) || !Intrinsics.areEqual(this.icon, previewParts.icon) || !Intrinsics.areEqual(this.rest, previewParts.rest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is (lead * 31 + icon) * 31 + rest, with a null icon counting as 0, so equal
        // parts give equal hashes as equals requires.
        int hash = this.lead.hashCode() * 31;
        ImageVector icon = this.icon;
        return this.rest.hashCode() + ((hash + (icon == null ? 0 : icon.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PreviewParts(lead=").append(this.lead).append(", icon=").append(this.icon).append(", rest=");
        return Bits.finish(builder, this.rest, ")");
    }
}
