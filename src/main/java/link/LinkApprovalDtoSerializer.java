/*
 * Encodes and decodes LinkApprovalDto through one shared INSTANCE and a static three-element
 * descriptor: transfer, media, tag, in that order. serialize opens a structure, lets
 * LinkApprovalDto.writeSelf write the fields and closes it. deserialize loops over the element
 * indices the decoder reports and ORs each one's bit into seen. It then leaves it to the DTO's
 * decoding constructor to reject input that lacks transfer or tag.
 */
package link;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LinkApprovalDtoSerializer implements GeneratedSerializer {
    
    @org.jetbrains.annotations.NotNull
    public static final link.LinkApprovalDtoSerializer INSTANCE = new link.LinkApprovalDtoSerializer();
    
    /**
     * Assigned after INSTANCE, which the static block passes into the descriptor. Java's textual
     * initialization order guarantees INSTANCE is set by then.
     */
    private static final SerialDescriptor descriptor;
    
    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.ixsator.hams.data.link.LinkApprovalDto", INSTANCE, 3);
        // The flags mark optionality: only media may be absent. A missing transfer or tag is
        // caught later by the constructor, not by this descriptor.
        generated.addElement("transfer", false);
        generated.addElement("media", true);
        generated.addElement("tag", false);
        descriptor = generated;
    }
    
    @java.lang.Override
    public final java.lang.Object deserialize(@org.jetbrains.annotations.NotNull
    Decoder decoder) {
        SerialDescriptor descriptor = link.LinkApprovalDtoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        // Locals start at their defaults. transfer and tag stay null when absent, and the
        // constructor checks the seen bits before storing them, so such a null never reaches the
        // fields.
        boolean media = false;
        java.lang.String transfer = null;
        java.lang.String tag = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        tag = input.decodeStringElement(descriptor, 2);
                        // Each branch ORs only its own bit, so elements may arrive in any order.
                        // For example, tag then transfer gives seen 4, then 5. A repeated element
                        // overwrites the local with the later value.
                        seen |= 4;
                        continue;
                    }
                    media = input.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                transfer = input.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            // -1 marks the end of the structure
            reading = false;
        }
        input.endStructure(descriptor);
        return new link.LinkApprovalDto(seen, transfer, media, tag, null);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final KSerializer[] childSerializers() {
        // Array slots follow descriptor indices 0 to 2, so string, boolean, string lines up with
        // transfer, media, tag.
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = BooleanSerializer.INSTANCE;
        serializers[2] = StringSerializer.INSTANCE;
        return serializers;
    }
    
    @java.lang.Override
    public final void serialize(@org.jetbrains.annotations.NotNull
    Encoder encoder, @org.jetbrains.annotations.NotNull
    java.lang.Object value) {
        link.LinkApprovalDto dto = (link.LinkApprovalDto) value;
        SerialDescriptor descriptor = link.LinkApprovalDtoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        link.LinkApprovalDto.writeSelf(dto, output, descriptor);
        output.endStructure(descriptor);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
