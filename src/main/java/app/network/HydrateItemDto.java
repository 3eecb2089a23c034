/*
 * Carries one item and converts it to and from kotlinx.serialization elements 0 to 5. The item has
 * three required strings, an optional string, an optional JSON attachment, and a map from strings
 * to string lists. The serializer-side constructor enforces the required elements and fills
 * defaults for missing optional ones. writeSelf skips optional elements that equal those same
 * defaults, so an omitted element reads back as the value it had. The mask constructor and
 * copy$default use the bit-per-parameter scheme of Kotlin default and copy arguments.
 */
package app.network;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.Bits;
import app.lambda.SerializerLambda;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class HydrateItemDto {
	public static final int SERIAL_VERSION = 8;
	public static final SerializerAccessD Companion = new SerializerAccessD();

	private final String senderUserId;
	private final String legacyId;
	private final String acceptedAt;
	private final String deliveredAt;
	private final JsonElement attachment;
	/**
	 * Defaults to an empty map, not null, when element 5 is absent from the input.
	 */
	private final Map<String, List<String>> reactions;

	// Used by the generated serializer; each bit of serialVersion marks a field that was read.
	public HydrateItemDto(
		int serialVersion,
		String senderUserId,
		String legacyId,
		String acceptedAt,
		String deliveredAt,
		JsonElement attachment,
		Map<String, List<String>> reactions,
		SerializationConstructorMarker marker
	) {
		// 7 covers bits 0 to 2, the three required strings. For example, serialVersion 5 lacks bit
		// 1 (legacyId), so 5 & 7 = 5 and a missing-field exception is raised.
		if ((serialVersion & 7) != 7) {
			PluginExceptionsKt.throwMissingFieldException(serialVersion, 7, HydrateItemDtoSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.senderUserId = senderUserId;
		this.legacyId = legacyId;
		this.acceptedAt = acceptedAt;
		// Bits 3, 4 and 5 mark deliveredAt, attachment and reactions. A clear bit gives null, null
		// and an empty map, which are the same defaults writeSelf leaves out.
		if ((serialVersion & 8) == 0) {
			this.deliveredAt = null;
		} else {
			this.deliveredAt = deliveredAt;
		}
		if ((serialVersion & 16) == 0) {
			this.attachment = null;
		} else {
			this.attachment = attachment;
		}
		if ((serialVersion & 32) == 0) {
			this.reactions = MapsKt.emptyMap();
		} else {
			this.reactions = reactions;
		}
	}

	public HydrateItemDto(
		String senderUserId,
		String legacyId,
		String acceptedAt,
		String deliveredAt,
		JsonElement attachment,
		Map<String, ? extends List<String>> reactions
	) {
		// Among the optional parameters only reactions is null-checked; deliveredAt and attachment
		// may be null.
		Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
		Intrinsics.checkNotNullParameter(legacyId, "legacyId");
		Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
		Intrinsics.checkNotNullParameter(reactions, "reactions");
		this.senderUserId = senderUserId;
		this.legacyId = legacyId;
		this.acceptedAt = acceptedAt;
		this.deliveredAt = deliveredAt;
		this.attachment = attachment;
		// The wildcard-typed map is cast to the field's declared type, and the same reference is
		// stored.
		this.reactions = (Map<String, List<String>>) (Map) reactions;
	}

	// Fills in defaults for the parameters whose bit is set in mask.
	public HydrateItemDto(
		String senderUserId,
		String legacyId,
		String acceptedAt,
		String deliveredAt,
		JsonElement attachment,
		Map map,
		int mask,
		DefaultConstructorMarker marker
	) {
		// Each mask bit matches one parameter position, and bits 0 to 2 are ignored because the
		// required strings have no default. Example: mask 48 (16 + 32) keeps deliveredAt but sets
		// attachment to null and reactions to an empty map.
		this(
			senderUserId,
			legacyId,
			acceptedAt,
			(mask & 8) != 0 ? null : deliveredAt,
			(mask & 16) != 0 ? null : attachment,
			(mask & 32) != 0 ? MapsKt.emptyMap() : map
		);
	}

	/**
	 * Builds a serializer for a map from String to ArrayList of String, the shape of the reactions
	 * field.
	 */
	private static final KSerializer createSerializer() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new LinkedHashMapSerializer(stringSerializer, new ArrayListSerializer(stringSerializer));
	}

	/**
	 * One slot per element, but only slot 5, the reactions element, holds a child serializer, and
	 * it is created once on first use. PUBLICATION mode lets racing threads each run the
	 * initializer but publishes a single value.
	 */
	private static final Lazy[] CHILD_SERIALIZERS = new Lazy[]{
		null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(13))
	};

	public static final void writeSelf(
		HydrateItemDto value,
		CompositeEncoder encoder,
		SerialDescriptor descriptor
	) {
		Lazy[] lazyArr = CHILD_SERIALIZERS;
		encoder.encodeStringElement(descriptor, 0, value.senderUserId);
		encoder.encodeStringElement(descriptor, 1, value.legacyId);
		encoder.encodeStringElement(descriptor, 2, value.acceptedAt);
		// An optional element is written only when the encoder asks for defaults or the value
		// differs from its default. In the ordinary case a null deliveredAt or attachment and an
		// empty reactions map are left out.
		if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.deliveredAt != null) {
			encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.deliveredAt);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.attachment != null) {
			encoder.encodeNullableSerializableElement(descriptor, 4, JsonElementSerializer.INSTANCE, value.attachment);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.reactions, MapsKt.emptyMap())) {
			// Resolving lazy slot 5 here may be what first runs its initializer.
			encoder.encodeSerializableElement(descriptor, 5, (KSerializer) lazyArr[5].getValue(), value.reactions);
		}
	}

	public static KSerializer serializer() {
		return createSerializer();
	}

	public static final Lazy[] getChildSerializers() {
		return CHILD_SERIALIZERS;
	}

	public final String getSenderUserId() {
		return this.senderUserId;
	}

	public final String getLegacyId() {
		return this.legacyId;
	}

	public final String getAcceptedAt() {
		return this.acceptedAt;
	}

	public final String getDeliveredAt() {
		return this.deliveredAt;
	}

	public final JsonElement getAttachment() {
		return this.attachment;
	}

	public final Map<String, List<String>> getReactions() {
		return this.reactions;
	}

	public final String component1() {
		return this.senderUserId;
	}

	public final String component2() {
		return this.legacyId;
	}

	public final String component3() {
		return this.acceptedAt;
	}

	public final String component4() {
		return this.deliveredAt;
	}

	public final JsonElement component5() {
		return this.attachment;
	}

	public final Map<String, List<String>> component6() {
		return this.reactions;
	}

	public final HydrateItemDto copy(
		String senderUserId,
		String legacyId,
		String acceptedAt,
		String deliveredAt,
		JsonElement attachment,
		Map<String, ? extends List<String>> reactions
	) {
		Intrinsics.checkNotNullParameter(senderUserId, "senderUserId");
		Intrinsics.checkNotNullParameter(legacyId, "legacyId");
		Intrinsics.checkNotNullParameter(acceptedAt, "acceptedAt");
		Intrinsics.checkNotNullParameter(reactions, "reactions");
		return new HydrateItemDto(senderUserId, legacyId, acceptedAt, deliveredAt, attachment, reactions);
	}

	public static HydrateItemDto copy$default(
		HydrateItemDto hydrateItemDto,
		String senderUserId,
		String legacyId,
		String acceptedAt,
		String deliveredAt,
		JsonElement attachment,
		Map reactions,
		int mask,
		Object unused
	) {
		// A set mask bit replaces the passed argument with this instance's value. Example: mask 63
		// reproduces every field, while mask 1 keeps only senderUserId from the original and takes
		// the rest from the arguments.
		if ((mask & 1) != 0) {
			senderUserId = hydrateItemDto.senderUserId;
		}
		if ((mask & 2) != 0) {
			legacyId = hydrateItemDto.legacyId;
		}
		if ((mask & 4) != 0) {
			acceptedAt = hydrateItemDto.acceptedAt;
		}
		if ((mask & 8) != 0) {
			deliveredAt = hydrateItemDto.deliveredAt;
		}
		if ((mask & 16) != 0) {
			attachment = hydrateItemDto.attachment;
		}
		if ((mask & 32) != 0) {
			reactions = hydrateItemDto.reactions;
		}
		return hydrateItemDto.copy(senderUserId, legacyId, acceptedAt, deliveredAt, attachment, reactions);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HydrateItemDto)) {
			return false;
		}
		HydrateItemDto hydrateItemDto = (HydrateItemDto) other;
		// Fields are compared in declaration order with null-safe equality, returning at the first
		// difference.
		if (!Intrinsics.areEqual(this.senderUserId, hydrateItemDto.senderUserId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.legacyId, hydrateItemDto.legacyId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.acceptedAt, hydrateItemDto.acceptedAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.deliveredAt, hydrateItemDto.deliveredAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.attachment, hydrateItemDto.attachment)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.reactions, hydrateItemDto.reactions)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the six fields in declaration order using 31 as the multiplier, with a null
		// deliveredAt or attachment contributing 0. reactions is added last without a further
		// multiplication.
		int hashCode = this.senderUserId.hashCode();
		int hash = Bits.hash(this.acceptedAt, Bits.hash(this.legacyId, hashCode * 31, 31), 31);
		String deliveredAt = this.deliveredAt;
		int result = (hash + (deliveredAt == null ? 0 : deliveredAt.hashCode())) * 31;
		JsonElement attachment = this.attachment;
		return this.reactions.hashCode() + ((result + (attachment != null ? attachment.hashCode() : 0)) * 31);
	}

	@Override
	public String toString() {
		// Only legacyId, passed through StringsKt.Z0 with 6, is printed. No other field ever appears
		// in the output.
		return Bits.concat("HydrateItemDto(legacyId=", StringsKt.take(this.legacyId, 6), ")");
	}
}
