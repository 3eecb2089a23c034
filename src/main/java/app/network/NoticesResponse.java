/*
 * Immutable wrapper around a list of NoticeDto. The list falls back to an empty list when the
 * field is missing on the wire or when the defaults constructor is used. The list serializer is
 * created lazily through childSerializers and read from there by writeSelf. writeSelf omits an
 * empty list unless the encoder asks for defaults, and the deserialization constructor restores an
 * empty list when the bit is clear.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class NoticesResponse {
    public static final int VERSION = 8;
    /** Lazily created element serializers, indexed like the serial descriptor. */
    private static final kotlin.Lazy[] childSerializers = {kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> noticesSerializer())};
    private final List<NoticeDto> notices;

    public NoticesResponse() {
        // Mask 1 selects the empty list, so the null argument is never used.
        this(null, 1, null);
    }

    public NoticesResponse(List<NoticeDto> notices) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notices, "notices");
        this.notices = notices;
    }

    public NoticesResponse(List list, int mask, DefaultConstructorMarker defaults) {
        this(((mask & 1) != 0) ? (List)(EmptyList.INSTANCE) : list);
    }
    public static final ForgotDtoProvider Companion = new ForgotDtoProvider();

    /** Deserialization constructor; an absent {@code notices} field decodes as an empty list. */
    public NoticesResponse(int seen, List notices, kotlinx.serialization.internal.SerializationConstructorMarker serializationMarker) {
        if ((seen & 1) == 0) {
            this.notices = (java.util.List)(EmptyList.INSTANCE);
        } else {
            this.notices = notices;
        }
    }

    /**
     * Each call builds a new ArrayListSerializer over NoticeDtoSerializer. The lazy entry above
     * calls it once and keeps the result.
     */
    public static kotlinx.serialization.KSerializer noticesSerializer() {
        return createNoticesSerializer();
    }

    private static final kotlinx.serialization.KSerializer createNoticesSerializer() {
        return new ArrayListSerializer(NoticeDtoSerializer.INSTANCE);
    }

    public static final kotlin.Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Mask bit 1 keeps the receiver's list; without it, the argument list is used.
     */
    public static NoticesResponse copy$default(NoticesResponse self, List list, int mask, Object marker) {
        return self.copy(((mask & 1) != 0) ? self.notices : list);
    }

    public static final void writeSelf(NoticesResponse self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        kotlin.Lazy[] childSerializers = NoticesResponse.childSerializers;
        // notices is omitted when equal to the default and output.shouldEncodeElementDefault(serialDesc, 0) is false. On read,
        // a missing bit brings the default back.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(self.notices, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 0, (kotlinx.serialization.KSerializer) childSerializers[0].getValue(), self.notices);
        }
    }

    public final List<NoticeDto> component1() {
        return notices;
    }

    public final NoticesResponse copy(List<NoticeDto> notices) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notices, "notices");
        return new NoticesResponse(notices);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticesResponse)) {
            return false;
        }
        NoticesResponse that = (NoticesResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(notices, that.notices)) {
            return false;
        }
        return true;
    }

    public final List<NoticeDto> getNotices() {
        return notices;
    }

    @Override
    public int hashCode() {
        // Delegates to the list, which matches equals comparing only the list.
        return notices.hashCode();
    }

    @Override
    public String toString() {
        return "NoticesResponse(notices=" + notices + ")";
    }
}
