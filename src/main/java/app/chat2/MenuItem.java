/*
 * An immutable menu entry with a key, label, icon, danger flag and click action. Its equals,
 * hashCode and toString cover all five fields, and the shorter constructor sets danger to false.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MenuItem {
    public final boolean danger;
    public final ImageVector icon;
    public final String key;
    public final String label;
    public final Function0<Unit> onClick;

    /**
     * Only icon and onClick are null-checked here; key and label are stored as given.
     */
    public MenuItem(String str, String str2, ImageVector iconVar, boolean z, Function0<Unit> function0Var) {
        Intrinsics.checkNotNullParameter(iconVar, "icon");
        Intrinsics.checkNotNullParameter(function0Var, "onClick");
        this.key = str;
        this.label = str2;
        this.icon = iconVar;
        this.danger = z;
        this.onClick = function0Var;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) other;
        // Items are equal only when all five fields match, onClick included, so two items with the
        // same text but different click functions are not equal unless those functions compare
        // equal.
        if (!Intrinsics.areEqual(this.key, menuItem.key) || !Intrinsics.areEqual(this.label, menuItem.label) || !Intrinsics.areEqual(this.icon, menuItem.icon) || this.danger != menuItem.danger || !Intrinsics.areEqual(this.onClick, menuItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines key, label, icon, danger and onClick in that order, each step multiplied by 31,
        // so items equal under equals get the same hash.
        int result = ((((this.key.hashCode() * 31) + this.label.hashCode()) * 31) + this.icon.hashCode()) * 31;
        boolean z = this.danger;
        return ((result + Boolean.hashCode(z)) * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "MenuItem(key=" + this.key + ", label=" + this.label + ", icon=" + this.icon + ", danger=" + this.danger + ", onClick=" + this.onClick + ")";
    }

    public MenuItem(String str, String str2, ImageVector iconVar, Function0<Unit> function0Var) {
        this(str, str2, iconVar, false, function0Var);
    }
}
