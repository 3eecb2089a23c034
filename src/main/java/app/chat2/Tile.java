/*
 * Value type for one attachment tile, made of a type key, label, note, tint colour and icon.
 * Equality compares all five fields, with the tint long compared through Color3.equal. The hash
 * folds key, label, note, tint and icon in that order with multiplier 31, which keeps it
 * consistent with equals.
 */
package app.chat2;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch.Bits;
import graphics.Color3;
import kotlin.jvm.internal.Intrinsics;

public final class Tile {

    public final AttachmentType key;

    public final String label;
    public final long tint;

    public final String note;

    public final ImageVector icon;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tile)) {
            return false;
        }
        Tile tile = (Tile) other;
        // The key is compared by identity, so equal tiles must share the same AttachmentType
        // instance.
        if (this.key != tile.key) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, tile.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, tile.note)) {
            return false;
        }
        if (!Color3.equal(this.tint, tile.tint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, tile.icon)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash chain: start from the key hash times 31, then fold in label, note and tint, each
        // step scaled by 31.
        int labelHash = Bits.hashCombine(this.label, this.key.hashCode() * 31, 31);
        int noteHash = Bits.hashCombine(this.note, labelHash, 31);
        int colorSeed = Color3.stable;
        int tintHash = Bits.hashLong(this.tint, noteHash, 31);
        // The icon hash is added last without a further multiply.
        return this.icon.hashCode() + tintHash;
    }

    public Tile(AttachmentType attachmentType, String str, String str2, long j, ImageVector icon) {
        this.key = attachmentType;
        this.label = str;
        this.note = str2;
        this.tint = j;
        this.icon = icon;
    }

    public final String toString() {
        String tintText = Color3.describe(this.tint);
        StringBuilder builder = new StringBuilder("Tile(key=");
        builder.append(this.key);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", note=");
        Bits.appendFields(builder, this.note, ", tint=", tintText, ", icon=");
        builder.append(this.icon);
        builder.append(")");
        return builder.toString();
    }
}
