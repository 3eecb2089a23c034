/*
 * Holds one crash report of six values (stack, appVersion, appBuild, device, os, thread) for
 * kotlinx.serialization, with data-class style accessors, copying, equality, hashing and text
 * form. Two constructors fill the same final fields. The seen0 one is the decoding path and
 * demands every field. The plain one is for callers and rejects null strings. writeSelf writes the
 * six values at element indexes 0 to 5, the indexes whose bits the seen0 constructor checks, so a
 * written request decodes only when all six come back.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CrashRequest {
    public static final int VERSION = 0;

    public static final CrashRequestCompanion Companion = new CrashRequestCompanion();

    /**
     * Element 0 in writeSelf and bit 1 of seen0 when decoding.
     */
    private final String stack;

    private final String appVersion;

    /**
     * appBuild is the only primitive field: it is written with encodeIntElement at index 2 and
     * compared with != rather than Intrinsics.areEqual.
     */
    private final int appBuild;

    private final String device;

    private final String os;

    private final String thread;

    /**
     * 63 is 0b111111, one bit per field index 0 to 5, so all six fields must have been read. If
     * PluginExceptionsKt.throwMissingFieldException returns, the throw still stops construction.
     */
    public CrashRequest(int seen0, String stack, String appVersion, int appBuild, String device, String os, String thread, SerializationConstructorMarker serializationConstructorMarker) {
        if (63 != (seen0 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 63, CrashRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.stack = stack;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.device = device;
        this.os = os;
        this.thread = thread;
    }

    public final String getStack() { return stack; }


    public final String getAppVersion() { return appVersion; }


    public final int getAppBuild() { return appBuild; }


    public final String getDevice() { return device; }


    public final String getOs() { return os; }


    public final String getThread() { return thread; }


    /**
     * The componentN accessors return the fields in element order, so component1 is stack and
     * component6 is thread, which makes positional destructuring follow writeSelf's order.
     */
    public final String component1() { return stack; }


    public final String component2() { return appVersion; }


    public final int component3() { return appBuild; }


    public final String component4() { return device; }


    public final String component5() { return os; }


    public final String component6() { return thread; }


    /**
     * Builds a new request and leaves this one unchanged; each string argument is null-checked
     * here, so a null fails before the constructor runs.
     */
    public final CrashRequest copy(
            String stack,
            String appVersion,
            int appBuild,
            String device,
            String os,
            String thread
    ) {
        Intrinsics.checkNotNullParameter(stack, "stack");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(thread, "thread");
        return new CrashRequest(stack, appVersion, appBuild, device, os, thread);
    }

    /**
     * Each set bit k of mask keeps this object's field k instead of the argument. Example: mask 4
     * (bit 2) keeps self.appBuild and takes the other five from the arguments, while mask 63
     * yields a copy equal to self. marker is never read.
     */
    public static CrashRequest copyDefaults(
            CrashRequest self,
            String stack,
            String appVersion,
            int appBuild,
            String device,
            String os,
            String thread,
            int mask,
            Object marker
    ) {
        return self.copy((mask & (1 << 0)) != 0 ? self.stack : stack, (mask & (1 << 1)) != 0 ? self.appVersion : appVersion, (mask & (1 << 2)) != 0 ? self.appBuild : appBuild, (mask & (1 << 3)) != 0 ? self.device : device, (mask & (1 << 4)) != 0 ? self.os : os, (mask & (1 << 5)) != 0 ? self.thread : thread);
    }


    /**
     * Equal only for another CrashRequest with all six fields equal; the strings go through
     * Intrinsics.areEqual, which also treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CrashRequest)) return false;
        CrashRequest crashRequest = (CrashRequest) other;
        if (!Intrinsics.areEqual(this.stack, crashRequest.stack)) return false;
        if (!Intrinsics.areEqual(this.appVersion, crashRequest.appVersion)) return false;
        if (this.appBuild != crashRequest.appBuild) return false;
        if (!Intrinsics.areEqual(this.device, crashRequest.device)) return false;
        if (!Intrinsics.areEqual(this.os, crashRequest.os)) return false;
        if (!Intrinsics.areEqual(this.thread, crashRequest.thread)) return false;
        return true;
    }

    /**
     * Folds in all six fields, the same set equals compares, in the order stack, appVersion,
     * appBuild, device, os, thread. It starts from stack.hashCode() times 31 and passes the
     * running value and the multiplier 31 to each Bits helper.
     */
    @Override
    public int hashCode() {
        int i = this.stack.hashCode();
        int result = Bits.hashString(this.appVersion, i * 31, 31);
        int withBuild = Bits.hashInt(this.appBuild, result, 31);
        int withDevice = Bits.hashString(this.device, withBuild, 31);
        int withOs = Bits.hashString(this.os, withDevice, 31);
        return this.thread.hashCode() + withOs;
    }


    /**
     * Starts from the StringBuilder returned by Bits.builderOf for the first labels, then appends
     * appBuild and the labelled device, os and thread, followed by a closing parenthesis.
     */
    @Override
    public String toString() {
        String stack = this.stack;
        String appVersion = this.appVersion;
        int appBuild = this.appBuild;
        String device = this.device;
        String os = this.os;
        String thread = this.thread;
        StringBuilder sb = Bits.builderOf("CrashRequest(stack=", stack, ", appVersion=", appVersion, ", appBuild=");
        sb.append(appBuild);
        sb.append(", device=");
        sb.append(device);
        sb.append(", os=");
        sb.append(os);
        sb.append(", thread=");
        sb.append(thread);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Caller-facing constructor. Intrinsics.checkNotNullParameter throws on any null string, so an
     * instance built here holds five non-null strings; appBuild may be any int.
     */
    public CrashRequest(String stack, String appVersion, int appBuild, String device, String os, String thread) {
        Intrinsics.checkNotNullParameter(stack, "stack");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.stack = stack;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.device = device;
        this.os = os;
        this.thread = thread;
    }

    /**
     * Writes every field with no default check and must run between the encoder's beginStructure
     * and endStructure calls.
     */
    public static final void writeSelf(CrashRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.stack);
        output.encodeStringElement(serialDesc, 1, self.appVersion);
        output.encodeIntElement(serialDesc, 2, self.appBuild);
        output.encodeStringElement(serialDesc, 3, self.device);
        output.encodeStringElement(serialDesc, 4, self.os);
        output.encodeStringElement(serialDesc, 5, self.thread);
    }
}
