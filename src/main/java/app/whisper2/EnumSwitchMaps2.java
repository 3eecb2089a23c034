/*
 * Builds two int lookup tables, filled once at class load, that switch code indexes to turn an
 * enum constant into a small case number. Each write sits in its own NoSuchFieldError guard, so a
 * missing constant leaves its slot 0 instead of failing class setup.
 */
package app.whisper2;

import app.whisper.WhisperKind;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$app$whisper2$EditorMode;
    public static final int[] $SwitchMap$app$whisper$MediaKind;

    static {
        int[] iArr = new int[ContentType.values().length];
        try {
            ContentType mode = ContentType.CREATE;
            // Slots 1 and 2 are written directly, not through an ordinal, and get case numbers 1
            // and 2.
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ContentType mode = ContentType.CREATE;
            iArr[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$whisper2$EditorMode = iArr;
        int[] kinds = new int[WhisperKind.values().length];
        try {
            kinds[WhisperKind.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            kinds[WhisperKind.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$whisper$MediaKind = kinds;
    }
}
