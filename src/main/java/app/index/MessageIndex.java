/*
 * Stores indexed messages in slot-addressed lists and maps each gram to a posting list of sorted
 * message slots. remove undoes one message: it finds the slot through keyToIndex and deletes that
 * slot from every posting the message references. Postings left empty are unmapped, nulled and
 * queued for reuse, and then the message slot itself is nulled and queued. Entries are set to null
 * rather than removed, so the indices held by other messages and postings stay valid.
 */
package app.index;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class MessageIndex {
    public final SearchLimits limits;
    public long lastId;

    /**
     * Maps each MessageKey to the Integer slot of its IndexedMessage in messages.
     */
    public final HashMap keyToIndex;
    public final ArrayList messages;

    /**
     * Holds freed message slots, appended at the tail.
     */
    public final ArrayDeque freeSlots;

    /**
     * Keyed by the boxed Long gram. remove drops the key once that gram's posting list becomes
     * empty.
     */
    public final HashMap postingsByGram;
    public final ArrayList postings;

    /**
     * Holds posting indices that were freed after their lists emptied.
     */
    public final ArrayDeque freePostings;

    /**
     * Counts gram references in total; remove subtracts one for each entry in the message's grams.
     */
    public int count;

    public MessageIndex(SearchLimits searchLimits) {
        Intrinsics.checkNotNullParameter(searchLimits, "limits");
        this.limits = searchLimits;
        this.lastId = -1L;
        this.keyToIndex = new HashMap();
        this.messages = new ArrayList();
        this.freeSlots = new ArrayDeque();
        this.postingsByGram = new HashMap();
        this.postings = new ArrayList();
        this.freePostings = new ArrayDeque();
    }

    public final void remove(MessageKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Taking the key out first means a second remove of the same key finds nothing and does
        // nothing.
        Integer num = (Integer) this.keyToIndex.remove(key);
        if (num != null) {
            int slot = num.intValue();
            Object obj = this.messages.get(slot);
            Intrinsics.checkNotNull(obj);
            int[] grams = ((IndexedMessage) obj).grams;
            for (int postingIndex : grams) {
                Object obj2 = this.postings.get(postingIndex);
                Intrinsics.checkNotNull(obj2);
                GramPosting gramPosting = (GramPosting) obj2;
                PostingList postingList = gramPosting.list;
                int[] ids = postingList.ids;
                int size = postingList.size;
                Intrinsics.checkNotNullParameter(ids, "<this>");
                // The binary search requires ids to be ascending within the first size entries. A
                // slot that is absent gives a negative result and leaves the list unchanged.
                int found = Arrays.binarySearch(ids, 0, size, slot);
                if (found >= 0) {
                    int[] currentIds = postingList.ids;
                    // Shifts the entries after found left by one, overwriting the slot. For
                    // example, ids [2, 5, 9] with size 3 and slot 5 become [2, 9, 9] with size 2.
                    ArraysKt.copyInto(currentIds, currentIds, found, found + 1, postingList.size);
                    int newSize = postingList.size - 1;
                    postingList.size = newSize;
                    int[] storage = postingList.ids;
                    // Shrink the backing array once it is less than a quarter full.
                    if (storage.length > 4 && newSize < storage.length / 4) {
                        // Worked case: at capacity 32, when the size drops to 7 (below 8) the
                        // array becomes length 14. It never goes below 4.
                        int[] shrunk = Arrays.copyOf(storage, Math.max(4, newSize * 2));
                        Intrinsics.checkNotNullExpressionValue(shrunk, "copyOf(...)");
                        postingList.ids = shrunk;
                    }
                }
                // The empty check runs whether or not the slot was found.
                if (postingList.size == 0) {
                    Long gram = gramPosting.gram;
                    this.postingsByGram.remove(gram);
                    this.postings.set(postingIndex, null);
                    this.freePostings.addLast(Integer.valueOf(postingIndex));
                }
            }
            this.count -= grams.length;
            // Nulling the entry, instead of removing it, keeps every other slot number valid for
            // keyToIndex and the posting lists.
            this.messages.set(slot, null);
            this.freeSlots.addLast(num);
        }
    }
}
