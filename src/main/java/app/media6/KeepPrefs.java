/*
 * Stores kept media as SharedPreferences entries, with the media id as the key and a
 * "kind|ext|bytes" string as the value. getKeepEntries validates every entry back into a
 * KeepEntry, addAll writes a batch from messages, and removeEntry deletes one id.
 */
package app.media6;

import app.media3.MediaTypes;
import app.story.Message;
import app.story.MessageType;
import android.content.SharedPreferences.Editor;

import kotlin.collections.ArraysKt;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeepPrefs {
    public final SharedPreferences prefs;

    public KeepPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Reads entries stored as "v|ext|bytes" or "f|ext|bytes" under their id. */
    public final ArrayList getKeepEntries() {
        // Every preference in the file is scanned, so keys that do not fit the format are simply
        // ignored rather than rejected.
        Map<String, ?> all = this.prefs.getAll();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : all.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            Regex charsetInfo = KeepEntry.ID_PATTERN;
            KeepEntry keepEntry = null;
            String text;
            if (value instanceof String) {
                text = (String) value;
            } else {
                text = null;
            }
            // Keys that do not match ID_PATTERN, and values that are not strings, yield no entry.
            if (KeepEntry.ID_PATTERN.matches(str) && text != null) {
                // A limit of 0 means no limit, so "f|jpg|1|2" splits into four parts and is
                // rejected below.
                List parts = StringsKt.split((CharSequence) text, new char[]{'|'}, false, 0);
                if (parts.size() == 3 && ArraysKt.asList(new String[]{"v", "f"}).contains(parts.get(0)) && KeepEntry.EXT_PATTERN.matches((CharSequence) parts.get(1))) {
                    // Example: "f|jpg|2048" gives a non-voice entry with ext "jpg" and 2048 bytes.
                    // "v|voice|0" gives a voice entry, while "f|JPG|1" and "f|jpg|abc" give none.
                    Long bytes = StringsKt.toLongOrNull((String) parts.get(2));
                    if (bytes != null) {
                        long longValue = bytes.longValue();
                        boolean voice = Intrinsics.areEqual(parts.get(0), "v");
                        String ext = (String) parts.get(1);
                        keepEntry = new KeepEntry(str, voice, ext, longValue);
                    }
                }
            }
            if (keepEntry != null) {
                arrayList.add(keepEntry);
            }
        }
        return arrayList;
    }

    public final void removeEntry(String id) {
        // apply writes asynchronously; a missing id leaves the preferences unchanged.
        this.prefs.edit().remove(id).apply();
    }

    /**
     * Adds the messages' attachments to the kept entries, under their media id: voice notes as
     * "v|voice|0" (the form queueDownload keeps them in), other media as "f|ext|bytes". Messages
     * without a media id or media are skipped.
     */
    public final void addAll(List<Message> items) {
        Editor editor = this.prefs.edit();
        for (Message item : items) {
            // Ids are written as they are, but getKeepEntries later drops any id that does not
            // match ID_PATTERN.
            String id = item.legacyId;
            if (id == null) {
                continue;
            }
            if (item.kind == MessageType.VOICE) {
                editor.putString(id, "v|voice|0");
            } else if (item.media != null) {
                // A computed extension that fails EXT_PATTERN is stored but will be skipped when
                // read back.
                editor.putString(id, "f|" + MediaTypes.extensionOf(item.media) + "|" + item.media.bytes);
            }
        }
        // A single apply commits the whole batch, so an empty list still performs one empty edit.
        editor.apply();
    }
}
