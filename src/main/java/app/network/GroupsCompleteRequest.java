/*
 * Request body with two strings, asOf and scope, set up for kotlinx.serialization. asOf is
 * required when decoding, but scope may be left out. The seen0 decoding constructor and the mask
 * constructor both substitute the same fallback for a missing scope. writeSelf always writes both
 * strings, so an encoded request carries scope explicitly even when it holds the fallback.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Body for POST api/relay/hydrate/complete. scope defaults to "groups".
 */
@Serializable
public final class GroupsCompleteRequest {
    public static final int VERSION = 0;

    public static final GroupsCompleteRequestCompanion Companion = new GroupsCompleteRequestCompanion();

    private final String asOf;

    private final String scope;

    /**
     * Bit 1 of seen0 marks asOf and must be set or decoding fails; bit 2 marks scope. Example:
     * seen0 1 gives scope "groups", while seen0 3 keeps the decoded scope.
     */
    public GroupsCompleteRequest(int seen0, String asOf, String scope, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, GroupsCompleteRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.asOf = asOf;
        if ((seen0 & 2) == 0) {
            this.scope = "groups";
        } else {
            this.scope = scope;
        }
    }

    public final String getAsOf() { return asOf; }


    public final GroupsCompleteRequest copy(String asOf, String scope) {
        Intrinsics.checkNotNullParameter(asOf, "asOf");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new GroupsCompleteRequest(asOf, scope);
    }


    public final String component1() {
        return this.asOf;
    }

    public final String component2() {
        return this.scope;
    }

    /**
     * Mask bit 0 keeps self.asOf and bit 1 keeps self.scope, so mask 3 copies both from self; copy
     * then null-checks whichever values were chosen.
     */
    public static GroupsCompleteRequest copyDefaults(
            GroupsCompleteRequest self,
            String asOf,
            String scope,
            int mask,
            Object marker
    ) {
        return self.copy((mask & (1 << 0)) != 0 ? self.asOf : asOf, (mask & (1 << 1)) != 0 ? self.scope : scope);
    }


    @Override
    public String toString() {
        String asOf = this.asOf;
        String scope = this.scope;
        return Bits.concat("GroupsCompleteRequest(asOf=", asOf, ", scope=", scope, ")");
    }

    /**
     * The asOf hash times 31 plus the scope hash. Example: asOf "a" (97) and scope "b" (98) give
     * 97*31+98 = 3105.
     */
    @Override
    public int hashCode() {
        int result = this.asOf.hashCode();
        return this.scope.hashCode() + (result * 31);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupsCompleteRequest)) return false;
        GroupsCompleteRequest groupsCompleteRequest = (GroupsCompleteRequest) other;
        if (!Intrinsics.areEqual(this.asOf, groupsCompleteRequest.asOf)) return false;
        if (!Intrinsics.areEqual(this.scope, groupsCompleteRequest.scope)) return false;
        return true;
    }

    /**
     * Throws on a null asOf or scope and applies no fallback, so a caller who wants the default
     * scope uses the mask constructor or passes "groups".
     */
    public GroupsCompleteRequest(String asOf, String scope) {
        Intrinsics.checkNotNullParameter(asOf, "asOf");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.asOf = asOf;
        this.scope = scope;
    }

    /**
     * Bit 2 of mask swaps in "groups" before the null checks, so new GroupsCompleteRequest(x,
     * null, 2, null) succeeds with scope "groups"; without that bit, a null scope throws.
     */
    public GroupsCompleteRequest(String asOf, String scope, int mask, DefaultConstructorMarker marker) {
        this(asOf, (mask & 2) != 0 ? "groups" : scope);
    }

    public final String getScope() { return scope; }


    // Intentionally empty.
    public static void placeholder() {
    }

    /**
     * Index 0 is asOf and index 1 is scope, and both are written without any default check.
     */
    public static final void writeSelf(GroupsCompleteRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.asOf);
        output.encodeStringElement(serialDesc, 1, self.scope);
    }
}
