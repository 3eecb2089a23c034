/*
 * Holds one feedback submission as an immutable value for kotlinx.serialization: body text, an
 * optional screenshot string, app version, build number, device and OS strings. The plain
 * constructor and copy build instances directly, and copy$default fills in current values for the
 * arguments a caller leaves out. The constructor taking a seen mask serves decoding: it checks
 * required fields against FeedbackRequestSerializer's descriptor and nulls an absent screenshot.
 * write$Self is the encoding path and writes the six elements in index order.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FeedbackRequest {
    public static final ReplySerializerAccessor Companion = new ReplySerializerAccessor();
    /**
     * Feedback text; toString and hashCode dereference it without a null check, so it must not be
     * null, and the same holds for appVersion, device and os.
     */
    private final String getBody;
    /**
     * The only nullable field, and the only one that the mask constructor and the decoding
     * constructor can leave as null.
     */
    private final String getShot;
    private final String getAppVersion;
    /**
     * Primitive int, so equals compares it with != and hashCode uses Integer.hashCode, which
     * returns the value itself.
     */
    private final int getAppBuild;
    private final String getDevice;
    private final String getOs;

    
    public FeedbackRequest(String body,
            String shot,
            String appVersion,
            int appBuild,
            String device,
            String os) {
        super();
        this.getBody = body;
        this.getShot = shot;
        this.getAppVersion = appVersion;
        this.getAppBuild = appBuild;
        this.getDevice = device;
        this.getOs = os;
    }
    
    public final String getBody() {
        return this.getBody;
    }
    
    public final String getShot() {
        return this.getShot;
    }
    
    public final String getAppVersion() {
        return this.getAppVersion;
    }
    
    public final int getAppBuild() {
        return this.getAppBuild;
    }
    
    public final String getDevice() {
        return this.getDevice;
    }
    
    public final String getOs() {
        return this.getOs;
    }
    
    /**
     * The componentN methods return the fields in constructor order, from 1 for body to 6 for os,
     * for destructuring.
     */
    public final String component1() {
        return this.getBody;
    }
    
    public final String component2() {
        return this.getShot;
    }
    
    public final String component3() {
        return this.getAppVersion;
    }
    
    public final int component4() {
        return this.getAppBuild;
    }
    
    public final String component5() {
        return this.getDevice;
    }
    
    public final String component6() {
        return this.getOs;
    }

    /**
     * Builds a new instance from all six arguments and leaves the receiver unchanged.
     */
    public final FeedbackRequest copy(String body, String shot, String appVersion, int appBuild,
            String device, String os) {
        return new FeedbackRequest(body, shot, appVersion, appBuild, device, os);
    }
    
    /**
     * Each set bit in i keeps the receiver's field instead of the argument: 1 body, 2 shot, 4
     * appVersion, 8 appBuild, 16 device, 32 os. For example, i = 62 keeps every field except body,
     * so the result differs only in the body that was passed.
     */
    public static FeedbackRequest copy$default(FeedbackRequest feedbackRequest, String body,
            String shot, String appVersion, int appBuild, String device, String os, int i,
            Object obj) {
        if ((i & 1) != 0) {
            body = feedbackRequest.getBody;
        }
        if ((i & 2) != 0) {
            shot = feedbackRequest.getShot;
        }
        if ((i & 4) != 0) {
            appVersion = feedbackRequest.getAppVersion;
        }
        if ((i & 8) != 0) {
            appBuild = feedbackRequest.getAppBuild;
        }
        if ((i & 16) != 0) {
            device = feedbackRequest.getDevice;
        }
        if ((i & 32) != 0) {
            os = feedbackRequest.getOs;
        }
        return feedbackRequest.copy(body, shot, appVersion, appBuild, device, os);
    }
    
    @Override
    public String toString() {
        String body = this.getBody;
        String shot = this.getShot;
        // Only the lengths of the body and screenshot are printed, not their content.
        return new StringBuilder().append("FeedbackRequest(body=<").append(
            body.length()).append(" chars>, shot=").append(
            shot != null ? new StringBuilder().append("<").append(shot.length()).append(
            " chars>").toString() : null).append(")").toString();
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step; a null shot adds
        // 0, while the other four strings are dereferenced directly.
        int result = this.getBody.hashCode();
        result = result * 31 + (this.getShot != null ? this.getShot.hashCode() : 0);
        result = result * 31 + this.getAppVersion.hashCode();
        result = result * 31 + Integer.hashCode(this.getAppBuild);
        result = result * 31 + this.getDevice.hashCode();
        result = result * 31 + this.getOs.hashCode();
        return result;
    }
    
    @Override
    public boolean equals(Object other) {
        // Checks identity first, then the type, then each field through Intrinsics.areEqual, which
        // counts two nulls as equal, and returns false at the first field that differs.
        if (this == other) {
            return true;
        }
        if (! (other instanceof FeedbackRequest)) {
            return false;
        }
        FeedbackRequest that = (FeedbackRequest)other;
        if (!Intrinsics.areEqual(this.getBody, that.getBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getShot, that.getShot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getAppVersion, that.getAppVersion)) {
            return false;
        }
        if (this.getAppBuild != that.getAppBuild) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getDevice, that.getDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getOs, that.getOs)) {
            return false;
        }
        return true;
    }
    
    /**
     * Only bit 2 of mask is tested: when it is set the shot argument becomes null, and every other
     * argument passes through unchanged.
     */
    public FeedbackRequest(String body, String shot, String appVersion, int appBuild, String device,
            String os, int mask, DefaultConstructorMarker marker) {
        this(body, (mask & 2) != 0 ? null : shot, appVersion, appBuild, device, os);
    }
    
    public FeedbackRequest(int seen, String body, String shot, String appVersion, int appBuild,
            String device, String os, SerializationConstructorMarker serializationConstructorMarker) {
        // Every field except the screenshot (bit 1) is required.
        if (61 != (seen & 61)) {
            // 61 is 1+4+8+16+32. For example, seen = 29 lacks the os bit 32, so this branch runs
            // and PluginExceptionsKt.throwMissingFieldException receives both masks.
            PluginExceptionsKt.throwMissingFieldException(seen, 61, FeedbackRequestSerializer.INSTANCE.getDescriptor());
        }
        this.getBody = body;
        // A screenshot that was absent from the input (bit 2 clear) is stored as null, whatever
        // value was passed in.
        if ((seen & 2) == 0) {
            shot = null;
        }
        this.getShot = shot;
        this.getAppVersion = appVersion;
        this.getAppBuild = appBuild;
        this.getDevice = device;
        this.getOs = os;
    }
    
    /**
     * Writes elements in descriptor index order, body at 0 through os at 5; the four required
     * strings and the int are always written, because only shot has a default that can be skipped.
     */
    public static final void write$Self(FeedbackRequest self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.getBody);
        // The screenshot is written only when present or when defaults are encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.getShot != null) {
            output.encodeNullableSerializableElement(serialDesc, 1,
                StringSerializer.INSTANCE, self.getShot);
        }
        output.encodeStringElement(serialDesc, 2, self.getAppVersion);
        output.encodeIntElement(serialDesc, 3, self.getAppBuild);
        output.encodeStringElement(serialDesc, 4, self.getDevice);
        output.encodeStringElement(serialDesc, 5, self.getOs);
    }
}
