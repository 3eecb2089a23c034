package app.whisper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The text of a whisper being composed: control characters, blank lines, edges and length. */
public class WhisperTextTest {

    @Test
    public void sanitizeCleansTheComposedText() {
        assertEquals("hello\n\nworld", WhisperText.sanitize("  \u0007hello\n\n\n\n\nworld\u00a0\t "));
        assertEquals("", WhisperText.sanitize(null));
        assertEquals(280, WhisperText.sanitize("x".repeat(300)).length());
    }

    @Test
    public void countsAreShownCompactly() {
        assertEquals("999", WhisperText.compactCount(999));
        assertEquals("1.2K", WhisperText.compactCount(1234));
        assertEquals("2K", WhisperText.compactCount(1990));
        assertEquals("13K", WhisperText.compactCount(12500));
    }
}
