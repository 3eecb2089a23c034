package app.whisper2;

import app.whisper.WhisperKind;

// Maps WhisperKind ordinals to switch case indices.
public abstract class MediaTypeMap
{
    /**
     * Indexed by WhisperKind ordinal and filled with 1 to 4. Any ordinal not set below stays 0.
     */
    public static final int[] $SwitchMap$ef$MediaType;

    static {
        int[] ordinals = new int[WhisperKind.values().length];
        // Catching NoSuchFieldError lets the class load when a constant is absent at run time.
        // That slot then stays 0.
        try {
            ordinals[WhisperKind.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WhisperKind.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WhisperKind.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WhisperKind.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ef$MediaType = ordinals;
    }
}
