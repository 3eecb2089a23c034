/*
 * Value holder for a nullable global string and a non-null scoped map, with field-by-field
 * equality, hashing and text form. copy builds a new instance, taking each field either from its
 * arguments or, when the matching mask bit is set, from an existing instance.
 */
package app.chat.prefs;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSettings {

    public final String global;
    public final Map scoped;

    public WallpaperSettings(String global, Map scoped) {
        // Only scoped is checked, so global may be null.
        Intrinsics.checkNotNullParameter(scoped, "scoped");
        this.global = global;
        this.scoped = scoped;
    }

    /** Copies the settings; bit 1 of the mask keeps the old global, bit 2 keeps the old scoped map. */
    public static WallpaperSettings copy(WallpaperSettings settings, String global, LinkedHashMap scoped, int mask) {
        Map newScoped = scoped;
        // Example: mask 3 returns a copy equal to settings whatever global and scoped are passed,
        // while mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            global = settings.global;
        }
        if ((mask & 2) != 0) {
            newScoped = settings.scoped;
        }
        return new WallpaperSettings(global, newScoped);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperSettings)) {
            return false;
        }
        WallpaperSettings that = (WallpaperSettings) other;
        if (!Intrinsics.areEqual(this.global, that.global)) {
            return false;
        }
        return Intrinsics.areEqual(this.scoped, that.scoped);
    }

    public final int hashCode() {
        String globalValue = this.global;
        int hash = 0;
        // A null global contributes 0, so a null global with an empty map hashes to 0.
        if (globalValue != null) {
            hash = globalValue.hashCode();
        }
        return hash * 31 + this.scoped.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("WallpaperSettings(global=");
        builder.append(this.global);
        builder.append(", scoped=");
        builder.append(this.scoped);
        builder.append(')');
        return builder.toString();
    }
}
