/*
 * Bundles a reply about a call: an optional session, a required list of ICE configurations, and
 * optional code, status and owned values. It provides value equality, hashing and a text form over
 * all five fields.
 */
package app.call2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CallReply {
    public final CallSession call;
    public final List<IceConfig> ice;
    public final String code;
    public final String status;
    public final Boolean owned;

    /**
     * Only ice is checked for null here; call, code, status and owned are stored as given.
     */
    public CallReply(CallSession call, List<IceConfig> ice, String code, String status, Boolean owned) {
        Intrinsics.checkNotNullParameter(ice, "ice");
        this.call = call;
        this.ice = ice;
        this.code = code;
        this.status = status;
        this.owned = owned;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallReply)) {
            return false;
        }
        CallReply callReply = (CallReply) other;
        if (!Intrinsics.areEqual(this.call, callReply.call) || !Intrinsics.areEqual(this.ice, callReply.ice) || !Intrinsics.areEqual(this.code, callReply.code) || !Intrinsics.areEqual(this.status, callReply.status) || !Intrinsics.areEqual(this.owned, callReply.owned)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiply-by-31. A null call, code or owned
        // adds 0, so for example a reply with owned null gets the same trailing term as if owned
        // contributed nothing.
        CallSession callSession = this.call;
        int result = 0;
        int callAndIceHash = (((callSession == null ? 0 : callSession.hashCode()) * 31) + this.ice.hashCode()) * 31;
        String code = this.code;
        int codeAndStatusHash = (((callAndIceHash + (code == null ? 0 : code.hashCode())) * 31) + this.status.hashCode()) * 31;
        Boolean owned = this.owned;
        if (owned != null) {
            result = owned.hashCode();
        }
        return codeAndStatusHash + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CallReply(call=");
        stringBuilder.append(this.call);
        stringBuilder.append(", ice=");
        stringBuilder.append(this.ice);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", owned=");
        stringBuilder.append(this.owned);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
