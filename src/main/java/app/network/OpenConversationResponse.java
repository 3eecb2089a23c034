/*
 * Holds a single required conversation id string as an immutable value. In kotlinx.serialization
 * the id has no default. writeSelf$app_release always writes element 0, and the int-mask
 * constructor refuses input without it.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class OpenConversationResponse {
    public static final int stable = 0;
    public static final GroupSerializerProvider Companion = new GroupSerializerProvider();
    private final String conversationId;

    /**
     * A null id fails here with an exception naming conversationId.
     */
    public OpenConversationResponse(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.conversationId = conversationId;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final String component1() {
        return this.conversationId;
    }

    public final OpenConversationResponse copy(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        return new OpenConversationResponse(conversationId);
    }

    /**
     * When bit 1 of i is set, the current conversationId is kept. Example: copy$default(x,
     * anything, 1, null) returns a copy equal to x.
     */
    public static OpenConversationResponse copy$default(OpenConversationResponse openConversationResponse, String str, int i, Object object) {
        if ((i & 1) != 0) {
            str = openConversationResponse.conversationId;
        }
        return openConversationResponse.copy(str);
    }

    @Override
    public String toString() {
        return "OpenConversationResponse(conversationId=" + this.conversationId + ")";
    }

    @Override
    public int hashCode() {
        // The hash is the id's hash alone, consistent with equals, which compares only
        // conversationId.
        return this.conversationId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenConversationResponse)) {
            return false;
        }
        OpenConversationResponse openConversationResponse = (OpenConversationResponse) obj;
        return Intrinsics.areEqual(this.conversationId, openConversationResponse.conversationId);
    }

    public static final void writeSelf$app_release(OpenConversationResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The element is written unconditionally because there is no default for the reader to
        // fall back on.
        output.encodeStringElement(serialDesc, 0, self.conversationId);
    }

    // Deserialization constructor; bit 0 of i marks whether conversationId was present.
    public OpenConversationResponse(int i, String str, SerializationConstructorMarker marker) {
        // Mask 1 requires bit 0. Without conversationId, PluginExceptionsKt.throwMissingFieldException is called and throw null stops
        // construction.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, OpenConversationResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The decoded id is stored without a null check. The mask test above is its only guard.
        this.conversationId = str;
    }
}
