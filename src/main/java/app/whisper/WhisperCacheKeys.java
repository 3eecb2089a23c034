/*
 * Builds, once at class load, the cache keys for whisper snapshots, each pairing a versioned key
 * string with the serializer for its snapshot type: one feed key per WhisperScope, plus single
 * keys for the rail, stories and viewers snapshots.
 */
package app.whisper;

import app.dispatch.Bits;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import java.util.LinkedHashMap;

import app.sync4.SerializerEntry;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class WhisperCacheKeys {

    public static final LinkedHashMap feedCacheKeys;

    public static final SerializerEntry railCacheKey;

    public static final SerializerEntry storiesCacheKey;

    public static final SerializerEntry viewersCacheKey;

    static {
        EnumEntries entries = WhisperScope.ENTRIES;
        // The map is sized through mapCapacity for the number of WhisperScope entries, never below
        // 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            WhisperScope callStatus = (WhisperScope) it.next();
            // Adds one feed key per WhisperScope, of the form "whispers.feed." + key + ":1".
            // LinkedHashMap keeps the WhisperScope entry order.
            linkedHashMap.put(callStatus, new SerializerEntry(Bits.concat("whispers.feed.", callStatus.key, ":1"), WhisperFeedSnap.Companion.serializer()));
        }
        feedCacheKeys = linkedHashMap;
        // The remaining keys share the ":1" suffix that the feed keys use.
        railCacheKey = new SerializerEntry("whispers.rail:1", WhisperRailSnap.Companion.serializer());
        storiesCacheKey = new SerializerEntry("whispers.stories:1", WhisperStoriesSnap.Companion.serializer());
        viewersCacheKey = new SerializerEntry("whispers.viewers:1", WhisperViewersSnap.Companion.serializer());
    }
}
