/*
 * Holds the optional fields of an error payload as an immutable value and moves it through
 * kotlinx.serialization. writeSelf emits ten elements at indexes 0–9 in the order error, ref,
 * code, retryAfter, challenge, state, until, appeal, paused, registration. The constructor taking
 * a SerializationConstructorMarker rebuilds the object from decoded values and nulls every element
 * that was absent. That same order governs the constructor parameters, copy, componentN and the
 * bit positions in every mask: bit 0 is error and bit 9 (value 512) is registration, even though
 * registration is declared second among the fields. Challenge and appeal are nested objects
 * written by their own serializers.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ErrorBody {
    public static final int $stable = 0;
    public static final ErrorBodyCompanion Companion = new ErrorBodyCompanion();
    /**
     * All ten properties are final and nullable. Null stands for a value the payload did not
     * carry, and no constructor rejects any combination of nulls.
     */
    private final String error;
    private final String registration;
    private final String ref;
    private final String code;
    /**
     * Boxed, so null (absent) stays distinct from 0; until is boxed as a Long for the same reason.
     */
    private final Integer retryAfter;
    private final Challenge challenge;
    private final String state;
    private final Long until;
    private final AppealBody appeal;
    private final String paused;

    public ErrorBody() {
        // 1023 has bits 0–9 set, so the masked constructor replaces all ten arguments with null.
        // The result has every property null and equals an ErrorBody built with ten explicit
        // nulls.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static ErrorBody copy$default(ErrorBody self, String error, String ref, String code, Integer retryAfter, Challenge challenge, String state, Long until, AppealBody appeal, String paused, String registration, int mask, Object marker) {
        // Example: mask 1015 sets every bit except 8, so only retryAfter comes from the argument
        // and the other nine are copied from self. Mask 0 takes all ten arguments, just like copy.
        return self.copy((mask & 1) != 0 ? self.error : error, (mask & 2) != 0 ? self.ref : ref, (mask & 4) != 0 ? self.code : code, (mask & 8) != 0 ? self.retryAfter : retryAfter, (mask & 16) != 0 ? self.challenge : challenge, (mask & 32) != 0 ? self.state : state, (mask & 64) != 0 ? self.until : until, (mask & 128) != 0 ? self.appeal : appeal, (mask & 256) != 0 ? self.paused : paused, (mask & 512) != 0 ? self.registration : registration);
    }

    /**
     * Elements must be written at the indexes the descriptor assigns, 0 for error through 9 for
     * registration. The seen-mask constructor reads the same positions as bits, so reordering one
     * side alone misplaces values.
     */
    public static final void writeSelf(ErrorBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A non-null property is always written. A null one is written only when
        // output.shouldEncodeElementDefault(serialDesc, 0) returns true, so nulls may be left out of the output.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.error);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.ref != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.ref);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.retryAfter != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.retryAfter);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.challenge != null) {
            // challenge is encoded with ChallengeBodySerializer rather than a serializer looked up
            // from the Challenge type, so that serializer and the field type must stay compatible.
            output.encodeNullableSerializableElement(serialDesc, 4, ChallengeBodySerializer.INSTANCE, self.challenge);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.state != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.state);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.until != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, self.until);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.appeal != null) {
            // appeal likewise goes through AppealBodySerializer instead of one derived from the
            // AppealBody type.
            output.encodeNullableSerializableElement(serialDesc, 7, AppealBodySerializer.INSTANCE, self.appeal);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.paused != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.paused);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.registration != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.registration);
        }
    }

    /**
     * Stores each argument as given, with no checks or copying, so the nested challenge and appeal
     * objects are kept by reference.
     */
    public ErrorBody(String error, String ref, String code, Integer retryAfter, Challenge challenge, String state, Long until, AppealBody appeal, String paused, String registration) {
        this.error = error;
        this.ref = ref;
        this.code = code;
        this.retryAfter = retryAfter;
        this.challenge = challenge;
        this.state = state;
        this.until = until;
        this.appeal = appeal;
        this.paused = paused;
        this.registration = registration;
    }

    // Properties whose bit is unset in seen were absent from the input and become null.
    public ErrorBody(int seen, String error, String ref, String code, Integer retryAfter, Challenge challenge, String state, Long until, AppealBody appeal, String paused, String registration, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen = 5 (bits 0 and 2) keeps error and code and sets the other eight to null,
        // even if the caller passed non-null values for them.
        if ((seen & 1) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 2) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
        if ((seen & 4) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 8) == 0) {
            this.retryAfter = null;
        } else {
            this.retryAfter = retryAfter;
        }
        if ((seen & 16) == 0) {
            this.challenge = null;
        } else {
            this.challenge = challenge;
        }
        if ((seen & 32) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((seen & 64) == 0) {
            this.until = null;
        } else {
            this.until = until;
        }
        if ((seen & 128) == 0) {
            this.appeal = null;
        } else {
            this.appeal = appeal;
        }
        if ((seen & 256) == 0) {
            this.paused = null;
        } else {
            this.paused = paused;
        }
        if ((seen & 512) == 0) {
            this.registration = null;
        } else {
            this.registration = registration;
        }
    }

    // Each set bit in mask replaces the matching argument with null.
    public ErrorBody(String error, String ref, String code, Integer retryAfter, Challenge challenge, String state, Long until, AppealBody appeal, String paused, String registration, int mask, DefaultConstructorMarker marker) {
        // With mask 0 every argument passes through unchanged. With 1023, as the no-arg
        // constructor sends, every argument becomes null.
        this((mask & 1) != 0 ? null : error, (mask & 2) != 0 ? null : ref, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : retryAfter, (mask & 16) != 0 ? null : challenge, (mask & 32) != 0 ? null : state, (mask & 64) != 0 ? null : until, (mask & 128) != 0 ? null : appeal, (mask & 256) != 0 ? null : paused, (mask & 512) != 0 ? null : registration);
    }

    /**
     * componentN follows constructor order, not field declaration order, so component2 is ref and
     * component10 is registration.
     */
    public final String component1() {
        return this.error;
    }

    public final String component10() {
        return this.registration;
    }

    public final String component2() {
        return this.ref;
    }

    public final String component3() {
        return this.code;
    }

    public final Integer component4() {
        return this.retryAfter;
    }

    public final Challenge component5() {
        return this.challenge;
    }

    public final String component6() {
        return this.state;
    }

    public final Long component7() {
        return this.until;
    }

    public final AppealBody component8() {
        return this.appeal;
    }

    public final String component9() {
        return this.paused;
    }

    /**
     * Always builds a new instance and leaves the receiver unchanged; challenge and appeal are
     * shared by reference with the new object.
     */
    public final ErrorBody copy(String error, String ref, String code, Integer retryAfter, Challenge challenge, String state, Long until, AppealBody appeal, String paused, String registration) {
        return new ErrorBody(error, ref, code, retryAfter, challenge, state, until, appeal, paused, registration);
    }

    /**
     * Compares the ten properties in constructor order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so challenge and
     * appeal compare by their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for null. Because the class is final, no
        // subclass can make equality asymmetric.
        if (!(other instanceof ErrorBody)) {
            return false;
        }
        ErrorBody that = (ErrorBody) other;
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ref, that.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retryAfter, that.retryAfter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challenge, that.challenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.until, that.until)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appeal, that.appeal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paused, that.paused)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registration, that.registration)) {
            return false;
        }
        return true;
    }

    public final AppealBody getAppeal() {
        return this.appeal;
    }

    public final Challenge getChallenge() {
        return this.challenge;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getError() {
        return this.error;
    }

    public final String getPaused() {
        return this.paused;
    }

    public final String getRef() {
        return this.ref;
    }

    public final String getRegistration() {
        return this.registration;
    }

    public final Integer getRetryAfter() {
        return this.retryAfter;
    }

    public final String getState() {
        return this.state;
    }

    public final Long getUntil() {
        return this.until;
    }

    /**
     * Folds the properties in the same order as equals, multiplying the running value by 31 before
     * each addition and counting null as 0, so equal objects hash equally. An all-null instance
     * hashes to 0, and overflow wraps as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        int result;
        String str = this.error;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int i = result * 31;
        str = this.ref;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        i = (i + result) * 31;
        str = this.code;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        i = (i + result) * 31;
        Integer num = this.retryAfter;
        if (num == null) {
            result = 0;
        } else {
            result = num.hashCode();
        }
        i = (i + result) * 31;
        // challenge and appeal contribute their own hashCode, so their hashing must agree with
        // their equals for this class to stay consistent.
        Object obj = this.challenge;
        if (obj == null) {
            result = 0;
        } else {
            result = obj.hashCode();
        }
        i = (i + result) * 31;
        str = this.state;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        i = (i + result) * 31;
        Long l = this.until;
        if (l == null) {
            result = 0;
        } else {
            result = l.hashCode();
        }
        i = (i + result) * 31;
        Object obj2 = this.appeal;
        if (obj2 == null) {
            result = 0;
        } else {
            result = obj2.hashCode();
        }
        i = (i + result) * 31;
        str = this.paused;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        i = (i + result) * 31;
        str = this.registration;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        return i + result;
    }

    @Override
    public String toString() {
        // Lists every property in constructor order; nulls print as null and nested objects use
        // their own toString.
        return "ErrorBody(error=" + this.error + ", ref=" + this.ref + ", code=" + this.code + ", retryAfter=" + this.retryAfter + ", challenge=" + this.challenge + ", state=" + this.state + ", until=" + this.until + ", appeal=" + this.appeal + ", paused=" + this.paused + ", registration=" + this.registration + ")";
    }
}
