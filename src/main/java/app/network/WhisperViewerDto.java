/*
 * Pairs a UserDto with a viewedAt string in an immutable value that kotlinx.serialization handles
 * with both fields required. The decoding constructor throws a missing-field error unless both
 * presence bits are set. The public constructor and copy reject nulls. writeSelf writes the user
 * as a nested structure through UserDtoSerializer, then viewedAt as a string. equals and hashCode
 * depend on both fields, including UserDto's own equals and hashCode.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A user who has viewed a whisper, and when.
 */
@Serializable
public final class WhisperViewerDto {
    public static final int SCHEMA_VERSION = 0;
    public static final WhisperViewerCompanion Companion = new WhisperViewerCompanion();
    private final UserDto user;
    private final String viewedAt;

    /**
     * Bit 0 marks user and bit 1 marks viewedAt; seenMask 2 fails the check because 2 & 3 = 2, and
     * the error reports the absent user using the serializer's descriptor.
     */
    public WhisperViewerDto(int seenMask, UserDto userDto, String str, SerializationConstructorMarker marker) {
        // Both fields are required.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, WhisperViewerDtoSerializer.INSTANCE.getDescriptor());
            throw ((RuntimeException) null);
        }
        // Reached only with both bits set.
        this.user = userDto;
        this.viewedAt = str;
    }

    /**
     * Rejects a null user or viewedAt.
     */
    public WhisperViewerDto(UserDto userDto, String str) {
        Intrinsics.checkNotNullParameter(userDto, "user");
        Intrinsics.checkNotNullParameter(str, "viewedAt");
        this.user = userDto;
        this.viewedAt = str;
    }

    public final UserDto component1() {
        return this.user;
    }

    public final String component2() {
        return this.viewedAt;
    }

    public final WhisperViewerDto copy(UserDto userDto, String str) {
        Intrinsics.checkNotNullParameter(userDto, "user");
        Intrinsics.checkNotNullParameter(str, "viewedAt");
        return new WhisperViewerDto(userDto, str);
    }

    /**
     * Bit 1 of i keeps the current user and bit 2 the current viewedAt; copy still rejects a null
     * passed for a field whose bit is clear.
     */
    public static WhisperViewerDto copy$default(WhisperViewerDto whisperViewerDto, UserDto userDto, String str, int i, Object obj) {
        return whisperViewerDto.copy((i & 1) != 0 ? whisperViewerDto.user : userDto, (i & 2) != 0 ? whisperViewerDto.viewedAt : str);
    }

    public final UserDto getUser() {
        return this.user;
    }

    public final String getViewedAt() {
        return this.viewedAt;
    }

    @Override
    public int hashCode() {
        // Computes 31 * user hash + viewedAt hash, over the same fields that equals compares.
        int result = this.user.hashCode() * 31;
        return this.viewedAt.hashCode() + result;
    }

    @Override
    public String toString() {
        UserDto user = this.user;
        String viewedAt = this.viewedAt;
        // The user part comes from UserDto's own toString.
        return "WhisperViewerDto(user=" + user + ", viewedAt=" + viewedAt + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperViewerDto)) {
            return false;
        }
        WhisperViewerDto other = (WhisperViewerDto) obj;
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewedAt, other.viewedAt)) {
            return false;
        }
        return true;
    }

    public static final void writeSelf(WhisperViewerDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // user is written first, at index 0, as a nested structure, then viewedAt at index 1;
        // neither is skipped, since both are required.
        output.encodeSerializableElement(serialDesc, 0, UserDtoSerializer.INSTANCE, self.user);
        output.encodeStringElement(serialDesc, 1, self.viewedAt);
    }
}
