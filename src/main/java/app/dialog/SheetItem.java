/*
 * Holds one entry of a sheet: key, label, optional icon, danger and enabled flags, and a click
 * callback. Its equality, hash and text form cover all six fields, including the callback, which
 * is compared with areEqual.
 */
package app.dialog;

import androidx.compose.ui.graphics.vector.ImageVector;
import app.dispatch.Bits;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SheetItem {
    public final String key;
    public final String label;
    public final ImageVector icon;
    public final boolean danger;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The int is a bitmask. Bit 8 set gives danger false, otherwise true. Bit 16 set forces
     * enabled to true and ignores z. For example, i = 0 gives danger true and enabled z, i = 8
     * gives danger false and enabled z, and i = 24 gives danger false and enabled true.
     */
    public SheetItem(int i, String str, String str2, ImageVector icon, Function0 function0, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "label");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        boolean z2 = true;
        if ((i & 8) != 0) {
            z2 = false;
        }
        this.danger = z2;
        this.enabled = (i & 16) != 0 ? true : z;
        this.key = str;
        this.label = str2;
        this.icon = icon;
        this.onClick = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetItem)) {
            return false;
        }
        SheetItem sheetItem = (SheetItem) obj;
        if (!Intrinsics.areEqual(this.key, sheetItem.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, sheetItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, sheetItem.icon)) {
            return false;
        }
        if (!(this.danger == sheetItem.danger)) {
            return false;
        }
        if (!(this.enabled == sheetItem.enabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, sheetItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is folded in the same order as equals compares: key, then label, icon (0 when
        // null), danger, enabled, and onClick added last. Equal items therefore hash alike.
        int h = Bits.mixString(this.label, this.key.hashCode() * 31, 31);
        ImageVector icon = this.icon;
        int i;
        if (icon == null) {
            i = 0;
        } else {
            i = icon.hashCode();
        }
        // onClick.hashCode is called directly, which the non-null check in the constructor allows.
        return this.onClick.hashCode() + Bits.mixBoolean(Bits.mixBoolean((h + i) * 31, 31, this.danger), 31, this.enabled);
    }

    @Override
    public final String toString() {
        String str = this.key;
        String str2 = this.label;
        ImageVector icon = this.icon;
        boolean z = this.danger;
        boolean z2 = this.enabled;
        Function0 function0 = this.onClick;
        // The output lists every field as name=value in declaration-free order key, label, icon,
        // danger, enabled, onClick.
        StringBuilder sb = Bits.builderOf("SheetItem(key=", str, ", label=", str2, ", icon=");
        sb.append(icon);
        sb.append(", danger=");
        sb.append(z);
        sb.append(", enabled=");
        sb.append(z2);
        sb.append(", onClick=");
        sb.append(function0);
        sb.append(")");
        return sb.toString();
    }
}
