/*
 * Builds, in one static initializer, ordinal-to-case tables for four enums used by switch
 * statements. Each table is sized to its enum's values().length, and each slot not written stays
 * 0, which matches no case. Every write sits in its own try block, so a NoSuchFieldError only
 * leaves that one slot at 0. It does not stop the tables built after it.
 * ArrayIndexOutOfBoundsException is not caught, so each enum needs more constants than the highest
 * index written into its table.
 */
package app.chat2;

import app.media3.MediaState;
import app.media3.MediaStateCompanion;
import app.story.DeliveryStatus;
import app.story.MessageType;
import enums.EnumCompanion;

public abstract class EnumSwitchMaps {
    /**
     * Read by switch code in this package: a non-zero entry selects a case number for an
     * AttachmentSource ordinal.
     */
    public static final int[] $SwitchMap$app$chat2$AttachmentSource;

    static {
        int[] sourceMapping = new int[AttachmentSource.values().length];
        try {
            sourceMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            AttachmentSource camera = AttachmentSource.CAMERA;
            sourceMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            AttachmentSource camera = AttachmentSource.CAMERA;
            sourceMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            AttachmentSource camera = AttachmentSource.CAMERA;
            sourceMapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // DeliveryStatus case numbers follow a reordered sequence: ordinal 0 maps to 1, 3 to 2, 4
        // to 3, 1 to 4 and 2 to 5.
        int[] statusMapping = new int[DeliveryStatus.values().length];
        try {
            statusMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DeliveryStatus sent = DeliveryStatus.SENT;
            statusMapping[3] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DeliveryStatus sent = DeliveryStatus.SENT;
            statusMapping[4] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            DeliveryStatus sent = DeliveryStatus.SENT;
            statusMapping[1] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            DeliveryStatus sent = DeliveryStatus.SENT;
            statusMapping[2] = 5;
        } catch (NoSuchFieldError ignored) {}
        // Only ordinals 0, 1 and 3 receive numbers (1, 2 and 3). Ordinal 2 of MediaState stays 0
        // and falls through to a switch's default.
        int[] mediaStateMapping = new int[MediaState.values().length];
        try {
            mediaStateMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            MediaStateCompanion companion = MediaState.Companion;
            mediaStateMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            MediaStateCompanion companion = MediaState.Companion;
            mediaStateMapping[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        // The field holds the AttachmentSource table: ordinals 0, 1, 2 and 3 map to 1, 2, 3 and
        // 4.
        $SwitchMap$app$chat2$AttachmentSource = sourceMapping;
        // MessageType ordinals map as 0 to 1, 4 to 2, 1 to 3, 3 to 4 and 2 to 5. The five writes
        // need at least five constants.
        int[] typeMapping = new int[MessageType.values().length];
        try {
            typeMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = MessageType.Companion;
            typeMapping[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = MessageType.Companion;
            typeMapping[1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = MessageType.Companion;
            typeMapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            EnumCompanion companion = MessageType.Companion;
            typeMapping[2] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
