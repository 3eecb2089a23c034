/*
 * Immutable person record with required id, handle and name and nullable avatar and verified. It
 * supports value equality, copying and kotlinx serialization. copy$default fills unset arguments
 * from an existing instance. Besides the direct constructor, one constructor defaults verified to
 * null and one takes the seen mask from WhisperPersonSerializer. write$Self$data writes the five
 * elements in index order 0 to 4.
 */
package app.whisper;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WhisperPerson {
    public static final WhisperPersonCompanion Companion = new WhisperPersonCompanion();
    public static final int VERSION = 0;
    private final String avatar;
    private final String handle;
    private final String id;
    private final String name;
    private final String verified;

    /**
     * Each mask bit keeps one field from the source: 1 id, 2 handle, 4 name, 8 avatar, 16
     * verified. For example, mask 30 keeps everything but id. The trailing Object is ignored.
     */
    public static WhisperPerson copy$default(WhisperPerson whisperPerson, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
        if ((i & 1) != 0) {
            str = whisperPerson.id;
        }
        if ((i & 2) != 0) {
            str2 = whisperPerson.handle;
        }
        if ((i & 4) != 0) {
            str3 = whisperPerson.name;
        }
        if ((i & 8) != 0) {
            str4 = whisperPerson.avatar;
        }
        if ((i & 16) != 0) {
            str5 = whisperPerson.verified;
        }
        String str6 = str5;
        String str7 = str3;
        // Goes through copy, so the non-null checks on id, handle and name still run.
        return whisperPerson.copy(str, str2, str7, str4, str6);
    }

    public final String component1() {
        return this.id;
    }

    public final String component2() {
        return this.handle;
    }

    public final String component3() {
        return this.name;
    }

    public final String component4() {
        return this.avatar;
    }

    public final String component5() {
        return this.verified;
    }

    /**
     * Null avatar and verified are accepted; a null in any of the first three throws.
     */
    public final WhisperPerson copy(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "handle");
        Intrinsics.checkNotNullParameter(str3, "name");
        return new WhisperPerson(str, str2, str3, str4, str5);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperPerson)) {
            return false;
        }
        WhisperPerson whisperPerson = (WhisperPerson) obj;
        return Intrinsics.areEqual(this.id, whisperPerson.id) && Intrinsics.areEqual(this.handle, whisperPerson.handle) && Intrinsics.areEqual(this.name, whisperPerson.name) && Intrinsics.areEqual(this.avatar, whisperPerson.avatar) && Intrinsics.areEqual(this.verified, whisperPerson.verified);
    }

    public final String getId() {
        return this.id;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getVerified() {
        return this.verified;
    }

    public int hashCode() {
        // A null avatar or verified adds 0, in line with equals treating two nulls as equal.
        int iHashCombine = Bits.hashCombine(this.name, Bits.hashCombine(this.handle, this.id.hashCode() * 31, 31), 31);
        String str = this.avatar;
        int iHashCode = (iHashCombine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.verified;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = Bits.builderOf("WhisperPerson(id=", this.id, ", handle=", this.handle, ", name=");
        Bits.appendPair(builder, this.name, ", avatar=", this.avatar, ", verified=");
        return Bits.finish(builder, this.verified, ")");
    }

    public WhisperPerson(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "handle");
        Intrinsics.checkNotNullParameter(str3, "name");
        this.id = str;
        this.handle = str2;
        this.name = str3;
        this.avatar = str4;
        this.verified = str5;
    }

    public WhisperPerson(String str, String str2, String str3, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 16 is set, the passed verified is dropped and null is stored.
        this(str, str2, str3, str4, (i & 16) != 0 ? null : str5);
    }

    // Used by the generated serializer; the first four fields are required.
    public WhisperPerson(int seen0, String id, String handle, String name, String avatar, String verified, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 15 needs the bits for id, handle, name and avatar, so avatar must be present even
        // though it may be an explicit null. Example: seen0 19 (1+2+16) lacks name and avatar, so
        // a missing-field error is thrown.
        if (15 != (seen0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, WhisperPersonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.handle = handle;
        this.name = name;
        this.avatar = avatar;
        // An absent verified becomes null.
        if ((seen0 & 16) == 0) {
            this.verified = null;
        } else {
            this.verified = verified;
        }
    }

    public static final void write$Self$data(WhisperPerson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.handle);
        output.encodeStringElement(serialDesc, 2, self.name);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // avatar is always written, even when null.
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.avatar);
        // A null verified is left out unless the format asks for defaults; on reading, the
        // constructor above turns its absence back into null.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.verified != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.verified);
        }
    }
}
