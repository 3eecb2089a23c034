/*
 * Holds an appeal made of a token and a text, both non-null when built through the public
 * constructor or copy, and writes them as elements 0 and 1 through the serialization plugin's
 * write$Self hook. The serialization constructor takes a seen bitmask and throws unless both
 * elements arrived. Equality and hashing use both fields, while toString reports only the text
 * length.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AppealRequest {
    private final String token;
    private final String text;
    public static final int schemaVersion = 0;
    public static final AppealRequestCompanion Companion;

    /**
     * Both elements are written every time, in descriptor order. Neither field has a default, so
     * there is no shouldEncodeElementDefault check.
     */
    public static final void write$Self(AppealRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.token);
        output.encodeStringElement(serialDesc, 1, self.text);
    }

    public final String getToken() {
        return this.token;
    }

    public final String getText() {
        return this.text;
    }

    public final AppealRequest copy(String token, String text) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(text, "text");
        return new AppealRequest(token, text);
    }

    // A set bit in mask means the matching argument is taken from self.
    public static AppealRequest copy$default(AppealRequest self, String token, String text, int mask, Object unused) {
        // Example: mask 1 replaces the caller's token with self.token and keeps the given text.
        // Mask 3 yields a copy equal to self.
        if ((mask & 1) != 0) {
            token = self.token;
        }

        if ((mask & 2) != 0) {
            text = self.text;
        }

        return self.copy(token, text);
    }

    public final String component2() {
        return this.text;
    }

    public final String component1() {
        return this.token;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppealRequest)) {
            return false;
        } else {
            AppealRequest that = (AppealRequest)other;
            if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Example: token "a" (hash 97) and text "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.token.hashCode() * 31 + this.text.hashCode();
    }

    // Only the text length is shown; token and text stay out of the output.
    public String toString() {
        int textLength = this.text.length();
        return "AppealRequest(text.length=" + textLength + ")";
    }

    static {
        Companion = new AppealRequestCompanion();
    }

    public AppealRequest(int seen0, String token, String text, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required, so the low two bits must both be set. A seen0 of 1 means text
        // was missing, and the plugin helper throws a missing-field exception.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, AppealRequestSerializer.INSTANCE.getDescriptor());
        }

        this.token = token;
        this.text = text;
    }

    /**
     * Null arguments are rejected before assignment, so objects from this path hand hashCode
     * non-null fields.
     */
    public AppealRequest(String token, String text) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(text, "text");
        this.token = token;
        this.text = text;
    }
}
