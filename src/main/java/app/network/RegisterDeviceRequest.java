/*
 * Carries a non-null platform plus a nullable label and appVersion for serialization. The decoding
 * constructor requires all three elements to be present in the input, even those whose value may
 * be null. writeSelf writes every element with no default skipping. The public constructor and
 * copy both reject a null platform.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RegisterDeviceRequest {
    public static final int VERSION = 0;
    public static final PrivacyStateDtoSerializerProvider Companion = new PrivacyStateDtoSerializerProvider();
    private final String appVersion;
    private final String label;
    private final String platform;

    public RegisterDeviceRequest(int self, String platform, String label, String appVersion, SerializationConstructorMarker serializationConstructorMarker) {
        // The value 7 covers bits 0 to 2, so a mask missing any element, such as 3 when appVersion
        // is absent, goes to throwMissingFieldException. That call receives both the seen mask and
        // the required mask. The throw null after it means construction never continues past a
        // missing field.
        if (7 != (self & 7)) {
            PluginExceptionsKt.throwMissingFieldException(self, 7, RegisterDeviceRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
        this.label = label;
        this.appVersion = appVersion;
    }

    /**
     * Bits 1, 2 and 4 of i keep the source's platform, label and appVersion. For example, i = 6
     * keeps label and appVersion and takes the passed platform.
     */
    public static RegisterDeviceRequest copy$default(RegisterDeviceRequest registerDeviceRequest, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = registerDeviceRequest.platform;
        }
        if ((i & 2) != 0) {
            str2 = registerDeviceRequest.label;
        }
        if ((i & 4) != 0) {
            str3 = registerDeviceRequest.appVersion;
        }
        return registerDeviceRequest.copy(str, str2, str3);
    }

    /**
     * platform is written as a plain string, while label and appVersion go through the nullable
     * path so that null values can be written.
     */
    public static final void writeSelf(RegisterDeviceRequest self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.platform);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, self.label);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, self.appVersion);
    }

    public final String component1() {
        return this.platform;
    }

    public final String component2() {
        return this.label;
    }

    public final String component3() {
        return this.appVersion;
    }

    public final RegisterDeviceRequest copy(String str, String str2, String str3) {
        // A null platform throws here, before any instance is built.
        Intrinsics.checkNotNullParameter(str, "platform");
        return new RegisterDeviceRequest(str, str2, str3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDeviceRequest)) {
            return false;
        }
        RegisterDeviceRequest registerDeviceRequest = (RegisterDeviceRequest) obj;
        if (!Intrinsics.areEqual(this.platform, registerDeviceRequest.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, registerDeviceRequest.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, registerDeviceRequest.appVersion)) {
            return false;
        }
        return true;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPlatform() {
        return this.platform;
    }

    @Override
    public int hashCode() {
        // platform is hashed directly because it is never null. The two nullable fields count as 0
        // when null and are folded in with multiplier 31.
        int hashCode = this.platform.hashCode() * 31;
        String str = this.label;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.appVersion;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        String str = this.platform;
        String str2 = this.label;
        String str3 = this.appVersion;
        return Bits.finish(Bits.builderOf("RegisterDeviceRequest(platform=", str, ", label=", str2, ", appVersion="), str3, ")");
    }

    /**
     * Only platform is null-checked. label and appVersion are stored as given, including null.
     */
    public RegisterDeviceRequest(String platform, String str, String appVersion) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.platform = platform;
        this.label = str;
        this.appVersion = appVersion;
    }
}
