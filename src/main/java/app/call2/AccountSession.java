package app.call2;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.collections.CollectionsKt;
import app.index.ErrorCode;
import app.index.SearchException;
import kotlin.jvm.functions.Function0;
import geometry.PackedVelocity;
import java.util.AbstractCollection;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;

// One class serving several roles; kind selects which one (3: account session, 5: velocity tracker, 6: call connection context).
// Its other roles were library internals that nothing in the program calls, and the libraries
// carry them themselves: CameraX's capture result of a shared stream (VirtualCameraCaptureResult)
// and, as kind 4, Coil's strong memory cache.
public final class AccountSession {
    public final int kind;
    public final Object secondary;
    public Object primary;
    public long longValue;
    /** Kind 6: the CallManager, the call (a CallSession) and the call epoch this connection belongs to. */
    public Object delegate;
    public Object source;
    public long fallbackTime;

    public AccountSession(Object primary, Object secondary, long longValue, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.longValue = longValue;
    }

    /**
     * position packs two float bit patterns: the high 32 bits are X and the low 32 bits are Y.
     * Both samples share one time.
     */
    public void addPosition(long timeMillis, long position) {
        ((VelocityTracker1D) primary).addDataPoint(timeMillis, Float.intBitsToFloat((int) (position >> 32)));
        ((VelocityTracker1D) secondary).addDataPoint(timeMillis, Float.intBitsToFloat((int) (position & 0xffffffffL)));
    }

    /**
     * maximumVelocity is packed the same way. Each axis limit must be above zero, or an error is
     * reported.
     */
    public long calculateVelocity(long maximumVelocity) {
        if (!(PackedVelocity.getX(maximumVelocity) > 0.0F) || !(PackedVelocity.getY(maximumVelocity) > 0.0F)) {
            InlineClassHelperKt.throwIllegalStateException("maximumVelocity should be a positive value. You specified="
                    + PackedVelocity.describe(maximumVelocity));
        }
        return androidx.compose.ui.util.InlineClassHelperKt.packFloats(((VelocityTracker1D) primary).calculateVelocity(PackedVelocity.getX(maximumVelocity)),
                ((VelocityTracker1D) secondary).calculateVelocity(PackedVelocity.getY(maximumVelocity)));
    }

    /**
     * Drops the current session and bumps the generation so older sessions stop verifying.
     * Listeners are copied and cleared first. A listener that registers again while running is
     * kept for the next invalidate, and the set is not changed during iteration. Each listener
     * fires at most once per registration.
     */
    public synchronized void invalidate() {
        primary = null;
        longValue += 1L;
        AbstractCollection listeners = (LinkedHashSet) secondary;
        Iterable snapshot = CollectionsKt.toList(listeners);
        listeners.clear();
        for (Function0 listener : (Iterable<Function0>) snapshot) {
            listener.invoke();
        }
    }

    /**
     * Rejects blank ids and ids longer than 256 characters. invalidate runs before the new session
     * is built, so the session takes the already incremented generation.
     */
    public synchronized AccountSession openSession(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        if (StringsKt.isBlank(accountId) || accountId.length() > 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        invalidate();
        AccountSession session = new AccountSession(accountId, this, longValue);
        primary = session;
        return session;
    }

    /**
     * A session passes only if this object owns it, it is the current one, and its generation
     * still matches. Any earlier session fails after a new open or an invalidate.
     */
    public synchronized void verifySession(AccountSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        if ((AccountSession) session.secondary != this || (AccountSession) primary != session
                || session.longValue != longValue) {
            throw new SearchException(ErrorCode.ACCESS_DENIED);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                // Session objects keep the account id, so it is kept out of the string form.
                return "AccountSession(redacted)";
            default:
                return super.toString();
        }
    }

    public AccountSession(String accountId, AccountSession owner, long generation) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.primary = accountId;
        this.secondary = owner;
        this.longValue = generation;
    }

    /**
     * Kind 5 builds one velocity axis per coordinate. Any other kind gets an empty listener set.
     */
    public AccountSession(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                {
                    VelocityTracker1D.Strategy strategy = VelocityTracker1D.Strategy.Lsq2;
                    primary = new VelocityTracker1D();
                    secondary = new VelocityTracker1D();
                    return;
                }
            default:
                secondary = new LinkedHashSet<>();
                return;
        }
    }

    /**
     * Kind 6: the context of one call's peer connection. Its observer and WebRtcCallSession report
     * through it, and the manager drops what arrives for a call that is no longer current.
     */
    public AccountSession(CallManager manager, CallSession call, long epoch) {
        this.kind = 6;
        this.secondary = null;
        this.delegate = manager;
        this.source = call;
        this.fallbackTime = epoch;
    }

    /** An SDP or ICE signal of the connection goes to the peer. */
    public void postCallSignal(JsonObject signal) {
        ((CallManager) delegate).sendPeerSignal((CallSession) source, fallbackTime, signal);
    }

    /** The camera failed: the call goes on without video. */
    public void postCallError() {
        ((CallManager) delegate).onCameraStopped((CallSession) source, fallbackTime);
    }
}
