/*
 * Holds one page of an inbox pull: a required kind, a list of envelopes, a long cursor, hasMore
 * and gap flags, and optional from, to, features and serverTime. The decoding constructor needs
 * only bit 0 (kind) in seen and gives every other absent field its default: an empty list, 0,
 * false or null. write$Self always writes kind, and writes each other field only when it differs
 * from that default or when defaults are requested; the envelope list uses the lazy child
 * serializer at index 1. copy and copy$default rebuild through the checking constructor. equals
 * and hashCode cover all nine fields.
 */
package app.network;

import app.dispatch.Bits;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class InboxPullResponse {
    public static final HandleCheckDtoSerializerAccessor Companion;
    /**
     * Has one slot per element in descriptor order. Only index 1 (envelopes) holds a lazy
     * serializer; write$Self names the other fields' serializers directly, so their slots stay
     * null.
     */
    private static final Lazy[] childSerializers;
    public static final int $stable = 8;
    private final long cursor;
    private final List<EnvelopeDto> envelopes;
    private final RelayFeaturesDto features;
    private final String from;
    private final String kind;
    private final boolean gap;
    private final boolean hasMore;
    private final String serverTime;
    private final String to;

    static {
        Companion = new HandleCheckDtoSerializerAccessor();
        // With PUBLICATION, concurrent first calls may each run the initializer, but all callers
        // then see one published value.
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        final Function0 initializer = new app.lambda.SerializerLambda(17);
        childSerializers = new Lazy[] { null, kotlin.LazyKt.lazy(mode, initializer), null, null, null, null, null, null, null };
    }

    // Used by the generated serializer; the bits of seen mark the fields present in the input.
    public InboxPullResponse(final int seen, final String kind, final List envelopes, final long cursor, final boolean hasMore, final boolean gap, final String from, final String to, final RelayFeaturesDto features, final String serverTime, final SerializationConstructorMarker marker) {
        // Only kind is required. seen 0x01 alone is enough and gives an empty envelope list,
        // cursor 0, both flags false and null for the rest; seen 0x06 lacks bit 0 and throws a
        // missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, InboxPullResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        if ((seen & 2) == 0) {
            // write$Self compares envelopes with EmptyList.INSTANCE using equals, so any empty
            // list, whether decoded or passed in, counts as the default and is left out.
            this.envelopes = EmptyList.INSTANCE;
        }
        else {
            this.envelopes = envelopes;
        }
        if ((seen & 4) == 0) {
            // A missing cursor becomes 0, the same value write$Self treats as default, so after
            // decoding an absent cursor and a cursor of 0 look the same.
            this.cursor = 0L;
        }
        else {
            this.cursor = cursor;
        }
        if ((seen & 8) == 0) {
            this.hasMore = false;
        }
        else {
            this.hasMore = hasMore;
        }
        if ((seen & 0x10) == 0) {
            this.gap = false;
        }
        else {
            this.gap = gap;
        }
        if ((seen & 0x20) == 0) {
            this.from = null;
        }
        else {
            this.from = from;
        }
        if ((seen & 0x40) == 0) {
            this.to = null;
        }
        else {
            this.to = to;
        }
        if ((seen & 0x80) == 0) {
            this.features = null;
        }
        else {
            this.features = features;
        }
        if ((seen & 0x100) == 0) {
            this.serverTime = null;
        }
        else {
            this.serverTime = serverTime;
        }
    }

    /**
     * Only kind and envelopes are null-checked. from, to, features and serverTime may be null.
     */
    public InboxPullResponse(final String kind, final List<EnvelopeDto> envelopes, final long cursor, final boolean hasMore, final boolean gap, final String from, final String to, final RelayFeaturesDto features, final String serverTime) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(envelopes, "envelopes");
        this.kind = kind;
        this.envelopes = envelopes;
        this.cursor = cursor;
        this.hasMore = hasMore;
        this.gap = gap;
        this.from = from;
        this.to = to;
        this.features = features;
        this.serverTime = serverTime;
    }

    // Substitutes the default value of every field whose bit is set in mask.
    public InboxPullResponse(final String kind, final List envelopes, final long cursor, final boolean hasMore, final boolean gap, final String from, final String to, final RelayFeaturesDto features, final String serverTime, final int mask, final DefaultConstructorMarker marker) {
        // A set bit in mask picks the default. Bit 0 has no default, so kind is always the
        // argument. The gap test is written the other way round (a clear bit keeps gap) but has
        // the same effect. Example: mask 0x1FE keeps only kind and yields an empty response filled
        // with defaults.
        this(kind, (mask & 2) != 0 ? EmptyList.INSTANCE : envelopes, (mask & 4) != 0 ? 0L : cursor, (mask & 8) != 0 ? false : hasMore, (mask & 0x10) == 0 ? gap : false, (mask & 0x20) != 0 ? null : from, (mask & 0x40) != 0 ? null : to, (mask & 0x80) != 0 ? null : features, (mask & 0x100) != 0 ? null : serverTime);
    }

    public static KSerializer envelopesSerializer() {
        return buildEnvelopesSerializer();
    }

    /**
     * Builds a new ArrayListSerializer around EnvelopeDtoSerializer.INSTANCE on every call; this
     * method keeps no cached copy.
     */
    private static final KSerializer buildEnvelopesSerializer() {
        return new ArrayListSerializer(EnvelopeDtoSerializer.INSTANCE);
    }

    /**
     * A set bit keeps this response's own field and a clear bit takes the new argument, the
     * reverse of the mask constructor. Example: mask 0x1FB changes only the cursor.
     */
    public static InboxPullResponse copy$default(final InboxPullResponse inboxPullResponse, final String newKind, final List newEnvelopes, final long newCursor, final boolean newHasMore, final boolean newGap, final String newFrom, final String newTo, final RelayFeaturesDto newFeatures, final String newServerTime, final int mask, final Object marker) {
        String kind;
        if ((mask & 0x1) != 0x0) {
            kind = inboxPullResponse.kind;
        }
        else {
            kind = newKind;
        }
        List envelopes;
        if ((mask & 0x2) != 0x0) {
            envelopes = inboxPullResponse.envelopes;
        }
        else {
            envelopes = newEnvelopes;
        }
        long cursor;
        if ((mask & 0x4) != 0x0) {
            cursor = inboxPullResponse.cursor;
        }
        else {
            cursor = newCursor;
        }
        boolean hasMore;
        if ((mask & 0x8) != 0x0) {
            hasMore = inboxPullResponse.hasMore;
        }
        else {
            hasMore = newHasMore;
        }
        boolean gap;
        if ((mask & 0x10) != 0x0) {
            gap = inboxPullResponse.gap;
        }
        else {
            gap = newGap;
        }
        String from;
        if ((mask & 0x20) != 0x0) {
            from = inboxPullResponse.from;
        }
        else {
            from = newFrom;
        }
        String to;
        if ((mask & 0x40) != 0x0) {
            to = inboxPullResponse.to;
        }
        else {
            to = newTo;
        }
        RelayFeaturesDto features;
        if ((mask & 0x80) != 0x0) {
            features = inboxPullResponse.features;
        }
        else {
            features = newFeatures;
        }
        String serverTime;
        if ((mask & 0x100) != 0x0) {
            serverTime = inboxPullResponse.serverTime;
        }
        else {
            serverTime = newServerTime;
        }
        // Goes through copy, so a null kind or envelopes picked from a clear bit fails its
        // not-null checks.
        return inboxPullResponse.copy(kind, envelopes, cursor, hasMore, gap, from, to, features, serverTime);
    }

    /**
     * Exposes the shared array, so callers outside the class get the same lazy instances that
     * write$Self uses.
     */
    public static final Lazy[] getChildSerializers() {
        return InboxPullResponse.childSerializers;
    }

    public static final void write$Self(final InboxPullResponse inboxPullResponse, final CompositeEncoder output, final SerialDescriptor descriptor) {
        final Lazy[] serializers;
        serializers = InboxPullResponse.childSerializers;
        // kind has no default and is always written first.
        output.encodeStringElement(descriptor, 0, inboxPullResponse.kind);
        // A field is written only when output.shouldEncodeElementDefault(descriptor, 1) is true or its value differs from the
        // constructor default. Leaving out a default value decodes back to the same value.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(inboxPullResponse.envelopes, EmptyList.INSTANCE)) {
            // Index 1 must stay a non-null Lazy in childSerializers, since getValue() on it
            // supplies the list serializer here.
            output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), inboxPullResponse.envelopes);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || inboxPullResponse.cursor != 0L) {
            // A cursor of 0 is left out. Decoding puts 0 back when bit 2 is clear, so the value
            // survives a round trip.
            output.encodeLongElement(descriptor, 2, inboxPullResponse.cursor);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || inboxPullResponse.hasMore) {
            output.encodeBooleanElement(descriptor, 3, inboxPullResponse.hasMore);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || inboxPullResponse.gap) {
            output.encodeBooleanElement(descriptor, 4, inboxPullResponse.gap);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || inboxPullResponse.from != null) {
            // from, to and serverTime are nullable strings written with StringSerializer. Their
            // default is null, which is written only when defaults are requested.
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, inboxPullResponse.from);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || inboxPullResponse.to != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, inboxPullResponse.to);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || inboxPullResponse.features != null) {
            // features uses RelayFeaturesDtoSerializer directly rather than a slot in
            // childSerializers.
            output.encodeNullableSerializableElement(descriptor, 7, RelayFeaturesDtoSerializer.INSTANCE, inboxPullResponse.features);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || inboxPullResponse.serverTime != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, inboxPullResponse.serverTime);
        }
    }

    public final String component1() {
        return this.kind;
    }

    public final List<EnvelopeDto> component2() {
        return this.envelopes;
    }

    public final long component3() {
        return this.cursor;
    }

    public final boolean component4() {
        return this.hasMore;
    }

    public final boolean component5() {
        return this.gap;
    }

    public final String component6() {
        return this.from;
    }

    public final String component7() {
        return this.to;
    }

    public final RelayFeaturesDto component8() {
        return this.features;
    }

    public final String component9() {
        return this.serverTime;
    }

    /**
     * Builds through the checking constructor, so a null kind or null envelopes fails here.
     */
    public final InboxPullResponse copy(final String kind, final List<EnvelopeDto> envelopes, final long cursor, final boolean hasMore, final boolean gap, final String from, final String to, final RelayFeaturesDto features, final String serverTime) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(envelopes, "envelopes");
        return new InboxPullResponse(kind, envelopes, cursor, hasMore, gap, from, to, features, serverTime);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InboxPullResponse)) {
            return false;
        }
        final InboxPullResponse inboxPullResponse = (InboxPullResponse)o;
        // cursor and the flags are compared with ==. envelopes uses the list's equals, so two
        // lists with equal elements in the same order match.
        return Intrinsics.areEqual(this.kind, inboxPullResponse.kind) && Intrinsics.areEqual(this.envelopes, inboxPullResponse.envelopes) && this.cursor == inboxPullResponse.cursor && this.hasMore == inboxPullResponse.hasMore && this.gap == inboxPullResponse.gap && Intrinsics.areEqual(this.from, inboxPullResponse.from) && Intrinsics.areEqual(this.to, inboxPullResponse.to) && Intrinsics.areEqual(this.features, inboxPullResponse.features) && Intrinsics.areEqual(this.serverTime, inboxPullResponse.serverTime);
    }

    public final long getCursor() {
        return this.cursor;
    }

    public final List<EnvelopeDto> getEnvelopes() {
        return this.envelopes;
    }

    public final RelayFeaturesDto getFeatures() {
        return this.features;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getKind() {
        return this.kind;
    }

    public final boolean getGap() {
        return this.gap;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final String getServerTime() {
        return this.serverTime;
    }

    public final String getTo() {
        return this.to;
    }

    @Override
    public int hashCode() {
        final int kindHash = this.kind.hashCode();
        // Each step folds the next field into the running value with 31 as the multiplier: kind
        // first, then envelopes, cursor and the two flags.
        final int envelopesHash = Bits.step(this.envelopes, kindHash * 31, 31);
        final int flagsHash = Bits.hashBoolean(Bits.hashBoolean(Bits.hashLong(this.cursor, envelopesHash, 31), 31, this.hasMore), 31, this.gap);
        final String from = this.from;
        int fromHash;
        if (from == null) {
            fromHash = 0;
        }
        else {
            fromHash = from.hashCode();
        }
        // A nullable field adds 0 when null, and the sum is multiplied by 31 before the next field
        // is added; from, to and features all follow this pattern.
        final int afterFrom = (flagsHash + fromHash) * 31;
        final String to = this.to;
        int toHash;
        if (to == null) {
            toHash = 0;
        }
        else {
            toHash = to.hashCode();
        }
        final int afterTo = (afterFrom + toHash) * 31;
        final RelayFeaturesDto features = this.features;
        int featuresHash;
        if (features == null) {
            featuresHash = 0;
        }
        else {
            featuresHash = features.hashCode();
        }
        final int afterFeatures = (afterTo + featuresHash) * 31;
        final String serverTime = this.serverTime;
        int serverTimeHash;
        if (serverTime == null) {
            serverTimeHash = 0;
        }
        else {
            serverTimeHash = serverTime.hashCode();
        }
        // serverTime is added last with no further multiply.
        return afterFeatures + serverTimeHash;
    }

    @Override
    public String toString() {
        final String kind = this.kind;
        final List<EnvelopeDto> envelopes = this.envelopes;
        final long cursor = this.cursor;
        final boolean hasMore = this.hasMore;
        final boolean gap = this.gap;
        final String from = this.from;
        final String to = this.to;
        final RelayFeaturesDto features = this.features;
        final String serverTime = this.serverTime;
        // Builds the text field by field in declaration order, printing the envelope list with its
        // own toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("InboxPullResponse(kind=");
        sb.append(kind);
        sb.append(", envelopes=");
        sb.append((Object)envelopes);
        sb.append(", cursor=");
        sb.append(cursor);
        sb.append(", hasMore=");
        sb.append(hasMore);
        sb.append(", gap=");
        sb.append(gap);
        sb.append(", from=");
        sb.append(from);
        sb.append(", to=");
        sb.append(to);
        sb.append(", features=");
        sb.append(features);
        sb.append(", serverTime=");
        sb.append(serverTime);
        sb.append(")");
        return sb.toString();
    }
}
