/*
 * Round-trips WhisperJob through the default Json of kotlinx.serialization with the class's own
 * serializer, checking that stored jobs read back equal and that fields left at their defaults
 * stay out of the stored text.
 */
package app.whisper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** The form in which the whisper outbox keeps a job on disk (job.json). */
public class WhisperJobTest {

    private static final KSerializer<WhisperJob> SERIALIZER = WhisperJob.Companion.serializer();

    @Test
    public void aStoredJobReadsBackWithItsUploadState() {
        WhisperJob job = new WhisperJob("j1", "u1", "image", "hi", "close", 2, "image/jpeg", 1200L, 640, 480, null,
                null, null, "media.jpg", null, 1000L, "w9", 3, 512, false, null, 1, true);
        String stored = Json.Default.encodeToString(SERIALIZER, job);
        // Equality after the round trip shows that every given field is stored, the upload state
        // included.
        assertEquals(job, Json.Default.decodeFromString(SERIALIZER, stored));
        // The stored kind string image maps to WhisperKind.IMAGE.
        assertEquals(WhisperKind.IMAGE, job.getWhisperKind());
    }

    @Test
    public void defaultsAreLeftOutAndFilledInAgain() {
        // Only five fields are stored; the rest take their defaults.
        String stored = "{\"id\":\"j2\",\"owner\":\"u1\",\"kind\":\"text\",\"privacy\":\"contacts\",\"createdAtMs\":5}";
        WhisperJob job = Json.Default.decodeFromString(SERIALIZER, stored);
        assertEquals("", job.getCaption());
        assertEquals(0, job.getAttempts());
        assertFalse(job.getFailed());
        // Re-encoding gives the same text, because Json.Default leaves out values equal to their
        // defaults.
        assertEquals(stored, Json.Default.encodeToString(SERIALIZER, job));
    }
}
