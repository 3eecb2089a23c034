package app.whisper2;

import app.whisper.AttachmentKind;
import app.whisper.MediaType;

public abstract class MediaTypeMappings {
    public static final int[] $SwitchMap$app$whisper$AttachmentKind;

    static {
        int[] iArr = new int[AttachmentKind.values().length];
        try {
            iArr[AttachmentKind.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AttachmentKind.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AttachmentKind.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AttachmentKind.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$whisper$AttachmentKind = iArr;
        int[] iArr2 = new int[MediaType.values().length];
        // Unlike the first table, these slots are set by fixed index, not by ordinal.
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tb.g_2 entries = MediaType.$ENTRIES;
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            tb.g_2 entries = MediaType.$ENTRIES;
            iArr2[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
