/*
 * Represents one message with thirteen fields mapped to kotlinx.serialization elements 0 to 12.
 * Four strings are required: id, conversationId, senderId and createdAt. The rest are optional:
 * body, two flags, kind, reply, scope, client id, reaction map and update flag. The
 * serializer-side constructor checks the required elements and supplies defaults for absent
 * optional ones, and writeSelf omits optional values equal to those defaults. The defaults in that
 * constructor, the mask constructor and writeSelf must therefore stay identical for values to read
 * back as written. copy and copy$default rebuild instances through the null-checking public
 * constructor.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.Bits;
import app.lambda.SerializerLambda;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class MessageDto {
	public static final int SERIAL_VERSION = 8;
	public static final SerializerAccessE Companion = new SerializerAccessE();

	private final String id;
	private final String conversationId;
	private final String senderId;
	/**
	 * An empty string, not null, when element 3 is absent.
	 */
	private final String body;
	private final String createdAt;
	private final boolean deleted;
	private final boolean edited;
	/**
	 * Defaults to "text" when absent, and writeSelf omits it only for exactly that value.
	 */
	private final String kind;
	private final ReplyToDto replyTo;
	private final String scope;
	private final String clientId;
	private final Map<String, List<String>> reactions;
	private final boolean update;

	// Used by the generated serializer; each bit of serialVersion marks a field that was read.
	public MessageDto(
		int serialVersion,
		String id,
		String conversationId,
		String senderId,
		String body,
		String createdAt,
		boolean deleted,
		boolean edited,
		String kind,
		ReplyToDto replyTo,
		String scope,
		String clientId,
		Map<String, List<String>> reactions,
		boolean update,
		SerializationConstructorMarker marker
	) {
		// 23 is binary 10111: bits 0, 1, 2 and 4, which are id, conversationId, senderId and
		// createdAt. Bit 3 (body) is not required. Example: serialVersion 15 lacks bit 4, so 15 &
		// 23 = 7 and a missing-field exception is raised for createdAt.
		if ((serialVersion & 23) != 23) {
			PluginExceptionsKt.throwMissingFieldException(serialVersion, 23, MessageDtoSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.id = id;
		this.conversationId = conversationId;
		this.senderId = senderId;
		// A clear bit 3 gives an empty body rather than null.
		if ((serialVersion & 8) == 0) {
			this.body = "";
		} else {
			this.body = body;
		}
		// createdAt is assigned without a bit test because bit 4 was already verified by the
		// required-field check.
		this.createdAt = createdAt;
		if ((serialVersion & 32) == 0) {
			this.deleted = false;
		} else {
			this.deleted = deleted;
		}
		if ((serialVersion & 64) == 0) {
			this.edited = false;
		} else {
			this.edited = edited;
		}
		// An absent kind becomes "text", the same value writeSelf treats as the default.
		if ((serialVersion & 128) == 0) {
			this.kind = "text";
		} else {
			this.kind = kind;
		}
		if ((serialVersion & 256) == 0) {
			this.replyTo = null;
		} else {
			this.replyTo = replyTo;
		}
		if ((serialVersion & 512) == 0) {
			this.scope = null;
		} else {
			this.scope = scope;
		}
		if ((serialVersion & 1024) == 0) {
			this.clientId = null;
		} else {
			this.clientId = clientId;
		}
		// Absent reactions become an empty map rather than null.
		if ((serialVersion & 2048) == 0) {
			this.reactions = MapsKt.emptyMap();
		} else {
			this.reactions = reactions;
		}
		if ((serialVersion & 4096) == 0) {
			this.update = false;
		} else {
			this.update = update;
		}
	}

	public MessageDto(
		String id,
		String conversationId,
		String senderId,
		String body,
		String createdAt,
		boolean deleted,
		boolean edited,
		String kind,
		ReplyToDto replyTo,
		String scope,
		String clientId,
		Map<String, ? extends List<String>> reactions,
		boolean update
	) {
		// The seven non-nullable reference parameters are null-checked, while replyTo, scope and
		// clientId may be null.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(conversationId, "conversationId");
		Intrinsics.checkNotNullParameter(senderId, "senderId");
		Intrinsics.checkNotNullParameter(body, "body");
		Intrinsics.checkNotNullParameter(createdAt, "createdAt");
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(reactions, "reactions");
		this.id = id;
		this.conversationId = conversationId;
		this.senderId = senderId;
		this.body = body;
		this.createdAt = createdAt;
		this.deleted = deleted;
		this.edited = edited;
		this.kind = kind;
		this.replyTo = replyTo;
		this.scope = scope;
		this.clientId = clientId;
		this.reactions = (Map<String, List<String>>) (Map) reactions;
		this.update = update;
	}

	// Fills in defaults for the parameters whose bit is set in mask.
	public MessageDto(
		String id,
		String conversationId,
		String senderId,
		String body,
		String createdAt,
		boolean deleted,
		boolean edited,
		String kind,
		ReplyToDto replyTo,
		String scope,
		String clientId,
		Map reactions,
		boolean update,
		int mask,
		DefaultConstructorMarker marker
	) {
		// Mask bits follow parameter positions, from bit 3 (body) through bit 12 (update). Bits 0,
		// 1, 2 and 4 are ignored because those fields have no default. Example: mask 136 (8 + 128)
		// yields body "" and kind "text".
		this(
			id,
			conversationId,
			senderId,
			(mask & 8) != 0 ? "" : body,
			createdAt,
			(mask & 32) != 0 ? false : deleted,
			(mask & 64) != 0 ? false : edited,
			(mask & 128) != 0 ? "text" : kind,
			(mask & 256) != 0 ? null : replyTo,
			(mask & 512) != 0 ? null : scope,
			(mask & 1024) != 0 ? null : clientId,
			(mask & 2048) != 0 ? MapsKt.emptyMap() : reactions,
			(mask & 4096) != 0 ? false : update
		);
	}

	/**
	 * Builds a map serializer with String keys and ArrayList-of-String values, matching the
	 * reactions type.
	 */
	public static final KSerializer createSerializer() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new LinkedHashMapSerializer(stringSerializer, new ArrayListSerializer(stringSerializer));
	}

	/**
	 * Thirteen slots, one per element. Only slot 11 (reactions) holds a serializer, built lazily
	 * from SerializerLambda(24); the others stay null.
	 */
	private static final Lazy[] CHILD_SERIALIZERS = new Lazy[]{
		null, null, null, null, null, null, null, null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(24)), null
	};

	public static final void writeSelf(
		MessageDto value,
		CompositeEncoder encoder,
		SerialDescriptor descriptor
	) {
		Lazy[] lazyArr = CHILD_SERIALIZERS;
		encoder.encodeStringElement(descriptor, 0, value.id);
		encoder.encodeStringElement(descriptor, 1, value.conversationId);
		encoder.encodeStringElement(descriptor, 2, value.senderId);
		// Each optional element is skipped when it equals its default, unless the encoder requests
		// defaults. A message with no reply, scope, client id, reactions or flags writes only id,
		// conversationId, senderId, createdAt, and body if it is non-empty.
		if (encoder.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.body, "")) {
			encoder.encodeStringElement(descriptor, 3, value.body);
		}
		// createdAt has no default and is written unconditionally, placed between optional
		// elements so that indices stay in order.
		encoder.encodeStringElement(descriptor, 4, value.createdAt);
		// Booleans default to false, so only a true value is written unless defaults are
		// requested.
		if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.deleted) {
			encoder.encodeBooleanElement(descriptor, 5, value.deleted);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 6) || value.edited) {
			encoder.encodeBooleanElement(descriptor, 6, value.edited);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.kind, "text")) {
			encoder.encodeStringElement(descriptor, 7, value.kind);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 8) || value.replyTo != null) {
			encoder.encodeNullableSerializableElement(descriptor, 8, ReplyToDtoSerializer.INSTANCE, value.replyTo);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 9) || value.scope != null) {
			encoder.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.scope);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 10) || value.clientId != null) {
			encoder.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.clientId);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 11) || !Intrinsics.areEqual(value.reactions, MapsKt.emptyMap())) {
			// Uses the lazily created reactions serializer from slot 11.
			encoder.encodeSerializableElement(descriptor, 11, (KSerializer) lazyArr[11].getValue(), value.reactions);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 12) || value.update) {
			encoder.encodeBooleanElement(descriptor, 12, value.update);
		}
	}

	/**
	 * Returns the serializer singleton for this class.
	 */
	public static KSerializer serializer() {
		return MessageDtoSerializer.INSTANCE;
	}

	public static final Lazy[] getChildSerializers() {
		return CHILD_SERIALIZERS;
	}

	public final String getId() {
		return this.id;
	}

	public final String getConversationId() {
		return this.conversationId;
	}

	public final String getSenderId() {
		return this.senderId;
	}

	public final String getBody() {
		return this.body;
	}

	public final String getCreatedAt() {
		return this.createdAt;
	}

	public final boolean isDeleted() {
		return this.deleted;
	}

	public final boolean isEdited() {
		return this.edited;
	}

	public final String getKind() {
		return this.kind;
	}

	public final ReplyToDto getReplyTo() {
		return this.replyTo;
	}

	public final String getScope() {
		return this.scope;
	}

	public final String getClientId() {
		return this.clientId;
	}

	public final Map<String, List<String>> getReactions() {
		return this.reactions;
	}

	public final boolean getUpdate() {
		return this.update;
	}

	public final String component1() {
		return this.id;
	}

	public final String component10() {
		return this.scope;
	}

	public final String component11() {
		return this.clientId;
	}

	public final Map<String, List<String>> component12() {
		return this.reactions;
	}

	public final boolean component13() {
		return this.update;
	}

	public final String component2() {
		return this.conversationId;
	}

	public final String component3() {
		return this.senderId;
	}

	public final String component4() {
		return this.body;
	}

	public final String component5() {
		return this.createdAt;
	}

	public final boolean component6() {
		return this.deleted;
	}

	public final boolean component7() {
		return this.edited;
	}

	public final String component8() {
		return this.kind;
	}

	public final ReplyToDto component9() {
		return this.replyTo;
	}

	public final MessageDto copy(
		String id,
		String conversationId,
		String senderId,
		String body,
		String createdAt,
		boolean deleted,
		boolean edited,
		String kind,
		ReplyToDto replyTo,
		String scope,
		String clientId,
		Map<String, ? extends List<String>> reactions,
		boolean update
	) {
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(conversationId, "conversationId");
		Intrinsics.checkNotNullParameter(senderId, "senderId");
		Intrinsics.checkNotNullParameter(body, "body");
		Intrinsics.checkNotNullParameter(createdAt, "createdAt");
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(reactions, "reactions");
		return new MessageDto(
			id,
			conversationId,
			senderId,
			body,
			createdAt,
			deleted,
			edited,
			kind,
			replyTo,
			scope,
			clientId,
			reactions,
			update
		);
	}

	public static MessageDto copy$default(
		MessageDto messageDto,
		String id,
		String conversationId,
		String senderId,
		String body,
		String createdAt,
		boolean deleted,
		boolean edited,
		String kind,
		ReplyToDto replyTo,
		String scope,
		String clientId,
		Map reactions,
		boolean update,
		int mask,
		Object unused
	) {
		// Each set mask bit keeps this instance's value for that position. Example: mask 8191 (all
		// 13 bits) reproduces the original, and mask 8190 keeps everything except id.
		if ((mask & 1) != 0) {
			id = messageDto.id;
		}
		if ((mask & 2) != 0) {
			conversationId = messageDto.conversationId;
		}
		if ((mask & 4) != 0) {
			senderId = messageDto.senderId;
		}
		if ((mask & 8) != 0) {
			body = messageDto.body;
		}
		if ((mask & 16) != 0) {
			createdAt = messageDto.createdAt;
		}
		if ((mask & 32) != 0) {
			deleted = messageDto.deleted;
		}
		if ((mask & 64) != 0) {
			edited = messageDto.edited;
		}
		if ((mask & 128) != 0) {
			kind = messageDto.kind;
		}
		if ((mask & 256) != 0) {
			replyTo = messageDto.replyTo;
		}
		if ((mask & 512) != 0) {
			scope = messageDto.scope;
		}
		if ((mask & 1024) != 0) {
			clientId = messageDto.clientId;
		}
		if ((mask & 2048) != 0) {
			reactions = messageDto.reactions;
		}
		if ((mask & 4096) != 0) {
			update = messageDto.update;
		}
		// copy runs the null checks again, so a cleared bit paired with a null argument for a
		// non-nullable field throws.
		return messageDto.copy(id, conversationId, senderId, body, createdAt, deleted, edited, kind, replyTo, scope, clientId, reactions, update);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MessageDto)) {
			return false;
		}
		MessageDto messageDto = (MessageDto) other;
		// Fields are compared in declaration order, with null-safe equality for references and
		// direct comparison for booleans, returning at the first mismatch.
		if (!Intrinsics.areEqual(this.id, messageDto.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.conversationId, messageDto.conversationId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.senderId, messageDto.senderId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.body, messageDto.body)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.createdAt, messageDto.createdAt)) {
			return false;
		}
		if (this.deleted != messageDto.deleted) {
			return false;
		}
		if (this.edited != messageDto.edited) {
			return false;
		}
		if (!Intrinsics.areEqual(this.kind, messageDto.kind)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.replyTo, messageDto.replyTo)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.scope, messageDto.scope)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.clientId, messageDto.clientId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.reactions, messageDto.reactions)) {
			return false;
		}
		return this.update == messageDto.update;
	}

	@Override
	public int hashCode() {
		// Seeds with id's hash times 31, then folds the following fields in declaration order with
		// 31 as the multiplier. A null replyTo, scope or clientId contributes 0.
		int hash = this.id.hashCode() * 31;
		int hashBoolean = Bits.hashBoolean(
			Bits.hashBoolean(
				Bits.hash(this.createdAt, Bits.hash(this.body,
					Bits.hash(this.senderId, Bits.hash(this.conversationId, hash, 31), 31), 31),
					31), 31, this.deleted), 31, this.edited);
		String kind = this.kind;
		ReplyToDto replyTo = this.replyTo;
		int replyToHash = (Bits.hash(kind, hashBoolean, 31) + (replyTo == null ? 0 : replyTo.hashCode()))
			* 31;
		String scope = this.scope;
		int scopeHash = (replyToHash + (scope == null ? 0 : scope.hashCode())) * 31;
		String clientId = this.clientId;
		int clientIdHash = (scopeHash + (clientId != null ? clientId.hashCode() : 0)) * 31;
		int reactionsHash = Bits.hash(this.reactions, clientIdHash, 31);
		// update is added last without a further multiplication.
		return Boolean.hashCode(this.update) + reactionsHash;
	}

	@Override
	public String toString() {
		// Every field is printed in declaration order, including body and clientId.
		StringBuilder builder = Bits.builderOf("MessageDto(id=", this.id, ", conversationId=", this.conversationId, ", senderId=");
		Bits.append(builder, this.senderId, ", body=", this.body, ", createdAt=");
		return Bits.finish(builder.append(this.createdAt).append(", deleted=").append(this.deleted)
			.append(", edited=").append(this.edited).append(", kind=").append(this.kind)
			.append(", replyTo=").append(this.replyTo).append(", scope=").append(this.scope)
			.append(", clientId=").append(this.clientId).append(", reactions=").append(this.reactions)
			.append(", update="), this.update, ")");
	}
}
