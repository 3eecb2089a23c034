/*
 * Serializable snapshot that groups whispers by author key, holding one required map from a string
 * to a list of Whisper. Its map serializer is built lazily, at most once per published value, and
 * writeSelf reads it through the childSerializers array. The masked constructor requires the
 * single element, and the public constructor and copy reject a null map. Equality and hashing rest
 * entirely on the map's own equals and hashCode.
 */
package app.whisper;

import kotlin.LazyKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WhisperStoriesSnap {
    public static final WhisperStoriesSnapCompanion Companion;
    public static final int VERSION = 8;
    private static final Lazy[] childSerializers;
    private final Map<String, List<Whisper>> byAuthor;

    static {
        Companion = new WhisperStoriesSnapCompanion();
        // PUBLICATION mode lets several threads run the initializer at once but keeps only the
        // first value published; every later reader gets that same serializer.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _childSerializers$_anonymous_())};
    }

    public WhisperStoriesSnap(int mask, Map map, SerializationConstructorMarker marker) {
        // Bit 1 stands for byAuthor; for example, a mask of 0 gives 0 & 1 = 0 and throws a
        // missing-field exception.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, WhisperStoriesSnapSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.byAuthor = map;
    }

    public static KSerializer _childSerializers$_anonymous_() {
        return byAuthorSerializer();
    }

    // Map of author key to the list of that author's whispers.
    private static final KSerializer byAuthorSerializer() {
        // LinkedHashMapSerializer decodes into a LinkedHashMap, so entries keep the order in which
        // they were read.
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(WhisperSerializer.INSTANCE));
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Mask bit 1 keeps the current map; otherwise the given map is used, and copy rejects null.
     */
    public static WhisperStoriesSnap copy$default(WhisperStoriesSnap whisperStoriesSnap, Map map, int mask, Object unused) {
        if ((mask & 1) != 0) {
            map = whisperStoriesSnap.byAuthor;
        }
        return whisperStoriesSnap.copy(map);
    }

    public static final void writeSelf(WhisperStoriesSnap self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the map as element 0 using the lazily created serializer.
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) childSerializers[0].getValue(), self.byAuthor);
    }

    public final Map<String, List<Whisper>> component1() {
        return this.byAuthor;
    }

    public final WhisperStoriesSnap copy(Map<String, ? extends List<Whisper>> byAuthor) {
        Intrinsics.checkNotNullParameter(byAuthor, "byAuthor");
        return new WhisperStoriesSnap(byAuthor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperStoriesSnap)) {
            return false;
        }
        WhisperStoriesSnap whisperStoriesSnap = (WhisperStoriesSnap) other;
        return Intrinsics.areEqual(this.byAuthor, whisperStoriesSnap.byAuthor);
    }

    public final Map<String, List<Whisper>> getByAuthor() {
        return this.byAuthor;
    }

    @Override
    public int hashCode() {
        return this.byAuthor.hashCode();
    }

    @Override
    public String toString() {
        return "WhisperStoriesSnap(byAuthor=" + this.byAuthor + ')';
    }

    public WhisperStoriesSnap(Map<String, ? extends List<Whisper>> byAuthor) {
        Intrinsics.checkNotNullParameter(byAuthor, "byAuthor");
        // The map is stored as given, so later changes the caller makes to it show through
        // getByAuthor.
        this.byAuthor = (Map<String, List<Whisper>>) (Map) byAuthor;
    }
}
