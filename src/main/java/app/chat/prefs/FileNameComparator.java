package app.chat.prefs;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the custom wallpaper files by name, so the picker lists them the same way each time.
 * kind tells the call sites apart; CustomImageStore uses 13.
 */
public final class FileNameComparator implements Comparator<File> {
    public final int kind;

    public FileNameComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(File a, File b) {
        return ComparisonsKt.compareValues(a.getName(), b.getName());
    }
}
