/*
 * Builds constant lookup tables that turn enum ordinals into small case numbers 1 to 4 for switch
 * dispatch. Each store sits in its own try block, so an enum constant that cannot be resolved
 * leaves its slot at 0 and does not fail class initialization.
 */
package app.whisper2;

import app.whisper.WhisperKind;
import kotlin.enums.EnumEntries;
import app.whisper.MediaType;

public abstract class MediaTypeMappings {
    /**
     * Indexed by WhisperKind ordinal: IMAGE gives 1, VIDEO 2, AUDIO 3 and TEXT 4, and any other
     * kind gives 0.
     */
    public static final int[] $SwitchMap$app$whisper$AttachmentKind;

    static {
        int[] iArr = new int[WhisperKind.values().length];
        try {
            iArr[WhisperKind.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WhisperKind.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WhisperKind.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WhisperKind.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$whisper$AttachmentKind = iArr;
        // This table is filled by position rather than by ordinal: positions 0, 1 and 2 receive 1,
        // 2 and 3.
        int[] iArr2 = new int[MediaType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumEntries entries = MediaType.ENTRIES;
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumEntries entries = MediaType.ENTRIES;
            iArr2[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
