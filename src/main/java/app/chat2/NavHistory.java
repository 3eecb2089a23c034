/*
 * Keeps an undo history of editor snapshots with a cursor. push ignores a snapshot whose text and
 * format match the one at the cursor. It then drops any entries after the cursor, merges fast
 * typing into the newest entry, keeps at most 200 entries and moves the cursor to the end. index
 * is -1 while the history is empty.
 */
package app.chat2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class NavHistory {
    public long lastChangeMs;
    public final ArrayList<Snap> entries = new ArrayList<>();
    public int index = -1;
    public String lastType = "";

    public final void push(Snap snap, String type) {
        long nowMs = System.currentTimeMillis();
        // getOrNull returns null for index -1 or any index out of range, so the first push always
        // appends.
        final Snap current = (Snap) CollectionsKt.getOrNull(entries, index);
        if (current != null && Intrinsics.areEqual(current.text, snap.text) && Intrinsics.areEqual(current.format, snap.format)) {
            return;
        }
        // Removes any redo branch: after undoing to index 2 of 5 entries, entries 3 and 4 are
        // dropped before the new snapshot is added.
        while (entries.size() > index + 1) {
            entries.remove(entries.size() - 1);
        }
        // Fast consecutive typing within one word replaces the newest entry instead of adding one
        if (type.equals("type") && Intrinsics.areEqual(lastType, "type") && nowMs - lastChangeMs < 900L && current != null
                && !StringsKt.endsWith(current.text, " ", false) && entries.size() > 1) {
            entries.set(entries.size() - 1, snap);
        } else {
            entries.add(snap);
        }
        // Drops the oldest entry once the count reaches 201; the index set below still points at
        // the newest entry.
        if (entries.size() > 200) {
            entries.remove(0);
        }
        index = entries.size() - 1;
        lastChangeMs = nowMs;
        lastType = type;
    }
}
