/*
 * Holds two lists of ConversationDto, conversations and requests, for kotlinx.serialization, and
 * each list defaults to an empty list. The decoding constructor treats both lists as optional. The
 * encoder skips a list that is empty unless defaults are requested, so a response with two empty
 * lists writes no elements by default. Both lists are serialized through lazily built list
 * serializers kept in the static childSerializers array, which all instances share.
 */
package app.network;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.SerializerLambda;

@Serializable
public final class InboxResponse {
    public static final int STABLE_VERSION = 8;
    public static final HandleSerializerProvider Companion = new HandleSerializerProvider();
    /**
     * writeSelf reads index 0 for conversations and index 1 for requests; the static block fills
     * both entries once.
     */
    private static final Lazy[] childSerializers;
    private final List<ConversationDto> conversations;
    private final List<ConversationDto> requests;

    static {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // Under PUBLICATION mode, concurrent first reads may each build a serializer, but every
        // reader ends up with one published value.
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(lazyThreadSafetyMode, new SerializerLambda(18)), kotlin.LazyKt.lazy(lazyThreadSafetyMode, new SerializerLambda(19))};
    }

    public InboxResponse() {
        // Passes mask 3, bits 0 and 1, so both lists fall back to empty lists.
        this(null, null, 3, null);
    }

    public static KSerializer accessCreateRequestSerializer() {
        return createRequestSerializer();
    }

    public static KSerializer accessCreateSerializer() {
        return createSerializer();
    }

    /**
     * Both factories build the same kind of serializer, an ArrayListSerializer over
     * ConversationDtoSerializer, and each call returns a new one.
     */
    private static final KSerializer<List<ConversationDto>> createSerializer() {
        return new ArrayListSerializer(ConversationDtoSerializer.INSTANCE);
    }

    private static final KSerializer<List<ConversationDto>> createRequestSerializer() {
        return new ArrayListSerializer(ConversationDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Neither element is required; a clear bit leaves that list set to the one emptyList value
     * fetched above, so both fields may share that instance.
     */
    public InboxResponse(int i, List list, List list2, SerializationConstructorMarker serializationConstructorMarker) {
        List emptyList = CollectionsKt.emptyList();
        if ((i & 1) == 0) {
            this.conversations = emptyList;
        } else {
            this.conversations = list;
        }
        if ((i & 2) == 0) {
            this.requests = emptyList;
        } else {
            this.requests = list2;
        }
    }

    public final List<ConversationDto> getConversations() {
        return this.conversations;
    }

    public final List<ConversationDto> getRequests() {
        return this.requests;
    }

    public InboxResponse(List<ConversationDto> conversations, List<ConversationDto> requests) {
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        Intrinsics.checkNotNullParameter(requests, "requests");
        this.conversations = conversations;
        this.requests = requests;
    }

    /**
     * Bit 1 defaults conversations and bit 2 defaults requests to an empty list before the
     * null-checked constructor runs.
     */
    public InboxResponse(List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? CollectionsKt.emptyList() : list2);
    }

    public static InboxResponse copy$default(InboxResponse inboxResponse, List list, List list2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = inboxResponse.conversations;
        }
        if ((i & 2) != 0) {
            list2 = inboxResponse.requests;
        }
        return inboxResponse.copy(list, list2);
    }

    public final InboxResponse copy(List<ConversationDto> conversations, List<ConversationDto> requests) {
        Intrinsics.checkNotNullParameter(conversations, "conversations");
        Intrinsics.checkNotNullParameter(requests, "requests");
        return new InboxResponse(conversations, requests);
    }

    @Override
    public String toString() {
        List<ConversationDto> list = this.conversations;
        List<ConversationDto> list2 = this.requests;
        StringBuilder sb = new StringBuilder("InboxResponse(conversations=");
        sb.append(list);
        sb.append(", requests=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Equals 31 times the conversations hash plus the requests hash; with both lists empty
        // that is 31 * 1 + 1 = 32, since an empty list hashes to 1.
        return this.requests.hashCode() + (this.conversations.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxResponse)) {
            return false;
        }
        InboxResponse inboxResponse = (InboxResponse) obj;
        if (!Intrinsics.areEqual(this.conversations, inboxResponse.conversations) || !Intrinsics.areEqual(this.requests, inboxResponse.requests)) {
            return false;
        }
        return true;
    }

    public static final void writeSelf(InboxResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyArr = childSerializers;
        // List equality compares contents, so any empty list counts as the default and is omitted
        // unless defaults are forced.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.conversations, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (KSerializer) lazyArr[0].getValue(), self.conversations);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.requests, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), self.requests);
        }
    }

    /**
     * Returns the same list as getConversations; getRequestList likewise matches getRequests.
     */
    public final List<ConversationDto> getConversationList() {
        return this.conversations;
    }

    public final List<ConversationDto> getRequestList() {
        return this.requests;
    }
}
