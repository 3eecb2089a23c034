/*
 * Holds fixed role data: the three known roles, label and light/dark Tone maps keyed by role, and
 * the roles other than team. hasChanges compares edited values with the old ones, and
 * normalizeRole maps unknown roles to null.
 */
package app.retry;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public abstract class Roles {
    public static final List KNOWN_ROLES = CollectionsKt.listOf(new String[]{"public", "official", "team"});
    /**
     * Typed as Object, so callers go through roleLabels, which casts it back to Map.
     */
    public static final Object ROLE_LABELS = MapsKt.mapOf(new Pair("public", "شخصية عامة"),
            new Pair("official", "جهة رسمية"),
            new Pair("team", "فريق نسمة"));
    public static final List NON_TEAM_ROLES = CollectionsKt.listOf(new String[]{"public", "official"});
    public static final Object ROLE_TONES;

    static {
        // Entries go in as public, team, official, which differs from the KNOWN_ROLES order; mapOf
        // keeps this insertion order.
        Pair[] tones = new Pair[3];
        Tone publicTone = new Tone(4280126184L, 4282228210L);
        tones[0] = new Pair("public", publicTone);
        Tone teamTone = new Tone(4287239480L, 4289735248L);
        tones[1] = new Pair("team", teamTone);
        Tone officialTone = new Tone(4285496457L, 4287009696L);
        tones[2] = new Pair("official", officialTone);
        ROLE_TONES = MapsKt.mapOf(tones);
    }

    // A non-empty new name or handle that differs from the old one counts as a change;
    // the handle is ignored while it is locked.
    public static boolean hasChanges(String beforeName, String beforeHandle, String name, String handle, boolean handleLocked) {
        Intrinsics.checkNotNullParameter(beforeName, "beforeName");
        Intrinsics.checkNotNullParameter(beforeHandle, "beforeHandle");
        boolean nameChanged = name != null && name.length() != 0 && !name.equals(beforeName);
        // For example, handle "b" against before "a" is ignored when handleLocked is true, so then
        // only a name change can return true.
        boolean handleChanged = handle != null && handle.length() != 0 && !handle.equals(beforeHandle) && !handleLocked;
        return nameChanged || handleChanged;
    }

    public static Map roleLabels() {
        return (Map) ROLE_LABELS;
    }

    // Unknown values normalize to null.
    public static String normalizeRole(String role) {
        // Matching uses String equality, so "Team" or " team" gives null.
        if (role != null && KNOWN_ROLES.contains(role)) {
            return role;
        }
        return null;
    }
}
