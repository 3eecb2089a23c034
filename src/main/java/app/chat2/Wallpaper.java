/*
 * Immutable wallpaper description with an id, a label, a kind and three long values (tint, from
 * and to), plus value equality and a readable toString. The constructor takes a mask whose set
 * bits replace tint, from or to with 0.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class Wallpaper {
    public final String wallpaperId;
    public final String label;
    public final WallpaperKind kind;
    public final long tint;
    public final long from;
    public final long to;

    /**
     * Mask bit 8 zeroes tint, bit 16 zeroes from and bit 32 zeroes to; other bits are ignored. For
     * example, mask 24 sets tint and from to 0 and keeps to.
     */
    public Wallpaper(String wallpaperId, String label, WallpaperKind kind, long tint, long from, long to, int defaultMask) {
        Intrinsics.checkNotNullParameter(wallpaperId, "id");
        long tintVal = (defaultMask & 8) != 0 ? 0L : tint;
        long fromVal = (defaultMask & 16) != 0 ? 0L : from;
        long toVal = (defaultMask & 32) != 0 ? 0L : to;
        this.wallpaperId = wallpaperId;
        this.label = label;
        this.kind = kind;
        this.tint = tintVal;
        this.from = fromVal;
        this.to = toVal;
    }

    public WallpaperKind getKind() {
        return kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wallpaper wp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wallpaperId, wp.wallpaperId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, wp.label)) {
            return false;
        }
        // kind is compared by reference with !=, not with equals.
        if (this.kind != wp.kind) {
            return false;
        }
        if (this.tint != wp.tint) {
            return false;
        }
        if (this.from != wp.from) {
            return false;
        }
        return this.to == wp.to;
    }

    @Override
    public int hashCode() {
        // Only the id is null-checked, so a null label or kind makes hashCode throw.
        int acc = this.wallpaperId.hashCode();
        acc = acc * 31 + this.label.hashCode();
        acc = acc * 31 + this.kind.hashCode();
        // Each long is folded with Long.hashCode and then combined by the multiply-by-31 step, in
        // field order.
        acc = acc * 31 + Long.hashCode(this.tint);
        acc = acc * 31 + Long.hashCode(this.from);
        acc = acc * 31 + Long.hashCode(this.to);
        return acc;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Wallpaper(id=");
        sb.append(this.wallpaperId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", tint=");
        sb.append(this.tint);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(")");
        String result = sb.toString();
        return result;
    }
}
