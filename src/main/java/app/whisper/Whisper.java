/*
 * Holds one whisper as an immutable value with 22 properties and supports kotlinx.serialization
 * through WhisperSerializer. Instances come from the public constructor, which rejects null id,
 * kind, author, peaks and privacy, or from the seen-mask constructor that
 * WhisperSerializer.deserialize calls once it has read the elements. write$Self emits the same 22
 * elements, indexed 0–21 in declaration order, and takes the kind and peaks serializers from the
 * shared $childSerializers array, which WhisperSerializer reads through getChildSerializers. copy
 * and copy$default build changed instances, while equals, hashCode and toString cover all 22
 * properties in one fixed order.
 */
package app.whisper;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class Whisper {

    /**
     * Non-null in instances from the public constructor; written at element 2 through
     * WhisperPersonSerializer and hashed directly with no null check.
     */
    private final WhisperPerson author;
    private final long bytes;
    private final String caption;
    private final long createdAtMs;
    /**
     * Nullable, like width, height, caption, mime, thumb and views; a null value adds 0 to
     * hashCode and prints as null in toString.
     */
    private final Long durationMs;
    private final long expiresAtMs;
    private final Integer height;

    /**
     * Checked non-null by the public constructor and by copy, and written as a plain string
     * element at index 0 rather than a nullable one.
     */
    private final String id;

    /**
     * Compared with != in equals, so two Whispers match only when they hold the same kind
     * instance; serialized through the lazy serializer at $childSerializers index 1.
     */
    private final WhisperKind kind;
    private final boolean liked;
    private final int likes;
    private final String mime;
    private final boolean mine;
    private final boolean poster;

    /**
     * Non-null list serialized at element 11 as an ArrayListSerializer of IntSerializer; the
     * constructor stores the list as passed, and equals and hashCode read its current contents.
     */
    private final List<Integer> peaks;

    /**
     * Raw non-null string written at element 12; getPrivacyEnum maps it to a MediaType on demand.
     */
    private final String privacy;
    private final boolean saved;
    private final int saves;
    private final String thumb;
    private final int tone;
    /**
     * The only property with a default: absent from decoded input, or masked out in the
     * default-argument constructor, it becomes null, and write$Self may skip it when null.
     */
    private final Integer views;
    private final Integer width;
    public static final int STABLE = 0;

    /**
     * Static handle whose serializer() returns WhisperSerializer.INSTANCE, the serializer that
     * other code uses to encode or decode a Whisper.
     */
    public static final WhisperCompanion Companion = new WhisperCompanion();

    // Lazily created serializers for the kind (index 1) and peaks (index 11) properties
    private static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> accessKindSerializer()), null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> accessPeaksSerializer()), null, null, null, null, null, null, null, null, null, null};

    /**
     * Called by WhisperSerializer.deserialize, where bit i of seen is set when element i was read.
     * Bits 0–20 (0x1fffff) are all required and bit 21 (0x200000) marks views. For example, input
     * missing privacy (bit 12, value 4096) gives seen & 0x1fffff = 2093055, not 2097151, so
     * throwMissingFieldException reports the gap against the Whisper descriptor. Unlike the public
     * constructor, this one runs no null checks.
     */
    public Whisper(int seen, String id, WhisperKind kind, WhisperPerson author, String caption, String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, boolean poster, List peaks, String privacy, int tone, long createdAtMs, long expiresAtMs, int likes, int saves, boolean liked, boolean saved, boolean mine, Integer views, SerializationConstructorMarker serializationMarker) {
        if (2097151 != (seen & 0x1fffff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2097151, WhisperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.author = author;
        this.caption = caption;
        this.mime = mime;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.thumb = thumb;
        this.poster = poster;
        this.peaks = peaks;
        this.privacy = privacy;
        this.tone = tone;
        this.createdAtMs = createdAtMs;
        this.expiresAtMs = expiresAtMs;
        this.likes = likes;
        this.saves = saves;
        this.liked = liked;
        this.saved = saved;
        this.mine = mine;
        // views keeps the decoded value only when bit 21 was seen; otherwise it takes its default
        // of null.
        if ((seen & 0x200000) == 0) {
            this.views = null;
        } else {
            this.views = views;
        }
    }

    /**
     * Builds a new Whisper from the given values through the public constructor, so the same five
     * non-null checks apply; this instance is left unchanged.
     */
    public final Whisper copy(String id, WhisperKind kind, WhisperPerson author, String caption, String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, boolean poster, List<Integer> peaks, String privacy, int tone, long createdAtMs, long expiresAtMs, int likes, int saves, boolean liked, boolean saved, boolean mine, Integer views) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(peaks, "peaks");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        return new Whisper(id, kind, author, caption, mime, bytes, width, height, durationMs, thumb, poster, peaks, privacy, tone, createdAtMs, expiresAtMs, likes, saves, liked, saved, mine, views);
    }

    /**
     * Serves calls that leave arguments out: each set bit i of mask takes property i, in
     * constructor order, from whisper instead of from the argument. For example, mask 0x3EFFFF
     * sets every bit but bit 16 (65536), so only likes comes from the arguments and the other 21
     * properties are kept. The null checks in copy still apply to whichever values are chosen.
     */
    public static Whisper copy$default(Whisper whisper, String id, WhisperKind kind, WhisperPerson author, String caption, String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, boolean poster, List peaks, String privacy, int tone, long createdAtMs, long expiresAtMs, int likes, int saves, boolean liked, boolean saved, boolean mine, Integer views, int mask, Object marker) {
        return whisper.copy((mask & 1) != 0 ? whisper.id : id, (mask & 2) != 0 ? whisper.kind : kind, (mask & 4) != 0 ? whisper.author : author, (mask & 8) != 0 ? whisper.caption : caption, (mask & 16) != 0 ? whisper.mime : mime, (mask & 32) != 0 ? whisper.bytes : bytes, (mask & 64) != 0 ? whisper.width : width, (mask & 128) != 0 ? whisper.height : height, (mask & 256) != 0 ? whisper.durationMs : durationMs, (mask & 512) != 0 ? whisper.thumb : thumb, (mask & 1024) != 0 ? whisper.poster : poster, (mask & 2048) != 0 ? whisper.peaks : peaks, (mask & 4096) != 0 ? whisper.privacy : privacy, (mask & 8192) != 0 ? whisper.tone : tone, (mask & 16384) != 0 ? whisper.createdAtMs : createdAtMs, (32768 & mask) != 0 ? whisper.expiresAtMs : expiresAtMs, (65536 & mask) != 0 ? whisper.likes : likes, (131072 & mask) != 0 ? whisper.saves : saves, (262144 & mask) != 0 ? whisper.liked : liked, (524288 & mask) != 0 ? whisper.saved : saved, (1048576 & mask) != 0 ? whisper.mine : mine, (mask & 0x200000) != 0 ? whisper.views : views);
    }

    /**
     * privacy is stored as a raw string, and the privacy level (MediaType) is looked up again on
     * every call.
     */
    public final MediaType getPrivacyEnum() {
        return MediaType.findByCode(this.privacy);
    }

    /**
     * component1 through component22 return the properties in constructor order, so destructuring
     * sees id first, peaks at position 12 and views at 22.
     */
    public final String component1() {
        return this.id;
    }

    public final WhisperKind component2() {
        return this.kind;
    }

    public final WhisperPerson component3() {
        return this.author;
    }

    public final String component4() {
        return this.caption;
    }

    public final String component5() {
        return this.mime;
    }

    public final long component6() {
        return this.bytes;
    }

    public final Integer component7() {
        return this.width;
    }

    public final Integer component8() {
        return this.height;
    }

    public final Long component9() {
        return this.durationMs;
    }

    public final String component10() {
        return this.thumb;
    }

    public final boolean component11() {
        return this.poster;
    }

    public final List<Integer> component12() {
        return this.peaks;
    }

    public final String component13() {
        return this.privacy;
    }

    public final int component14() {
        return this.tone;
    }

    public final long component15() {
        return this.createdAtMs;
    }

    public final long component16() {
        return this.expiresAtMs;
    }

    public final int component17() {
        return this.likes;
    }

    public final int component18() {
        return this.saves;
    }

    public final boolean component19() {
        return this.liked;
    }

    public final boolean component20() {
        return this.saved;
    }

    public final boolean component21() {
        return this.mine;
    }

    public final Integer component22() {
        return this.views;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Whisper)) {
            return false;
        }
        Whisper whisper = (Whisper) obj;
        // A single differing property makes the instances unequal. kind uses != and each primitive
        // uses ==, while objects, including the peaks list, go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, whisper.id) || this.kind != whisper.kind || !Intrinsics.areEqual(this.author, whisper.author) || !Intrinsics.areEqual(this.caption, whisper.caption) || !Intrinsics.areEqual(this.mime, whisper.mime) || this.bytes != whisper.bytes || !Intrinsics.areEqual(this.width, whisper.width) || !Intrinsics.areEqual(this.height, whisper.height) || !Intrinsics.areEqual(this.durationMs, whisper.durationMs) || !Intrinsics.areEqual(this.thumb, whisper.thumb) || this.poster != whisper.poster || !Intrinsics.areEqual(this.peaks, whisper.peaks) || !Intrinsics.areEqual(this.privacy, whisper.privacy) || this.tone != whisper.tone || this.createdAtMs != whisper.createdAtMs || this.expiresAtMs != whisper.expiresAtMs || this.likes != whisper.likes || this.saves != whisper.saves || this.liked != whisper.liked || this.saved != whisper.saved || this.mine != whisper.mine || !Intrinsics.areEqual(this.views, whisper.views)) {
            return false;
        }
        return true;
    }

    public final WhisperPerson getAuthor() {
        return this.author;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final long getCreatedAtMs() {
        return this.createdAtMs;
    }

    public final Long getDurationMs() {
        return this.durationMs;
    }

    public final long getExpiresAtMs() {
        return this.expiresAtMs;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final WhisperKind getKind() {
        return this.kind;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final String getMime() {
        return this.mime;
    }

    public final boolean getMine() {
        return this.mine;
    }

    public final List<Integer> getPeaks() {
        return this.peaks;
    }

    public final boolean getPoster() {
        return this.poster;
    }

    public final String getPrivacy() {
        return this.privacy;
    }

    public final boolean getSaved() {
        return this.saved;
    }

    public final int getSaves() {
        return this.saves;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final int getTone() {
        return this.tone;
    }

    public final Integer getViews() {
        return this.views;
    }

    public final Integer getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Folds the properties in the same order as equals, multiplying the running value by 31
        // between steps. id, kind and author are hashed directly because the public constructor
        // rejects null for them, and nullable properties add 0 when null.
        int hashCode = (this.kind.hashCode() + (this.id.hashCode() * 31)) * 31;
        int authorHash = (this.author.hashCode() + hashCode) * 31;
        String caption = this.caption;
        int captionHash = (authorHash + (caption == null ? 0 : caption.hashCode())) * 31;
        String mime = this.mime;
        // From here on, several steps pass the running value and the multiplier 31 to Bits helpers
        // instead of doing the arithmetic inline. hashCode must read only properties that equals
        // also compares, or equal instances could hash differently.
        int bytesHash = Bits.mixLong(this.bytes, (captionHash + (mime == null ? 0 : mime.hashCode())) * 31, 31);
        Integer width = this.width;
        int widthHash = (bytesHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int heightHash = (widthHash + (height == null ? 0 : height.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int durationHash = (heightHash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        String thumb = this.thumb;
        int posterHash = Bits.mixBoolean((durationHash + (thumb != null ? thumb.hashCode() : 0)) * 31, 31, this.poster);
        int peaksHash = Bits.hashCombine(this.peaks, posterHash, 31);
        int privacyHash = Bits.mixString(this.privacy, peaksHash, 31);
        int toneHash = Bits.mixInt(this.tone, privacyHash, 31);
        int createdHash = Bits.mixLong(this.createdAtMs, toneHash, 31);
        int expiresHash = Bits.mixLong(this.expiresAtMs, createdHash, 31);
        int likesHash = Bits.mixInt(this.likes, expiresHash, 31);
        // Folds saves, then liked, saved and mine in that order. mixBoolean takes the running
        // value before the multiplier, while mixInt and mixLong take the field value first.
        int flagsHash = Bits.mixBoolean(Bits.mixBoolean(Bits.mixBoolean(Bits.mixInt(this.saves, likesHash, 31), 31, this.liked), 31, this.saved), 31, this.mine);
        Integer views = this.views;
        // views is added last, with no trailing multiply by 31.
        return flagsHash + (views != null ? views.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        WhisperKind kind = this.kind;
        WhisperPerson author = this.author;
        String caption = this.caption;
        String mime = this.mime;
        long bytes = this.bytes;
        Integer width = this.width;
        Integer height = this.height;
        Long durationMs = this.durationMs;
        String thumb = this.thumb;
        boolean poster = this.poster;
        List<Integer> peaks = this.peaks;
        String privacy = this.privacy;
        int tone = this.tone;
        long createdAtMs = this.createdAtMs;
        long expiresAtMs = this.expiresAtMs;
        int likes = this.likes;
        int saves = this.saves;
        boolean liked = this.liked;
        boolean saved = this.saved;
        boolean mine = this.mine;
        Integer views = this.views;
        // Produces Whisper(id=…, kind=…, …, views=…) with every property in constructor order;
        // null properties print as null, and kind, author and peaks print through their own
        // toString.
        StringBuilder sb = new StringBuilder("Whisper(id=");
        sb.append(id);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", author=");
        sb.append(author);
        sb.append(", caption=");
        sb.append(caption);
        sb.append(", mime=");
        sb.append(mime);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(", thumb=");
        sb.append(thumb);
        sb.append(", poster=");
        sb.append(poster);
        sb.append(", peaks=");
        sb.append(peaks);
        sb.append(", privacy=");
        sb.append(privacy);
        sb.append(", tone=");
        sb.append(tone);
        sb.append(", createdAtMs=");
        sb.append(createdAtMs);
        sb.append(", expiresAtMs=");
        sb.append(expiresAtMs);
        sb.append(", likes=");
        sb.append(likes);
        sb.append(", saves=");
        sb.append(saves);
        sb.append(", liked=");
        sb.append(liked);
        sb.append(", saved=");
        sb.append(saved);
        sb.append(", mine=");
        sb.append(mine);
        sb.append(", views=");
        sb.append(views);
        sb.append(")");
        return sb.toString();
    }

    public Whisper(String id, WhisperKind kind, WhisperPerson author, String caption, String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, boolean poster, List<Integer> peaks, String privacy, int tone, long createdAtMs, long expiresAtMs, int likes, int saves, boolean liked, boolean saved, boolean mine, Integer views) {
        // Rejects null id, kind, author, peaks and privacy through
        // Intrinsics.checkNotNullParameter before any field is set; the other reference parameters
        // may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(peaks, "peaks");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.id = id;
        this.kind = kind;
        this.author = author;
        this.caption = caption;
        this.mime = mime;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.thumb = thumb;
        this.poster = poster;
        this.peaks = peaks;
        this.privacy = privacy;
        this.tone = tone;
        this.createdAtMs = createdAtMs;
        this.expiresAtMs = expiresAtMs;
        this.likes = likes;
        this.saves = saves;
        this.liked = liked;
        this.saved = saved;
        this.mine = mine;
        this.views = views;
    }

    /**
     * Default-argument constructor: bit 21 (0x200000) of mask replaces views with null, its only
     * default, and no other mask bit has any effect.
     */
    public Whisper(String id, WhisperKind kind, WhisperPerson author, String caption, String mime, long bytes, Integer width, Integer height, Long durationMs, String thumb, boolean poster, List peaks, String privacy, int tone, long createdAtMs, long expiresAtMs, int likes, int saves, boolean liked, boolean saved, boolean mine, Integer views, int mask, DefaultConstructorMarker marker) {
        this(id, kind, author, caption, mime, bytes, width, height, durationMs, thumb, poster, peaks, privacy, tone, createdAtMs, expiresAtMs, likes, saves, liked, saved, mine, (mask & 0x200000) != 0 ? null : views);
    }

    /**
     * Writes the 22 elements in index order 0–21, matching the descriptor built in
     * WhisperSerializer. Required strings use encodeStringElement, nullable values go through the
     * nullable encode call with StringSerializer, IntSerializer or LongSerializer, and kind and
     * peaks use the lazy serializers at indexes 1 and 11. The caller must call beginStructure
     * before this and endStructure after it, as WhisperSerializer.serialize does.
     */
    public static final void write$Self(Whisper self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        // getValue() creates the kind serializer on first use and returns the stored one after
        // that.
        output.encodeSerializableElement(serialDesc, 1, (KSerializer) childSerializers[1].getValue(), self.kind);
        output.encodeSerializableElement(serialDesc, 2, WhisperPersonSerializer.INSTANCE, self.author);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.caption);
        output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.mime);
        output.encodeLongElement(serialDesc, 5, self.bytes);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 6, intSerializer, self.width);
        output.encodeNullableSerializableElement(serialDesc, 7, intSerializer, self.height);
        output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, self.durationMs);
        output.encodeNullableSerializableElement(serialDesc, 9, stringSerializer, self.thumb);
        output.encodeBooleanElement(serialDesc, 10, self.poster);
        output.encodeSerializableElement(serialDesc, 11, (KSerializer) childSerializers[11].getValue(), self.peaks);
        output.encodeStringElement(serialDesc, 12, self.privacy);
        output.encodeIntElement(serialDesc, 13, self.tone);
        output.encodeLongElement(serialDesc, 14, self.createdAtMs);
        output.encodeLongElement(serialDesc, 15, self.expiresAtMs);
        output.encodeIntElement(serialDesc, 16, self.likes);
        output.encodeIntElement(serialDesc, 17, self.saves);
        output.encodeBooleanElement(serialDesc, 18, self.liked);
        output.encodeBooleanElement(serialDesc, 19, self.saved);
        output.encodeBooleanElement(serialDesc, 20, self.mine);
        // views is omitted when null unless output.shouldEncodeElementDefault(serialDesc, 21) returns true. The decoder turns
        // an absent views back into null, so a round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.views != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, intSerializer, self.views);
        }
    }

    /**
     * Public bridges that the lambdas in $childSerializers call to reach the private serializer
     * factories below.
     */
    public static KSerializer accessPeaksSerializer() {
        return peaksSerializer();
    }

    public static KSerializer accessKindSerializer() {
        return kindSerializer();
    }

    private static final KSerializer kindSerializer() {
        return WhisperKind.Companion.serializer();
    }

    /**
     * Builds a new Integer list serializer on every call; the Lazy at index 11 keeps one, though
     * PUBLICATION mode may run this more than once if several threads make the first access at the
     * same time.
     */
    private static final KSerializer peaksSerializer() {
        return new ArrayListSerializer(IntSerializer.INSTANCE);
    }

    /**
     * Hands the shared lazy array to WhisperSerializer, which reads indexes 1 and 11; every other
     * slot is null.
     */
    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }
}
