package app.whisper2;

import static org.junit.Assert.assertEquals;

import app.whisper.MediaType;
import app.whisper.Whisper;
import app.whisper.WhisperKind;
import app.whisper.WhisperPerson;
import java.util.Arrays;
import org.junit.Test;

/**
 * A whisper's audience: its privacy string read as the audience (an unknown one as the contacts),
 * and the audience change, which gives the whisper the chosen audience's code and keeps the rest.
 */
public class WhisperAudienceTest {

    private static Whisper whisper(String privacy) {
        return new Whisper("w1", WhisperKind.AUDIO, new WhisperPerson("u1", "sara", "Sara", null, null), "hi",
                "audio/ogg", 2048L, null, null, 3000L, null, false, Arrays.asList(1, 5, 3), privacy, 2,
                1_000L, 86_401_000L, 4, 1, false, true, true, 7);
    }

    @Test
    public void thePrivacyStringReadsAsTheAudience() {
        assertEquals(MediaType.CLOSE, whisper("close").getPrivacyEnum());
        assertEquals(MediaType.PRIVATE, whisper("private").getPrivacyEnum());
        assertEquals(MediaType.CONTACTS, whisper("contacts").getPrivacyEnum());
        assertEquals(MediaType.CONTACTS, whisper("everyone").getPrivacyEnum());
    }

    @Test
    public void changingTheAudienceRewritesOnlyThePrivacy() {
        Whisper changed = (Whisper) new MetadataLambda(MediaType.PRIVATE, 1).invoke(whisper("contacts"));
        assertEquals(whisper("private"), changed);
        assertEquals(MediaType.PRIVATE, changed.getPrivacyEnum());
    }
}
