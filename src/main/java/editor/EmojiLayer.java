/*
 * Holds an emoji string as an immutable value together with its id, position, size and angle.
 * Equality, hashing and copy cover all six properties. writeSelf and the constructor that takes a
 * seen mask are the kotlinx serialization paths; both handle element indices 0 to 5 after Layer's
 * own part. The trailing getters and the static copy only forward to the main accessors and to
 * copy$default.
 */
package editor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class EmojiLayer extends Layer {
    /**
     * Hands out EmojiSerializer.INSTANCE as this class's serializer.
     */
    public static final EmojiLayerCompanion Companion = new EmojiLayerCompanion();
    public static final int STABLE = 0;
    /**
     * Backs getId, which overrides Layer's id.
     */
    private final String identifier;
    private final float angle;
    private final float posX;
    private final float posY;
    private final float size;
    private final String text;

    public EmojiLayer(String id, String text, float posX, float posY, float size, float angle) {
        super(null);
        this.identifier = id;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.size = size;
        this.angle = angle;
    }

    @Override // editor.Layer
    public String getId() {
        return this.identifier;
    }

    public final String getText() {
        return this.text;
    }

    public final float getPosX() {
        return this.posX;
    }

    public final float getPosY() {
        return this.posY;
    }

    public final float getSize() {
        return this.size;
    }

    public final float getAngle() {
        return this.angle;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String component2() {
        return this.text;
    }

    public final float component3() {
        return this.posX;
    }

    public final float component4() {
        return this.posY;
    }

    public final float component5() {
        return this.size;
    }

    public final float component6() {
        return this.angle;
    }

    /**
     * Builds a new layer purely from the arguments; the receiver's values are not read.
     */
    public final EmojiLayer copy(String id, String text, float posX, float posY, float size, float angle) {
        return new EmojiLayer(id, text, posX, posY, size, angle);
    }

    /**
     * Each set bit keeps the receiver's value for one parameter, in order, from 1 for id up to 32
     * for angle: mask 60 keeps position, size and angle and takes the given id and text.
     */
    public static EmojiLayer copy$default(EmojiLayer emojiLayer, String id, String text, float posX, float posY, float size, float angle, int mask, Object marker) {
        return emojiLayer.copy((mask & 1) != 0 ? emojiLayer.identifier : id, (mask & 2) != 0 ? emojiLayer.text : text, (mask & 4) != 0 ? emojiLayer.posX : posX, (mask & 8) != 0 ? emojiLayer.posY : posY, (mask & 16) != 0 ? emojiLayer.size : size, (mask & 32) != 0 ? emojiLayer.angle : angle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiLayer)) {
            return false;
        }
        EmojiLayer emojiLayer = (EmojiLayer) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike with ==.
        return Intrinsics.areEqual(this.identifier, emojiLayer.identifier) && Intrinsics.areEqual(this.text, emojiLayer.text) && Float.compare(this.posX, emojiLayer.posX) == 0 && Float.compare(this.posY, emojiLayer.posY) == 0 && Float.compare(this.size, emojiLayer.size) == 0 && Float.compare(this.angle, emojiLayer.angle) == 0;
    }

    public int hashCode() {
        // Float.hashCode uses the same bit view as Float.compare, which keeps hashCode consistent
        // with equals.
        return (((((((((this.identifier.hashCode() * 31) + this.text.hashCode()) * 31) + Float.hashCode(this.posX)) * 31) + Float.hashCode(this.posY)) * 31) + Float.hashCode(this.size)) * 31) + Float.hashCode(this.angle);
    }

    public String toString() {
        // Labels the position as x and y, not posX and posY.
        return "EmojiLayer(id=" + this.identifier + ", text=" + this.text + ", x=" + this.posX + ", y=" + this.posY + ", size=" + this.size + ", angle=" + this.angle + ")";
    }

    // Writes every property to the encoder in declaration order.
    public static final void writeSelf(EmojiLayer emojiLayer, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Layer's part is written first; indices 0 to 5 must match EmojiSerializer's descriptor,
        // which the decoding constructor checks against.
        Layer.writeSelf(emojiLayer, output, serialDesc);
        output.encodeStringElement(serialDesc, 0, emojiLayer.getId());
        output.encodeStringElement(serialDesc, 1, emojiLayer.text);
        output.encodeFloatElement(serialDesc, 2, emojiLayer.posX);
        output.encodeFloatElement(serialDesc, 3, emojiLayer.posY);
        output.encodeFloatElement(serialDesc, 4, emojiLayer.size);
        output.encodeFloatElement(serialDesc, 5, emojiLayer.angle);
    }

    /**
     * Decoding constructor: bit n of seen marks element n as read. 63 covers bits 0 to 5, so a
     * missing text leaves seen at 61 and the check throws a missing-field error.
     */
    public EmojiLayer(int seen, String id, String text, float posX, float posY, float size, float angle, SerializationConstructorMarker marker) {
        super(seen, marker);
        // All six properties are required.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, EmojiSerializer.INSTANCE.getDescriptor());
        }
        this.identifier = id;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.size = size;
        this.angle = angle;
    }

    /** copy$default under the name the editor's merged callbacks call it by. */
    public static EmojiLayer copyWithDefaults$default(EmojiLayer emojiLayer, String id, String text, float posX, float posY, float size, float angle, int mask, Object marker) {
        return copy$default(emojiLayer, id, text, posX, posY, size, angle, mask, marker);
    }

    /** Position, angle and emoji under the names the stored-document check reads them by. */
    public final float getX() {
        return getPosX();
    }

    public final float getY() {
        return getPosY();
    }

    public final float getRotation() {
        return getAngle();
    }

    public final String getEmoji() {
        return getText();
    }

    /** copy$default under the name the stored-document check calls. */
    public static EmojiLayer copy(EmojiLayer emojiLayer, String id, String text, float posX, float posY, float size, float angle, int mask, Object marker) {
        return copy$default(emojiLayer, id, text, posX, posY, size, angle, mask, marker);
    }
}
