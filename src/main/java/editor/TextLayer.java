/*
 * Holds a text item as an immutable value: id, text, position, font size, angle, colour as an int,
 * style, alignment and box width. Equality, hashing and copy cover all ten properties. writeSelf
 * encodes them at element indices 0 to 9 after Layer's part, and the constructor that takes a seen
 * mask rebuilds them on decode. The two enum properties go through serializers held in
 * childSerializers, which are created lazily and indexed by element position.
 */
package editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.LazyKt;

@Serializable
public final class TextLayer extends Layer {
    public static final int STABLE = 0;
    public static final TextCompanion Companion = new TextCompanion();
    /**
     * Indexed by element position, so the slots must stay aligned with writeSelf's indices; only
     * slots 7 and 8 hold lazies, and the rest are null.
     */
    private static final Lazy[] childSerializers;
    private final String identifier;
    private final String text;
    private final float posX;
    private final float posY;
    private final float size;
    private final float angle;
    private final int color;
    private final TextStyle style;
    private final TextAlign align;
    private final float width;

    static {
        // In PUBLICATION mode racing threads may each build a serializer, but one value is kept
        // and shared by all.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Only the enum properties (style, align) need their own serializers.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null,
                LazyKt.lazy(mode, (Function0<KSerializer>) TextLayer::accessStyleSerializer),
                LazyKt.lazy(mode, (Function0<KSerializer>) TextLayer::accessAlignSerializer), null};
    }

    /**
     * Stores the arguments as given, without any range or null checks.
     */
    public TextLayer(String id, String text, float posX, float posY, float size, float angle, int color, TextStyle style, TextAlign align, float width) {
        super(null);
        this.identifier = id;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.size = size;
        this.angle = angle;
        this.color = color;
        this.style = style;
        this.align = align;
        this.width = width;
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

    public final int getColor() {
        return this.color;
    }

    public final TextStyle getStyle() {
        return this.style;
    }

    public final TextAlign getAlign() {
        return this.align;
    }

    public final float getWidth() {
        return this.width;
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

    public final int component7() {
        return this.color;
    }

    public final TextStyle component8() {
        return this.style;
    }

    public final TextAlign component9() {
        return this.align;
    }

    public final float component10() {
        return this.width;
    }

    public final TextLayer copy(String id, String text, float posX, float posY, float size, float angle, int color, TextStyle style, TextAlign align, float width) {
        return new TextLayer(id, text, posX, posY, size, angle, color, style, align, width);
    }

    /**
     * Bit n (1, 2, 4 ... 512) keeps the receiver's value of parameter n, in order: mask 1023 keeps
     * all ten, and mask 1022 replaces only the id.
     */
    public static TextLayer copy$default(TextLayer textLayer, String id, String text, float posX, float posY, float size, float angle, int color, TextStyle style, TextAlign align, float width, int mask, Object marker) {
        return textLayer.copy((mask & 1) != 0 ? textLayer.identifier : id, (mask & 2) != 0 ? textLayer.text : text, (mask & 4) != 0 ? textLayer.posX : posX, (mask & 8) != 0 ? textLayer.posY : posY, (mask & 16) != 0 ? textLayer.size : size, (mask & 32) != 0 ? textLayer.angle : angle, (mask & 64) != 0 ? textLayer.color : color, (mask & 128) != 0 ? textLayer.style : style, (mask & 256) != 0 ? textLayer.align : align, (mask & 512) != 0 ? textLayer.width : width);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayer)) {
            return false;
        }
        TextLayer textLayer = (TextLayer) obj;
        // Floats use Float.compare (NaN equals NaN, 0.0 differs from -0.0); the colour is compared
        // as an int and the enums by identity.
        return Intrinsics.areEqual(this.identifier, textLayer.identifier) && Intrinsics.areEqual(this.text, textLayer.text) && Float.compare(this.posX, textLayer.posX) == 0 && Float.compare(this.posY, textLayer.posY) == 0 && Float.compare(this.size, textLayer.size) == 0 && Float.compare(this.angle, textLayer.angle) == 0 && this.color == textLayer.color && this.style == textLayer.style && this.align == textLayer.align && Float.compare(this.width, textLayer.width) == 0;
    }

    public int hashCode() {
        // Uses the same fields in the same order as equals; the colour int is added directly, and
        // the enums use their hashCode, which can differ between runs.
        return (((((((((((((((((this.identifier.hashCode() * 31) + this.text.hashCode()) * 31) + Float.hashCode(this.posX)) * 31) + Float.hashCode(this.posY)) * 31) + Float.hashCode(this.size)) * 31) + Float.hashCode(this.angle)) * 31) + this.color) * 31) + this.style.hashCode()) * 31) + this.align.hashCode()) * 31) + Float.hashCode(this.width);
    }

    public String toString() {
        return "TextLayer(id=" + this.identifier + ", text=" + this.text + ", x=" + this.posX + ", y=" + this.posY + ", size=" + this.size + ", angle=" + this.angle + ", color=" + this.color + ", style=" + this.style + ", align=" + this.align + ", width=" + this.width + ")";
    }

    // Writes every property to the encoder in declaration order.
    public static final void writeSelf(TextLayer textLayer, CompositeEncoder output, SerialDescriptor serialDesc) {
        Layer.writeSelf(textLayer, output, serialDesc);
        // Only slots 7 and 8 are read, for the enum elements; reading any other slot would hit a
        // null.
        Lazy[] serializers = TextLayer.childSerializers;
        output.encodeStringElement(serialDesc, 0, textLayer.getId());
        output.encodeStringElement(serialDesc, 1, textLayer.text);
        output.encodeFloatElement(serialDesc, 2, textLayer.posX);
        output.encodeFloatElement(serialDesc, 3, textLayer.posY);
        output.encodeFloatElement(serialDesc, 4, textLayer.size);
        output.encodeFloatElement(serialDesc, 5, textLayer.angle);
        output.encodeIntElement(serialDesc, 6, textLayer.color);
        // The enum elements go through their own serializers; every other element uses a primitive
        // encode call.
        output.encodeSerializableElement(serialDesc, 7, (KSerializer) serializers[7].getValue(), textLayer.style);
        output.encodeSerializableElement(serialDesc, 8, (KSerializer) serializers[8].getValue(), textLayer.align);
        output.encodeFloatElement(serialDesc, 9, textLayer.width);
    }

    /**
     * Public entry points that the lazy slots reference; each returns the enum companion's
     * serializer.
     */
    public static KSerializer accessStyleSerializer() {
        return styleSerializer();
    }

    public static KSerializer accessAlignSerializer() {
        return alignSerializer();
    }

    private static final KSerializer styleSerializer() {
        // TextStyle's companion returns its cached delegate value, so every call yields the same
        // instance.
        return TextStyle.Companion.serializer();
    }

    private static final KSerializer alignSerializer() {
        return TextAlign.Companion.serializer();
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Decoding constructor: bit n of seen marks element n as read. 1023 (0x3ff) covers bits 0 to
     * 9, so a missing width leaves seen at 511 and the call below throws.
     */
    public TextLayer(int seen, String id, String text, float posX, float posY, float size, float angle, int color, TextStyle style, TextAlign align, float width, SerializationConstructorMarker marker) {
        // The superclass gets the same seen mask before the check runs.
        super(seen, marker);
        // All ten properties are required.
        if (1023 != (seen & 0x3ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1023, TextSerializer.INSTANCE.getDescriptor());
        }
        this.identifier = id;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.size = size;
        this.angle = angle;
        this.color = color;
        this.style = style;
        this.align = align;
        this.width = width;
    }

    /** copy$default under the name the editor's merged callbacks call it by. */
    public static TextLayer copyWithDefaults$default(TextLayer textLayer, String id, String text, float posX, float posY, float size, float angle, int color, TextStyle style, TextAlign align, float width, int mask, Object marker) {
        return copy$default(textLayer, id, text, posX, posY, size, angle, color, style, align, width, mask, marker);
    }

    /** Position, size, angle and box width under the names the stored-document check reads them by. */
    public final float getX() {
        return getPosX();
    }

    public final float getY() {
        return getPosY();
    }

    public final float getFontSize() {
        return getSize();
    }

    public final float getRotation() {
        return getAngle();
    }

    public final float getBoxWidth() {
        return getWidth();
    }

    /** copy$default under the name the stored-document check calls. */
    public static TextLayer copy(TextLayer textLayer, String id, String text, float posX, float posY, float size, float angle, int color, TextStyle style, TextAlign align, float width, int mask, Object marker) {
        return copy$default(textLayer, id, text, posX, posY, size, angle, color, style, align, width, mask, marker);
    }
}
