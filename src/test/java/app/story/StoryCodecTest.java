package app.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The whisper reference that a message carries in its public JSON under "wr": written into the
 * earlier JSON (its other entries kept) and read back; an invalid story is rejected on reading.
 */
public class StoryCodecTest {
    private static final String ID = "01J9ZQ8X7M4K2V6T3R5N8P0C1D";
    private static final String AUTHOR = "01J9ZQ8X7M4K2V6T3R5N8P0C1E";

    @Test
    public void aStoryWrittenIntoTheEarlierJsonReadsBackAndKeepsTheOtherEntries() {
        WhisperRef ref = new WhisperRef(ID, AUTHOR, "image", "مساء الخير", null, 3, 1_760_000_000_000L);
        String written = StoryCodec.encodeWrapper("{\"v\":1}", ref);
        assertTrue(written.contains("\"v\":1"));
        assertEquals(ref, StoryCodec.decodeWrapper(written));
    }

    @Test
    public void anInvalidStoryIsRejectedAndOptionalFieldsAreCleaned() {
        // a lowercase id is not an id
        WhisperRef badId = new WhisperRef(ID.toLowerCase(), AUTHOR, "text", null, null, 0, 1_760_000_000_000L);
        assertNull(StoryCodec.decodeWrapper(StoryCodec.encodeWrapper(null, badId)));
        // an unknown kind is rejected
        WhisperRef badKind = new WhisperRef(ID, AUTHOR, "sticker", null, null, 0, 1_760_000_000_000L);
        assertNull(StoryCodec.decodeWrapper(StoryCodec.encodeWrapper(null, badKind)));
        // a blank caption is dropped, a tone out of range is brought into 0..5
        WhisperRef loose = new WhisperRef(ID, AUTHOR, "text", "   ", null, 9, 1_760_000_000_000L);
        assertEquals(new WhisperRef(ID, AUTHOR, "text", null, null, 5, 1_760_000_000_000L),
                StoryCodec.decodeWrapper(StoryCodec.encodeWrapper("not json", loose)));
    }
}
