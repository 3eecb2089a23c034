/*
 * Checks MessageIndex.remove against internal tables filled in by hand: two messages that share
 * one gram posting, and a second posting held only by the first message. An unknown key changes
 * nothing. Removing the first message clears its key and slot, and drops its id from the shared
 * list, which shrinks its array. It also unmaps and frees the posting left empty, leaving the
 * second message's grams as they were.
 */
package app.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;

public class MessageIndexTest {

    @Test
    public void removeDropsTheMessageFromItsPostingsAndFreesEmptyOnes() {
        MessageIndex index = new MessageIndex(new SearchLimits(0));
        MessageKey first = new MessageKey("u1", "m1");
        MessageKey second = new MessageKey("u1", "m2");
        // gram 10 is in both messages, gram 20 only in the first; the shared list has room for 16
        PostingList shared = new PostingList();
        // Only the first size entries are live ids; the zero padding just gives the array a
        // capacity of 16.
        shared.ids = Arrays.copyOf(new int[]{0, 1}, 16);
        shared.size = 2;
        PostingList own = new PostingList();
        own.ids = new int[]{0, 0, 0, 0};
        own.size = 1;
        GramPosting sharedPosting = new GramPosting(0, 10L, shared);
        index.postings.add(sharedPosting);
        index.postings.add(new GramPosting(1, 20L, own));
        index.postingsByGram.put(10L, sharedPosting);
        index.postingsByGram.put(20L, index.postings.get(1));
        // Each grams array lists posting slots: the first message uses slots 0 and 1, the second
        // only slot 0.
        index.messages.add(new IndexedMessage(first, "c1", "text", 1L, 2, new int[]{0, 1}));
        index.messages.add(new IndexedMessage(second, "c1", "text", 2L, 2, new int[]{0}));
        index.keyToIndex.put(first, 0);
        index.keyToIndex.put(second, 1);
        index.count = 3;

        // A key absent from keyToIndex returns without touching any table, so count stays at 3.
        index.remove(new MessageKey("u1", "unknown"));
        assertEquals(3, index.count);

        index.remove(first);

        assertFalse(index.keyToIndex.containsKey(first));
        assertNull(index.messages.get(0));
        assertEquals(Integer.valueOf(0), index.freeSlots.first());
        assertEquals(1, index.count);
        // the shared list keeps the second message and shrinks below a quarter full
        assertEquals(1, shared.size);
        assertEquals(1, shared.ids[0]);
        // One live id in 16 slots is under a quarter, so the array is cut to 4.
        assertEquals(4, shared.ids.length);
        assertSame(sharedPosting, index.postingsByGram.get(10L));
        // the first message's own gram has no message left: unmapped and its slot recycled
        assertFalse(index.postingsByGram.containsKey(20L));
        assertNull(index.postings.get(1));
        assertEquals(Integer.valueOf(1), index.freePostings.first());
        // The surviving message still points at posting slot 0, which was not freed.
        assertArrayEquals(new int[]{0}, ((IndexedMessage) index.messages.get(1)).grams);
    }
}
