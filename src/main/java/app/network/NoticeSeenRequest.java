/*
 * Holds a single required string id and writes it as element 0. The serialization constructor
 * throws unless bit 1 of the seen mask is set, and the public constructor and copy reject null.
 * Equality and hashing depend only on id.
 */
package app.network;

import app.chat2.ErrorFormatter;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class NoticeSeenRequest {
    private final String id;
    public static final int schemaVersion = 0;
    public static final NoticeSeenRequestCompanion Companion;

    public static final void write$Self(NoticeSeenRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // id has no default, so it is written unconditionally.
        output.encodeStringElement(serialDesc, 0, self.id);
    }

    public final String getId() {
        return this.id;
    }

    public final NoticeSeenRequest copy(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new NoticeSeenRequest(id);
    }

    // A set bit in mask means the matching argument is taken from self.
    public static NoticeSeenRequest copy$default(NoticeSeenRequest self, String id, int mask, Object unused) {
        // Example: mask 1 returns a copy equal to self, while mask 0 uses the given id.
        if ((mask & 1) != 0) {
            id = self.id;
        }

        return self.copy(id);
    }

    public final String component1() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoticeSeenRequest)) {
            return false;
        } else {
            NoticeSeenRequest that = (NoticeSeenRequest)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Uses the hash of id alone, consistent with equals.
        return this.id.hashCode();
    }

    public String toString() {
        // The text is built by ErrorFormatter.format from a prefix, the raw id and a closing
        // parenthesis.
        return ErrorFormatter.format("NoticeSeenRequest(id=", this.id, ")");
    }

    static {
        Companion = new NoticeSeenRequestCompanion();
    }

    public NoticeSeenRequest(int seen0, String id, SerializationConstructorMarker serializationConstructorMarker) {
        // A seen0 without bit 1 means id never arrived, and the plugin helper throws a
        // missing-field exception.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, NoticeSeenRequestSerializer.INSTANCE.getDescriptor());
        }

        this.id = id;
    }

    public NoticeSeenRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }
}
