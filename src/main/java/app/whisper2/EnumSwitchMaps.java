/*
 * Builds a lookup from WhisperKind ordinals to fixed switch branch numbers when the class loads,
 * and stores it in one public static array; a second table for AudienceKind is filled the same
 * way.
 */
package app.whisper2;

import app.whisper.AudienceKind;
import app.whisper.WhisperKind;

/**
 * Maps each WhisperKind ordinal to a switch branch number 1 to 4. Kinds not listed keep 0.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$whisper$MediaKind;

    static {
        // Sized from the run-time constant count, so each ordinal lands in range.
        int[] mediaKinds = new int[WhisperKind.values().length];
        // A missing constant raises NoSuchFieldError, and catching it per entry leaves just that
        // slot at 0 while the others still fill.
        try {
            mediaKinds[WhisperKind.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaKinds[WhisperKind.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mediaKinds[WhisperKind.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mediaKinds[WhisperKind.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$whisper$MediaKind = mediaKinds;
        // The audience mapping is built but not kept.
        int[] audienceKinds = new int[AudienceKind.values().length];
        try {
            audienceKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AudienceKind kind = AudienceKind.CLOSE;
            audienceKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AudienceKind kind = AudienceKind.CLOSE;
            audienceKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
