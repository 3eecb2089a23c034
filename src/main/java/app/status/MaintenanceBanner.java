/*
 * Immutable banner value made of its text, a warn flag and an optional expiry in epoch
 * milliseconds (null for none). It is compared by all three fields, so a StateFlow holding it
 * skips re-emitting an equal banner.
 */
package app.status;

import app.dispatch.Bits;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceBanner {
    public final String text;
    public final boolean warn;
    public final Long untilMs;

    public MaintenanceBanner(String str, boolean z, Long l) {
        this.text = str;
        this.warn = z;
        this.untilMs = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceBanner)) {
            return false;
        }
        MaintenanceBanner maintenanceBanner = (MaintenanceBanner) obj;
        if (!Intrinsics.areEqual(this.text, maintenanceBanner.text) || this.warn != maintenanceBanner.warn || !Intrinsics.areEqual(this.untilMs, maintenanceBanner.untilMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced, so it must be non-null; loadBanner only builds banners with
        // non-empty text.
        int f = Bits.combineHash(this.text.hashCode() * 31, 31, this.warn);
        Long l = this.untilMs;
        // A null untilMs adds 0, so a banner with no expiry still hashes consistently with equals.
        return f + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "MaintenanceBanner(text=" + this.text + ", warn=" + this.warn + ", untilMs=" + this.untilMs + ")";
    }
}
