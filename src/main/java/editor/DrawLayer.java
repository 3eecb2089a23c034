/*
 * Holds one freehand stroke as a serializable layer: its id, its EPoint list, its width and its
 * colour. Code builds it through the plain constructor. DrawLayerSerializer builds it through the
 * masked constructor, which rejects input that lacks any of the four elements. writeSelf emits the
 * elements in descriptor order 0–3, matching how DrawLayerSerializer decodes them. The lazily
 * built list serializer for points is shared by writeSelf and the serializer.
 */
package editor;

import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.LazyKt;

@Serializable
public final class DrawLayer extends Layer {
    public static final int FIELD_COUNT = 8;
    public static final DrawLayerCompanion Companion = new DrawLayerCompanion();
    // Only the points element needs a non-primitive child serializer
    private static final Lazy[] lazySerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) DrawLayer::buildPointsSerializer), null, null};
    private final int color;
    private final String id;
    private final List<EPoint> points;
    private final float width;

    /**
     * Called by DrawLayerSerializer with i as the bitmask of decoded elements and i2 as the
     * colour.
     */
    public DrawLayer(int i, String str, List list, float f, int i2, SerializationConstructorMarker serializationConstructorMarker) {
        super(i, serializationConstructorMarker);
        // The value 15 sets bits for id (1), points (2), width (4) and colour (8). For example, a
        // mask of 11 lacks width, so it throws before any field is set.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, DrawLayerSerializer.INSTANCE.getDescriptor());
        }
        this.id = str;
        this.points = list;
        this.width = f;
        this.color = i2;
    }

    /**
     * The lazy initializer for slot 1 runs on the first getValue().
     */
    public static KSerializer buildPointsSerializer() {
        return createPointsSerializer();
    }

    private static final KSerializer createPointsSerializer() {
        // Each element of the point list is encoded with EPointSerializer.
        return new ArrayListSerializer(EPointSerializer.INSTANCE);
    }

    public static final Lazy[] getLazySerializers() {
        return lazySerializers;
    }

    /**
     * Each set bit in mask keeps this layer's current value instead of the argument: 1 for id, 2
     * for points, 4 for width and 8 for colour. For example, mask 6 keeps points and width and
     * takes the new id and colour. The last parameter is ignored.
     */
    public static DrawLayer copy$default(DrawLayer layer, String id, List list, float width, int color, int mask, Object unused) {
        return layer.copy((mask & 1) != 0 ? layer.id : id, (mask & 2) != 0 ? layer.points : list, (mask & 4) != 0 ? layer.width : width, (mask & 8) != 0 ? layer.color : color);
    }

    public final String component1() {
        return this.id;
    }

    public final List<EPoint> component2() {
        return this.points;
    }

    public final float component3() {
        return this.width;
    }

    public final int component4() {
        return this.color;
    }

    public final int getColor() {
        return this.color;
    }

    public final List<EPoint> getPoints() {
        return this.points;
    }

    public final float getWidth() {
        return this.width;
    }

    public final DrawLayer copy(String id, List<EPoint> points, float width, int color) {
        return new DrawLayer(id, points, width, color);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawLayer)) {
            return false;
        }
        DrawLayer drawLayer = (DrawLayer) other;
        // Width is compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // This is consistent with Float.hashCode in hashCode.
        return Intrinsics.areEqual(this.id, drawLayer.id) && Intrinsics.areEqual(this.points, drawLayer.points) && Float.compare(this.width, drawLayer.width) == 0 && this.color == drawLayer.color;
    }

    @Override
    public int hashCode() {
        // Fields are folded in order with multiplier 31. id and points are dereferenced, so a null
        // in either throws here.
        int result = this.id.hashCode() * 31;
        result = (this.points.hashCode() + result) * 31;
        result = (Float.hashCode(this.width) + result) * 31;
        return Integer.hashCode(this.color) + result;
    }

    @Override
    public String toString() {
        return "DrawLayer(id=" + this.id + ", points=" + this.points + ", width=" + this.width + ", color=" + this.color + ")";
    }

    /**
     * The base Layer part is written first; it adds no elements. Indices 0–3 must match the
     * addElement order in DrawLayerSerializer.
     */
    public static final void writeSelf(DrawLayer self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Layer.writeSelf(self, output, serialDesc);
        Lazy[] lazySerializers2 = lazySerializers;
        output.encodeStringElement(serialDesc, 0, self.getId());
        output.encodeSerializableElement(serialDesc, 1, (KSerializer) lazySerializers2[1].getValue(), self.points);
        output.encodeFloatElement(serialDesc, 2, self.width);
        output.encodeIntElement(serialDesc, 3, self.color);
    }

    public DrawLayer(String id, List<EPoint> points, float width, int color) {
        // Uses Layer's marker constructor, since this layer has no base fields to set.
        super(null);
        this.id = id;
        this.points = points;
        this.width = width;
        this.color = color;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /** The stroke's width, under the name the stored-document check reads it by. */
    public final float getStrokeWidth() {
        return getWidth();
    }

    /** copy$default under the name the stored-document check calls. */
    public static DrawLayer copy(DrawLayer layer, String id, List list, float width, int color, int mask, Object unused) {
        return copy$default(layer, id, list, width, color, mask, unused);
    }
}
