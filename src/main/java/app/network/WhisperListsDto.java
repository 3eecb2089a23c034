/*
 * Holds four lists as an immutable serializable value with copy, equality and component access:
 * people of UserDto, and close, hide and mute of strings. Each list defaults to the empty list.
 * The four list serializers are created lazily through the childSerializers Lazy array, which
 * writeSelf and any caller of childSerializers() share. Decoding goes through the constructor
 * taking a presence mask, which substitutes EmptyList for each element whose bit is clear.
 * Encoding goes through writeSelf, which skips lists equal to an empty list unless the encoder
 * asks for defaults. Plain construction and copy reject null lists.
 */
package app.network;

import app.dispatch.Bits;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WhisperListsDto {
    public static final int STABILITY = 8;
    public static final WhisperListsDtoCompanion Companion = new WhisperListsDtoCompanion();
    /**
     * Entries are indexed like the descriptor elements: 0 people, 1 close, 2 hide, 3 mute.
     * PUBLICATION mode lets concurrent first calls each build a serializer, but every caller sees
     * one published value.
     */
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WhisperListsDto::access$_childSerializers$_anonymous_$2), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WhisperListsDto::access$_childSerializers$_anonymous_$3), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WhisperListsDto::access$_childSerializers$_anonymous_$4), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WhisperListsDto::access$_childSerializers$_anonymous_$5)};

    private final List<String> close;

    private final List<String> hide;

    private final List<String> mute;

    private final List<UserDto> people;

    /**
     * Mask 15 sets all four bits of the default-argument constructor, so every list becomes
     * EmptyList.
     */
    public WhisperListsDto() {
        this((List) null, (List) null, (List) null, (List) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * These static bridges let the lazy initializers reach the private builders. Entry 0 of the
     * array calls the $2 bridge, which builds the people serializer.
     */
    public static KSerializer access$_childSerializers$_anonymous_$5() {
        return _childSerializers$_anonymous_$5();
    }

    public static KSerializer access$_childSerializers$_anonymous_$2() {
        return _childSerializers$_anonymous_$2();
    }

    public static KSerializer access$_childSerializers$_anonymous_$4() {
        return _childSerializers$_anonymous_$4();
    }

    public static KSerializer access$_childSerializers$_anonymous_$3() {
        return _childSerializers$_anonymous_$3();
    }

    /**
     * people's element serializer wraps UserDtoSerializer. The three string lists wrap StringSerializer.INSTANCE.
     */
    private static final KSerializer _childSerializers$_anonymous_$2() {
        return new ArrayListSerializer(UserDtoSerializer.INSTANCE);
    }

    private static final KSerializer _childSerializers$_anonymous_$3() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    private static final KSerializer _childSerializers$_anonymous_$4() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    private static final KSerializer _childSerializers$_anonymous_$5() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final Lazy[] childSerializers() {
        return childSerializers;
    }

    // absent elements (bit not set) fall back to the empty list
    public WhisperListsDto(int seen, List people, List close, List hide, List mute, SerializationConstructorMarker marker) {
        // Bits follow the descriptor indexes. For example, seen 5 keeps the decoded people and
        // hide and gives close and mute EmptyList.
        if ((seen & 1) == 0) {
            this.people = EmptyList.INSTANCE;
        } else {
            this.people = people;
        }
        if ((seen & 2) == 0) {
            this.close = EmptyList.INSTANCE;
        } else {
            this.close = close;
        }
        if ((seen & 4) == 0) {
            this.hide = EmptyList.INSTANCE;
        } else {
            this.hide = hide;
        }
        if ((seen & 8) == 0) {
            this.mute = EmptyList.INSTANCE;
        } else {
            this.mute = mute;
        }
    }

    /**
     * Default-argument bridge for copy: each set bit in mask means that argument was left out, so
     * the current list is reused. Mask 15 yields a copy with all four current lists; mask 0 uses
     * all four passed lists.
     */
    public static WhisperListsDto copy$default(WhisperListsDto whisperListsDto, List people, List close, List hide, List mute, int mask, Object marker) {
        if ((mask & 1) != 0) {
            people = whisperListsDto.people;
        }
        if ((mask & 2) != 0) {
            close = whisperListsDto.close;
        }
        if ((mask & 4) != 0) {
            hide = whisperListsDto.hide;
        }
        if ((mask & 8) != 0) {
            mute = whisperListsDto.mute;
        }
        return whisperListsDto.copy(people, close, hide, mute);
    }

    // lists equal to the default empty list are skipped unless defaults are encoded
    public static final void writeSelf(WhisperListsDto whisperListsDto, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // output.shouldEncodeElementDefault(serialDesc, 0) is checked first, so when it returns true every list is written,
        // empty or not.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(whisperListsDto.people, EmptyList.INSTANCE)) {
            // The element index and the Lazy slot must stay equal here and in the three calls
            // below, since the descriptor ties index 0 to people, 1 to close, 2 to hide and 3 to
            // mute.
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), whisperListsDto.people);
        }
        // areEqual calls the list's own equals. An empty ArrayList therefore compares equal to
        // EmptyList through List.equals and is skipped like the default when defaults are not
        // encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(whisperListsDto.close, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), whisperListsDto.close);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(whisperListsDto.hide, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), whisperListsDto.hide);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(whisperListsDto.mute, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), whisperListsDto.mute);
        }
    }

    public final List<UserDto> component1() {
        return this.people;
    }

    public final List<String> component2() {
        return this.close;
    }

    public final List<String> component3() {
        return this.hide;
    }

    public final List<String> component4() {
        return this.mute;
    }

    public final WhisperListsDto copy(List<UserDto> people, List<String> close, List<String> hide, List<String> mute) {
        Intrinsics.checkNotNullParameter(people, "people");
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(hide, "hide");
        Intrinsics.checkNotNullParameter(mute, "mute");
        return new WhisperListsDto(people, close, hide, mute);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperListsDto)) {
            return false;
        }
        WhisperListsDto whisperListsDto = (WhisperListsDto) obj;
        // Lists compare by List.equals, so contents and element order matter, but the list class
        // does not.
        return Intrinsics.areEqual(this.people, whisperListsDto.people) && Intrinsics.areEqual(this.close, whisperListsDto.close) && Intrinsics.areEqual(this.hide, whisperListsDto.hide) && Intrinsics.areEqual(this.mute, whisperListsDto.mute);
    }

    public final List<String> getClose() {
        return this.close;
    }

    public final List<String> getHide() {
        return this.hide;
    }

    public final List<String> getMute() {
        return this.mute;
    }

    public final List<UserDto> getPeople() {
        return this.people;
    }

    public int hashCode() {
        // Starts from people.hashCode() * 31, folds in close and then hide through
        // Bits.hashCombine with factor 31, and adds mute.hashCode() last. Changing this order
        // changes every hash value.
        return this.mute.hashCode() + Bits.hashCombine(this.hide, Bits.hashCombine(this.close, this.people.hashCode() * 31, 31), 31);
    }

    public String toString() {
        // Prints every list in full, including each UserDto entry in people.
        return "WhisperListsDto(people=" + this.people + ", close=" + this.close + ", hide=" + this.hide + ", mute=" + this.mute + ")";
    }

    /**
     * Primary constructor: each list must be non-null. The references are stored as passed, not
     * copied.
     */
    public WhisperListsDto(List<UserDto> people, List<String> close, List<String> hide, List<String> mute) {
        Intrinsics.checkNotNullParameter(people, "people");
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(hide, "hide");
        Intrinsics.checkNotNullParameter(mute, "mute");
        this.people = people;
        this.close = close;
        this.hide = hide;
        this.mute = mute;
    }

    public WhisperListsDto(List people, List close, List hide, List mute, int mask, DefaultConstructorMarker marker) {
        // A set mask bit replaces that argument with EmptyList before the primary constructor's
        // null checks run, so with mask 1 the people argument may be null.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : people, (mask & 2) != 0 ? EmptyList.INSTANCE : close, (mask & 4) != 0 ? EmptyList.INSTANCE : hide, (mask & 8) != 0 ? EmptyList.INSTANCE : mute);
    }
}
