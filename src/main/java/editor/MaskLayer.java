/*
 * A Layer that holds a mask: an id, a MaskKind, an ordered list of EPoint points and a float
 * width, serialized as elements 0 to 3. writeSelf first writes the Layer part through
 * Layer.writeSelf. It then writes the id and width directly, and writes the kind and points
 * through serializers kept in a static array of Lazy values, so those serializers are built on
 * first use. Decoding reaches the seen-bit constructor, which requires all four elements.
 * copy$default, equals, hashCode and toString all follow the order id, kind, points, width.
 */
package editor;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

import app.dispatch.Bits;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class MaskLayer extends Layer {
    public static final int CLASS_VERSION = 8;
    public static final MaskLayerCompanion Companion = new MaskLayerCompanion();
    private final String id;
    private final MaskKind kind;
    private final List<EPoint> points;
    private final float width;

    // Element serializers by index; only kind (1) and points (2) need their own.
    private static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) MaskLayer::getKindSerializer), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) MaskLayer::getPointsSerializer), null};

    /**
     * Keeps a reference to the caller's list rather than a copy of it.
     */
    public MaskLayer(String str, MaskKind maskKind, List<EPoint> list, float f) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(maskKind, "kind");
        Intrinsics.checkNotNullParameter(list, "points");
        this.id = str;
        this.kind = maskKind;
        this.points = list;
        this.width = f;
    }

    // Used by the generated serializer; all four fields (bits 0..3) are required.
    public MaskLayer(int seen, String str, MaskKind maskKind, List list, float f, SerializationConstructorMarker marker) {
        // Java runs the Layer constructor before the required-field check. Example: seen = 13 (8 +
        // 4 + 1, so kind is missing) gives 13 & 15 = 13, and the check below throws.
        super(seen, marker);
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MaskLayerSerializer.INSTANCE.getDescriptor());
        }
        this.id = str;
        this.kind = maskKind;
        this.points = list;
        this.width = f;
    }

    /**
     * Factory that the Lazy at index 2 of serializers calls to build the points serializer.
     */
    public static KSerializer getPointsSerializer() {
        return createPointsSerializer();
    }

    public static KSerializer getKindSerializer() {
        return createKindSerializer();
    }

    /**
     * Factory reached from the Lazy at index 1; the kind is written with the serializer that
     * MaskKind's companion supplies.
     */
    private static final KSerializer createKindSerializer() {
        return MaskKind.Companion.serializer();
    }

    private static final KSerializer createPointsSerializer() {
        // Points are encoded as a list whose elements go through EPointSerializer in list order.
        return new ArrayListSerializer(EPointSerializer.INSTANCE);
    }

    public final String component1() {
        return this.id;
    }

    public final MaskKind getKind() {
        return this.kind;
    }

    public final List<EPoint> getPoints() {
        return this.points;
    }

    public final float getWidth() {
        return this.width;
    }

    public final MaskKind component2() {
        return this.kind;
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep id, kind, points and width from maskLayer. Mask 6, for example,
     * keeps kind and points and takes the new id and width. copy then checks the merged id, kind
     * and list for null.
     */
    public static MaskLayer copy$default(MaskLayer maskLayer, String str, MaskKind maskKind, List list, float f, int mask, Object obj) {
        if ((mask & 1) != 0) {
            str = maskLayer.id;
        }
        if ((mask & 2) != 0) {
            maskKind = maskLayer.kind;
        }
        if ((mask & 4) != 0) {
            list = maskLayer.points;
        }
        if ((mask & 8) != 0) {
            f = maskLayer.width;
        }
        return maskLayer.copy(str, maskKind, list, f);
    }

    public final MaskKind readKind() {
        return this.kind;
    }

    public final List<EPoint> readPoints() {
        return this.points;
    }

    public final float readWidth() {
        return this.width;
    }

    public final MaskLayer copy(String str, MaskKind maskKind, List<EPoint> list, float f) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(maskKind, "kind");
        Intrinsics.checkNotNullParameter(list, "points");
        return new MaskLayer(str, maskKind, list, f);
    }

    /**
     * Layer.writeSelf runs before this class's own elements, and indices 0 to 3 must match the
     * descriptor passed in.
     */
    public static final void writeSelf(MaskLayer maskLayer, CompositeEncoder output, SerialDescriptor descriptor) {
        Layer.writeSelf(maskLayer, output, descriptor);
        // PUBLICATION mode lets concurrent first calls build a serializer more than once, but only
        // one value is kept and returned afterwards.
        Lazy[] lazySerializers = serializers;
        output.encodeStringElement(descriptor, 0, maskLayer.getId());
        output.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), maskLayer.kind);
        output.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), maskLayer.points);
        output.encodeFloatElement(descriptor, 3, maskLayer.width);
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public final List<EPoint> component3() {
        return this.points;
    }

    public final float component4() {
        return this.width;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskLayer)) {
            return false;
        }
        MaskLayer maskLayer = (MaskLayer) other;
        // kind is compared by reference, while id and points go through Intrinsics.areEqual, so
        // two lists holding equal points in the same order match. width is compared last with
        // Float.compare.
        if (!Intrinsics.areEqual(this.id, maskLayer.id) || this.kind != maskLayer.kind || !Intrinsics.areEqual(this.points, maskLayer.points)) {
            return false;
        }
        return Float.compare(this.width, maskLayer.width) == 0;
    }

    @Override
    public int hashCode() {
        // Folds id, kind, points and width in the same order equals checks them.
        return Float.hashCode(this.width) + Bits.step(this.points, (this.kind.hashCode() + (this.id.hashCode() * 31)) * 31, 31);
    }

    @Override
    public String toString() {
        String str = this.id;
        MaskKind maskKind = this.kind;
        List<EPoint> list = this.points;
        float f = this.width;
        StringBuilder sb = new StringBuilder();
        sb.append("MaskLayer(id=");
        sb.append(str);
        sb.append(", kind=");
        sb.append(maskKind);
        sb.append(", points=");
        sb.append(list);
        sb.append(", width=");
        sb.append(f);
        sb.append(")");
        return sb.toString();
    }

    /** The brush's width, under the name the stored-document check reads it by. */
    public final float getBrushSize() {
        return getWidth();
    }

    /** copy$default under the name the stored-document check calls. */
    public static MaskLayer copy(MaskLayer maskLayer, String str, MaskKind maskKind, List list, float f, int mask, Object obj) {
        return copy$default(maskLayer, str, maskKind, list, f, mask, obj);
    }
}
