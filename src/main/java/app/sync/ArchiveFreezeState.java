/*
 * Holds a one-way frozen flag, cached in a volatile field and persisted as a timestamp in
 * SharedPreferences so it survives restarts.
 */
package app.sync;

import android.content.SharedPreferences;

public final class ArchiveFreezeState {

    public final SharedPreferences prefs;
    public volatile boolean frozen;

    public ArchiveFreezeState(SharedPreferences prefs) {
        this.prefs = prefs;
        // A missing key yields -1, so only a stored positive time counts as frozen.
        this.frozen = prefs.getLong("archive.frozenAt", -1L) > 0L;
    }

    public final boolean isFrozen() {
        return this.frozen;
    }

    public final void freeze(long nowMillis) {
        if (this.frozen) {
            return;
        }
        this.frozen = true;
        // Stored value is kept at least 1 so it reads back as frozen.
        this.prefs.edit()
                .putLong("archive.frozenAt", nowMillis < 1L ? 1L : nowMillis)
                .apply();
    }
}
