package app.media6;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * The journal of an upload's accepted chunks: a persisted set of chunk numbers under the upload id
 * (name), kept in the upload's ".parts" file. (The minifier merged a lazily created named Logger
 * into this class as a second role; that library role is left out.)
 */
public final class PersistentIndex {
    /** The chunk numbers recorded so far (a HashSet of Integer). */
    public final Object entries;
    public String name;
    /** The backing file. */
    public volatile Object target;

    /**
     * File format: line one is the name, line two is comma-separated ints. A blank first line
     * leaves name null, unparsable numbers are skipped, and any read error leaves the index empty.
     */
    public PersistentIndex(File file) {
        this.target = file;
        this.entries = new HashSet();
        try {
            if (((File) this.target).isFile()) {
                List lines = FilesKt.readLines((File) this.target, Charsets.UTF_8);
                String str = (String) CollectionsKt.getOrNull(lines, 0);
                String str2 = null;
                if (str != null) {
                    String obj = StringsKt.trim((CharSequence) str).toString();
                    if (obj != null && obj.length() > 0) {
                        str2 = obj;
                    }
                }
                this.name = str2;
                String str3 = (String) CollectionsKt.getOrNull(lines, 1);
                if (str3 != null) {
                    Iterable parts = StringsKt.split((CharSequence) str3, new char[]{','}, false, 0);
                    ArrayList arrayList = new ArrayList();
                    for (String part : (Iterable<String>) parts) {
                        Integer number = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) part).toString());
                        if (number != null) {
                            arrayList.add(number);
                        }
                    }
                    ((HashSet) this.entries).addAll(arrayList);
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /** Records a seen number for the given id; a new id starts a fresh set. */
    public synchronized void record(int i, String id) {
        if (!Intrinsics.areEqual(this.name, id)) {
            this.name = id;
            ((HashSet) this.entries).clear();
        }
        // Writes only when the number is new, so repeats cost no I/O.
        if (((HashSet) this.entries).add(i)) {
            persist();
        }
    }

    /**
     * Nothing is written while name is null. Callers should hold the instance lock, as record
     * does, because entries is read while sorting.
     */
    public void persist() {
        String str = this.name;
        if (str == null) {
            return;
        }
        try {
            File parentFile = ((File) this.target).getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Writes to a .tmp sibling and renames it over the target, so the target is only
            // replaced by a complete file.
            File file = new File(((File) this.target).getParentFile(), ((File) this.target).getName() + ".tmp");
            // Numbers are written sorted, e.g. {9, 2, 5} becomes "2,5,9".
            FilesKt.writeText(file, str + "\n" + CollectionsKt.joinToString(CollectionsKt.sorted((HashSet) this.entries), ",", "", "", -1, "...", null), Charsets.UTF_8);
            // If the rename fails, the old target is deleted and the rename retried. A second
            // failure leaves no target file until the next persist.
            if (!file.renameTo((File) this.target)) {
                ((File) this.target).delete();
                file.renameTo((File) this.target);
            }
        } catch (Throwable th) {
            // Write errors are dropped; the in-memory set keeps the new number.
            ResultKt.createFailure(th);
            return;
        }
    }
}
