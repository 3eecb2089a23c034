/*
 * Holds the body of the link-creation call and turns it to and from its serialized form. The
 * public constructor demands mode and accepts null for the other three fields. The deserialization
 * constructor rebuilds the same shape from a seen mask, and writeSelf writes it back, leaving out
 * nulls unless the format encodes defaults. LinkApi.createLink() builds the request as ("pair",
 * "receive", null, null), so in that case only mode and role go on the wire.
 */
package link;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Opens a device link: its mode, and optionally this device's role and platform and whether history is left out.
 */
@Serializable
public final class CreateLinkRequest {
    public static final CreateLinkRequestCompanion Companion = new CreateLinkRequestCompanion();
    /**
     * Required: it is the only field checked for null on construction and the only bit (1) the
     * deserialization constructor insists on.
     */
    private final String mode;
    /**
     * Each of the three optional fields defaults to null and stays null when absent from the
     * input, so null and "not sent" mean the same here.
     */
    private final String role;
    private final String platform;
    private final Boolean noHistory;

    public CreateLinkRequest(String mode, String role, String platform, Boolean noHistory) {
        // Fails at once on a null mode; the other three parameters go unchecked because null is
        // their default.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.role = role;
        this.platform = platform;
        this.noHistory = noHistory;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default, a missing required one fails.
     */
    public CreateLinkRequest(int seen, String mode, String role, String platform, Boolean noHistory, SerializationConstructorMarker marker) {
        // Only bit 0 (mode) is required. Example: input with just mode gives seen = 1, which
        // passes, and role, platform and noHistory come out null. Input lacking mode gives an even
        // seen and throws here, before any field is set.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateLinkRequestSerializer.INSTANCE.getDescriptor());
        }
        this.mode = mode;
        // When the bit is clear, the passed value is ignored and the default null is taken, so
        // whatever the decoder left in the parameter cannot leak in.
        this.role = (seen & 2) == 0 ? null : role;
        this.platform = (seen & 4) == 0 ? null : platform;
        this.noHistory = (seen & 8) == 0 ? null : noHistory;
    }

    public static final void writeSelf(CreateLinkRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Mode is written unconditionally at index 0, matching its required status on the read
        // side.
        output.encodeStringElement(serialDesc, 0, self.mode);
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.role != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.role);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.platform != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.platform);
        }
        // Left out when it holds its default, unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.noHistory != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.noHistory);
        }
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final Boolean getNoHistory() {
        return this.noHistory;
    }

    public final String component1() {
        return this.mode;
    }

    public final String component2() {
        return this.role;
    }

    public final String component3() {
        return this.platform;
    }

    public final Boolean component4() {
        return this.noHistory;
    }

    public final CreateLinkRequest copy(String mode, String role, String platform, Boolean noHistory) {
        // Goes through the public constructor, so a null mode fails here just as it would on
        // direct construction.
        return new CreateLinkRequest(mode, role, platform, noHistory);
    }

    @Override
    public String toString() {
        return "CreateLinkRequest(mode=" + this.mode + ", role=" + this.role + ", platform=" + this.platform + ", noHistory=" + this.noHistory + ")";
    }

    @Override
    public int hashCode() {
        // Null fields add 0 to the hash, so objects that equals finds alike, field by field, also
        // hash alike.
        int result = this.mode.hashCode();
        result = (result * 31) + (this.role == null ? 0 : this.role.hashCode());
        result = (result * 31) + (this.platform == null ? 0 : this.platform.hashCode());
        result = (result * 31) + (this.noHistory == null ? 0 : this.noHistory.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateLinkRequest)) {
            return false;
        }
        CreateLinkRequest that = (CreateLinkRequest) other;
        return Intrinsics.areEqual(this.mode, that.mode) && Intrinsics.areEqual(this.role, that.role) && Intrinsics.areEqual(this.platform, that.platform) && Intrinsics.areEqual(this.noHistory, that.noHistory);
    }
}
