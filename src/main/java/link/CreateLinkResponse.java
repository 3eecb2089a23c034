/*
 * Immutable serializable record of three non-null strings: id, secret and expiresAt.
 * kotlinx.serialization builds it through the seen-mask constructor and writes it through
 * write$Self$hams_release in element order 0 to 2. Other code builds it with the checked
 * three-argument constructor or with copyLink. equals and hashCode use all three fields, while
 * toString shows only a short id prefix.
 */
package link;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CreateLinkResponse {
    public static final int $stable = 0;
    public static final LinkSerializers Companion = new LinkSerializers();
    private final String id;
    private final String secret;
    private final String expiresAt;

    /**
     * Deserialization path. Bits 0, 1 and 2 of seen mark id, secret and expiresAt as read, and all
     * three are required. Any mask whose low three bits are not 7, for example 5 with secret
     * missing, ends in throwMissingFieldException and no object is built.
     */
    public CreateLinkResponse(int seen, String id, String secret, String expiresAt, SerializationConstructorMarker marker) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CreateLinkResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.secret = secret;
        this.expiresAt = expiresAt;
    }

    /**
     * Writes the three strings unconditionally at indices 0, 1 and 2, the same order the seen bits
     * use.
     */
    public static final void write$Self$hams_release(CreateLinkResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.secret);
        output.encodeStringElement(serialDesc, 2, self.expiresAt);
    }

    public final String getId() {
        return this.id;
    }

    public final String getSecret() {
        return this.secret;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final CreateLinkResponse copyLink(String id, String secret, String expiresAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        return new CreateLinkResponse(id, secret, expiresAt);
    }

    /**
     * Each set mask bit keeps the current field instead of the argument. With mask 6, id comes
     * from the argument while secret and expiresAt come from self. The result still passes
     * copyLink's null checks.
     */
    public static CreateLinkResponse copy$default(CreateLinkResponse self, String id, String secret, String expiresAt, int mask, Object defaults) {
        if ((mask & 1) != 0) {
            id = self.id;
        }
        if ((mask & 2) != 0) {
            secret = self.secret;
        }
        if ((mask & 4) != 0) {
            expiresAt = self.expiresAt;
        }
        return self.copyLink(id, secret, expiresAt);
    }

    public final String getExpiresAtValue() {
        return this.expiresAt;
    }

    public final String getIdValue() {
        return this.id;
    }

    public final String getSecretValue() {
        return this.secret;
    }

    @Override
    public String toString() {
        // take returns at most the first four characters, or the whole id when it is shorter.
        // secret and expiresAt are never handed to the builder.
        String idPrefix = StringsKt.take(this.id, 4);
        return Bits.concat("CreateLinkResponse(id=", idPrefix, ", secret=<redacted>)");
    }

    @Override
    public int hashCode() {
        // Starts from id's hash times 31, folds secret in through Bits.hashString and adds
        // expiresAt's hash last. These are the same three fields equals compares.
        int hashCode = this.id.hashCode() * 31;
        int result = Bits.hashString(this.secret, hashCode, 31);
        return this.expiresAt.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateLinkResponse)) {
            return false;
        }
        CreateLinkResponse that = (CreateLinkResponse) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, that.secret)) {
            return false;
        }
        return Intrinsics.areEqual(this.expiresAt, that.expiresAt);
    }

    public CreateLinkResponse(String id, String secret, String expiresAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        this.id = id;
        this.secret = secret;
        this.expiresAt = expiresAt;
    }
}
