package app.media6;

import app.common.ListUtils;
import app.io.FileReader;
import app.options.Options;
import app.text.Strings;
import app.text.NumberParser;
import app.log.DefaultLogTag;
import app.util4.AppUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Works in one of two modes, fixed by the constructor. With a File it is a persisted set of ints
 * under a name; otherwise it lazily creates a named Logger.
 */
public final class PersistentIndex {
    /** Seen ids when backed by a file, otherwise the lock for the lazy logger. */
    public final Object entries;
    public String name;
    /** The backing file, or the lazily created logger. */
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
                ArrayList lines = FileReader.readLines((File) this.target);
                String str = (String) ListUtils.getOrNull(0, lines);
                String str2 = null;
                if (str != null) {
                    String obj = Strings.trim(str).toString();
                    if (obj != null && obj.length() > 0) {
                        str2 = obj;
                    }
                }
                this.name = str2;
                String str3 = (String) ListUtils.getOrNull(1, lines);
                if (str3 != null) {
                    Iterable parts = Strings.split(str3, new char[]{','});
                    ArrayList arrayList = new ArrayList();
                    for (String part : (Iterable<String>) parts) {
                        Integer number = NumberParser.toIntOrNull(Strings.trim(part).toString());
                        if (number != null) {
                            arrayList.add(number);
                        }
                    }
                    ((HashSet) this.entries).addAll(arrayList);
                }
            }
        } catch (Throwable th) {
            AppUtilsKt.toFailure(th);
        }
    }

    /**
     * Double-checked lazy init. target is volatile, so the unlocked first read is valid. Call this
     * only in Logger mode, because the cast fails on a File.
     */
    public Logger getLogger() {
        Logger logger = (Logger) this.target;
        if (logger != null) {
            return logger;
        }
        Logger current;
        synchronized (this.entries) {
            current = (Logger) this.target;
            if (current == null) {
                Logger created = Logger.getLogger(this.name);
                this.target = created;
                return created;
            }
        }
        return current;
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
            FileReader.writeText(file, str + "\n" + ListUtils.joinToString(ListUtils.sorted((HashSet) this.entries), ",", null, null, null, 62));
            // If the rename fails, the old target is deleted and the rename retried. A second
            // failure leaves no target file until the next persist.
            if (!file.renameTo((File) this.target)) {
                ((File) this.target).delete();
                file.renameTo((File) this.target);
            }
        } catch (Throwable th) {
            // Write errors are dropped; the in-memory set keeps the new number.
            AppUtilsKt.toFailure(th);
            return;
        }
    }

    /**
     * Logger mode: entries is only the lock and target stays null until getLogger.
     */
    public PersistentIndex() {
        this.entries = new Object();
        this.name = DefaultLogTag.class.getName();
    }

    public PersistentIndex(String name, Options options, Function1 function1, CoroutineScope coroutineScope) {
        this.name = name;
        this.entries = new Object();
    }
}
