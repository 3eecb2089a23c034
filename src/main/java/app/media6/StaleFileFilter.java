/*
 * File filter for sweeping old files by name and age against a fixed cutoff in epoch milliseconds.
 * The constructor takes the cutoff first and the mode second.
 */
package app.media6;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

/**
 * Mode 0 accepts "whisper-" files older than the cutoff; any other mode accepts
 * ".export" files and ".part" files older than the cutoff.
 */
public final class StaleFileFilter implements FileFilter {
    public final int mode;
    public final long cutoffMillis;

    public StaleFileFilter(long j, int i) {
        this.mode = i;
        this.cutoffMillis = j;
    }

    @Override
    public final boolean accept(File file) {
        int i = this.mode;
        long j = this.cutoffMillis;
        switch (i) {
            case 0:
                String name = file.getName();
                // Mode 0 does not check isFile, so a directory with the prefix can match too. A
                // file modified exactly at the cutoff is kept.
                if (!StringsKt.startsWith(name, "whisper-", false) || file.lastModified() >= j) {
                    return false;
                }
                return true;
            default:
                if (file.isFile()) {
                    String name2 = file.getName();
                    // An ".export" file is accepted at any age. Only ".part" files are checked
                    // against the cutoff. Both suffix checks are case-sensitive.
                    if (!StringsKt.endsWith(name2, ".export", false)) {
                        String name3 = file.getName();
                        // lastModified returns 0 for a file it cannot read, so such a file counts
                        // as older than any positive cutoff.
                        if (!StringsKt.endsWith(name3, ".part", false) || file.lastModified() >= j) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
        }
    }
}
