/*
 * Holds verification state: an optional badge, an optional request, a canRequest flag, an optional
 * nextAt Long and a list of granted handles. Each field has a default: null, false or the empty
 * list. The same five bits, 1 for badge through 16 for grantedHandles, select defaults in the mask
 * constructor, in copyDefaults and in the decoding constructor. writeSelf writes elements in index
 * order 0 to 4 and leaves out those equal to their default, unless the output asks for defaults.
 * Equality and hashCode cover all five fields.
 */
package app.network;

import app.dispatch.Bits;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class VerificationDto {
    public static final ChunkSerializerAccessor Companion = new ChunkSerializerAccessor();
    public static final int SIZE = 8;
    /**
     * Only index 4, the grantedHandles list, uses a lazily built serializer; writeSelf fetches the
     * other serializers directly. The first four slots stay null and must not be read.
     */
    private static final Lazy[] childSerializers = {null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, VerificationDto::serializer)};
    private final VerificationBadgeDto badge;
    private final boolean canRequest;
    private final List<String> grantedHandles;
    private final Long nextAt;
    private final VerificationRequestDto request;

    public VerificationDto() {
        // Mask 31 sets all five bits, so every field takes its default: null badge, request and
        // nextAt, false canRequest and an empty handle list.
        this((VerificationBadgeDto) null, (VerificationRequestDto) null, false, (Long) null, (List) null, 31, (DefaultConstructorMarker) null);
    }

    public static KSerializer serializer() {
        return listSerializer();
    }

    private static final KSerializer listSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Example: mask 6 keeps request and canRequest from self and takes badge, nextAt and the list
     * from the arguments. Mask 0 uses only the arguments.
     */
    public static VerificationDto copyDefaults(VerificationDto self, VerificationBadgeDto verificationBadgeDto, VerificationRequestDto verificationRequestDto, boolean z, Long l, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            verificationBadgeDto = self.badge;
        }
        if ((mask & 2) != 0) {
            verificationRequestDto = self.request;
        }
        if ((mask & 4) != 0) {
            z = self.canRequest;
        }
        if ((mask & 8) != 0) {
            l = self.nextAt;
        }
        if ((mask & 16) != 0) {
            list = self.grantedHandles;
        }
        return self.copy(verificationBadgeDto, verificationRequestDto, z, l, list);
    }

    public static final void writeSelf(VerificationDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // Each element is written when the output asks for defaults or the value differs from its default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.badge != null) {
            // Badge and request go through their own serializers as nullable elements. A null
            // value is therefore written only when the output requests defaults.
            output.encodeNullableSerializableElement(serialDesc, 0, VerificationBadgeDtoSerializer.INSTANCE, self.badge);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.request != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, VerificationRequestDtoSerializer.INSTANCE, self.request);
        }
        // canRequest is written when it is true or when defaults are requested, since false is its
        // default.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.canRequest) {
            output.encodeBooleanElement(serialDesc, 2, self.canRequest);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.nextAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.nextAt);
        }
        // The handle list is compared with the empty list by equals, so any empty list counts as
        // the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.grantedHandles, (Object) EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 4, (KSerializer) serializers[4].getValue(), self.grantedHandles);
        }
    }

    public final VerificationBadgeDto getBadge() {
        return this.badge;
    }

    public final VerificationRequestDto getRequest() {
        return this.request;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationDto)) {
            return false;
        }
        VerificationDto verificationDto = (VerificationDto) obj;
        if (!Intrinsics.areEqual((Object) this.badge, (Object) verificationDto.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.request, (Object) verificationDto.request)) {
            return false;
        }
        if (this.canRequest != verificationDto.canRequest) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.nextAt, (Object) verificationDto.nextAt)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.grantedHandles, (Object) verificationDto.grantedHandles)) {
            return false;
        }
        return true;
    }

    public final boolean getCanRequest() {
        return this.canRequest;
    }

    public final Long getNextAt() {
        return this.nextAt;
    }

    public final List<String> getGrantedHandles() {
        return this.grantedHandles;
    }

    public int hashCode() {
        VerificationBadgeDto verificationBadgeDto = this.badge;
        int i = 0;
        // The hash combines the fields in the same order that equals checks them, multiplying by
        // 31 between steps. A null badge, request or nextAt each adds 0.
        int result = (verificationBadgeDto == null ? 0 : verificationBadgeDto.hashCode()) * 31;
        VerificationRequestDto verificationRequestDto = this.request;
        int withRequest = (result + (verificationRequestDto == null ? 0 : verificationRequestDto.hashCode())) * 31;
        // The flag is folded in by Bits.hashBoolean with multiplier 31, before nextAt and the list
        // are added.
        int withFlag = Bits.hashBoolean(withRequest, 31, this.canRequest);
        Long l = this.nextAt;
        if (l != null) {
            i = l.hashCode();
        }
        return ((withFlag + i) * 31) + this.grantedHandles.hashCode();
    }

    public final VerificationDto copy(VerificationBadgeDto badge, VerificationRequestDto request, boolean canRequest, Long nextAt, List<String> grantedHandles) {
        // Only grantedHandles is checked for null; the other four parameters may be null.
        Intrinsics.checkNotNullParameter(grantedHandles, "grantedHandles");
        return new VerificationDto(badge, request, canRequest, nextAt, grantedHandles);
    }

    public final VerificationBadgeDto getBadgeValue() {
        // Like getBadge, this returns the same badge field. The other alternate getters below
        // mirror their fields in the same way.
        return this.badge;
    }

    public final boolean isCanRequest() {
        return this.canRequest;
    }

    public final List<String> getHandles() {
        return this.grantedHandles;
    }

    public final Long getNextAtValue() {
        return this.nextAt;
    }

    public final VerificationRequestDto getRequestValue() {
        return this.request;
    }

    public String toString() {
        return "VerificationDto(badge=" + this.badge + ", request=" + this.request + ", canRequest=" + this.canRequest + ", nextAt=" + this.nextAt + ", grantedHandles=" + this.grantedHandles + ")";
    }

    public VerificationDto(int seen, VerificationBadgeDto badge, VerificationRequestDto request, boolean canRequest, Long nextAt, List grantedHandles, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit in seen means the element was absent from the input, so the field gets its
        // default. A set bit keeps the decoded value even when that value is null.
        if ((seen & 1) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        if ((seen & 2) == 0) {
            this.request = null;
        } else {
            this.request = request;
        }
        if ((seen & 4) == 0) {
            this.canRequest = false;
        } else {
            this.canRequest = canRequest;
        }
        if ((seen & 8) == 0) {
            this.nextAt = null;
        } else {
            this.nextAt = nextAt;
        }
        if ((seen & 16) == 0) {
            // Example: seen = 4 keeps canRequest as decoded, sets badge, request and nextAt to
            // null, and sets grantedHandles to the empty list.
            this.grantedHandles = (List) EmptyList.INSTANCE;
        } else {
            this.grantedHandles = grantedHandles;
        }
    }

    public VerificationDto(VerificationBadgeDto badge, VerificationRequestDto request, boolean canRequest, Long nextAt, List<String> grantedHandles) {
        Intrinsics.checkNotNullParameter(grantedHandles, "grantedHandles");
        this.badge = badge;
        this.request = request;
        this.canRequest = canRequest;
        this.nextAt = nextAt;
        this.grantedHandles = grantedHandles;
    }

    public VerificationDto(VerificationBadgeDto verificationBadgeDto, VerificationRequestDto verificationRequestDto, boolean z, Long l, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of i replaces its argument with the default. For example, i = 16 resets
        // only grantedHandles and leaves the other four as passed.
        this((i & 1) != 0 ? null : verificationBadgeDto, (i & 2) != 0 ? null : verificationRequestDto, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : l, (i & 16) != 0 ? (List) EmptyList.INSTANCE : list);
    }
}
