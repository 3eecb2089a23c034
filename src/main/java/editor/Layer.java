/*
 * Abstract base for editor layers, each of which reports a string id. Its serializer is a lazily
 * built sealed-class serializer that pairs DrawLayer, EmojiLayer, MaskLayer and TextLayer with
 * their own serializers. LayerCompanion hands that serializer out. writeSelf writes nothing
 * because the base has no serialized fields, but subclasses such as DrawLayer call it before
 * writing their own elements.
 */
package editor;

import kotlinx.serialization.SealedClassSerializer;
import kotlin.jvm.functions.Function0;
import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.LazyKt;

@Serializable
public abstract class Layer {
    public static final int VERSION = 0;
    public static final LayerCompanion Companion = new LayerCompanion();
    // The polymorphic serializer is built on first use
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) Layer::buildSerializer);

    /**
     * Plain subclass constructors call this with a null marker.
     */
    public Layer(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static KSerializer buildSerializer() {
        return createSerializer();
    }

    private static final KSerializer createSerializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(Layer.class);
        // The subclass at each index is paired with the serializer at the same index in the next
        // array, so the two arrays must stay in the same order.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(DrawLayer.class), Reflection.getOrCreateKotlinClass(EmojiLayer.class), Reflection.getOrCreateKotlinClass(MaskLayer.class), Reflection.getOrCreateKotlinClass(TextLayer.class)};
        KSerializer[] subclassSerializers = {DrawLayerSerializer.INSTANCE, EmojiSerializer.INSTANCE, MaskLayerSerializer.INSTANCE, TextSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedClassSerializer("com.ixsator.hams.editor.Layer", baseClass, subclasses, subclassSerializers, annotations);
    }

    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }

    public static final void writeSelf(Layer layer, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
    }

    private Layer() {
    }

    /**
     * This is the serialization constructor, and it ignores the mask because the base has no
     * elements.
     */
    public Layer(int i, SerializationConstructorMarker serializationConstructorMarker) {
    }

    public abstract String getId();
}
