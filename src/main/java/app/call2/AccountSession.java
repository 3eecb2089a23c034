package app.call2;

import app.callbacks.LruCache;
import kotlin.collections.CollectionsKt;
import app.dispatch.ChatScreen;
import app.dispatch.SessionInfo;
import app.dispatch.SessionMode;
import app.dispatch.SessionState;
import app.dispatch.SessionStatus;
import app.index.SearchErrorCode;
import app.index.SearchException;
import backend.CacheBackend;
import content.CacheValue;
import diagnostics.Diagnostics;
import kotlin.jvm.functions.Function0;
import geometry.PackedVelocity;
import hashing.HashUtil;
import java.util.AbstractCollection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import memory.CacheEntry;
import memory.CacheKey;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import text.Strings;
import velocity.VelocityAxis;
import velocity.VelocityStrategy;

// One class serving several roles; kind selects which one (3: account session, 4: bounded cache, 5: velocity tracker, 6: call connection context).
public final class AccountSession implements SessionInfo {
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

    @Override
    public ChatScreen getScreen() {
        return (ChatScreen) secondary;
    }

    /**
     * Delegates when a wrapped SessionInfo exists. Otherwise longValue is the timestamp, with -1
     * meaning none.
     */
    @Override
    public long getTimestamp() {
        SessionInfo wrapped = (SessionInfo) primary;
        if (wrapped != null) {
            return wrapped.getTimestamp();
        }
        long timestamp = longValue;
        if (timestamp == -1L) {
            throw new IllegalStateException("No timestamp is available.");
        }
        return timestamp;
    }

    /**
     * position packs two float bit patterns: the high 32 bits are X and the low 32 bits are Y.
     * Both samples share one time.
     */
    public void addPosition(long timeMillis, long position) {
        ((VelocityAxis) primary).addSample(Float.intBitsToFloat((int) (position >> 32)), timeMillis);
        ((VelocityAxis) secondary).addSample(Float.intBitsToFloat((int) (position & 0xffffffffL)), timeMillis);
    }

    /**
     * maximumVelocity is packed the same way. Each axis limit must be above zero, or an error is
     * reported.
     */
    public long calculateVelocity(long maximumVelocity) {
        if (!(PackedVelocity.getX(maximumVelocity) > 0.0F) || !(PackedVelocity.getY(maximumVelocity) > 0.0F)) {
            Diagnostics.reportError("maximumVelocity should be a positive value. You specified="
                    + PackedVelocity.describe(maximumVelocity));
        }
        return HashUtil.pack(((VelocityAxis) primary).calculate(PackedVelocity.getX(maximumVelocity)),
                ((VelocityAxis) secondary).calculate(PackedVelocity.getY(maximumVelocity)));
    }

    /**
     * Drops the current session and bumps the generation so older sessions stop verifying.
     * Listeners are copied and cleared first. A listener that registers again while running is
     * kept for the next invalidate, and the set is not changed during iteration. Each listener
     * fires at most once per registration.
     */
    public void invalidate() {
        primary = null;
        longValue += 1L;
        AbstractCollection listeners = (LinkedHashSet) secondary;
        Iterable snapshot = CollectionsKt.toList(listeners);
        listeners.clear();
        for (Function0 listener : (Iterable<Function0>) snapshot) {
            listener.invoke();
        }
    }

    @Override
    public SessionMode getMode() {
        SessionInfo wrapped = (SessionInfo) primary;
        if (wrapped != null) {
            return wrapped.getMode();
        }
        return SessionMode.UNKNOWN;
    }

    @Override
    public int getFlags() {
        SessionInfo wrapped = (SessionInfo) primary;
        if (wrapped != null) {
            return wrapped.getFlags();
        }
        // Flag value 1 is used when no session is wrapped.
        return 1;
    }

    /**
     * Rejects blank ids and ids longer than 256 characters. invalidate runs before the new session
     * is built, so the session takes the already incremented generation.
     */
    public synchronized AccountSession openSession(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        if (Strings.isBlank(accountId) || accountId.length() > 256) {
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
            throw new SearchException(SearchErrorCode.ACCESS_DENIED);
        }
    }

    /**
     * Entries no larger than maxSize go into the in-memory LRU. Its size adds the new entry and
     * subtracts any replaced one, then trims.
     */
    public void put(CacheKey key, CacheValue value, Map extras, long size) {
        LruCache cache = (LruCache) secondary;
        long maxSize = cache.maxSize;
        Map entries = (LinkedHashMap) cache.map;
        if (size <= maxSize) {
            CacheEntry entry = new CacheEntry(value, extras, size);
            Object previous = entries.put(key, entry);
            long currentSize = cache.size();
            cache.size = cache.sizeOf(key, entry) + currentSize;
            if (previous != null) {
                cache.size = cache.size() - cache.sizeOf(key, previous);
                cache.entryRemoved(key, previous, entry);
            }
            cache.trimToSize(cache.maxSize);
            return;
        }
        // An oversized value first evicts any stale in-memory copy for the key, so a later read
        // cannot return old data. It is then handed to the backend.
        Object removed = entries.remove(key);
        if (removed != null) {
            cache.size = cache.size() - cache.sizeOf(key, removed);
            cache.entryRemoved(key, removed, null);
        }
        ((CacheBackend) primary).store(key, value, extras, size);
    }

    @Override
    public SessionState getState() {
        SessionInfo wrapped = (SessionInfo) primary;
        if (wrapped != null) {
            return wrapped.getState();
        }
        return SessionState.UNKNOWN;
    }

    @Override
    public SessionStatus getStatus() {
        SessionInfo wrapped = (SessionInfo) primary;
        if (wrapped != null) {
            return wrapped.getStatus();
        }
        return SessionStatus.UNKNOWN;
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
                    VelocityStrategy strategy = VelocityStrategy.Lsq2;
                    primary = new VelocityAxis();
                    secondary = new VelocityAxis();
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

    public AccountSession(long maxSize, CacheBackend backend) {
        this.kind = 4;
        this.longValue = maxSize;
        this.primary = backend;
        LruCache cache = new LruCache();
        cache.owner = this;
        // Access order is true, so reads move entries to the end and trimming evicts the least
        // recently used.
        cache.map = new LinkedHashMap<>(0, 0.75F, true);
        cache.maxSize = maxSize;
        // The check runs before secondary is assigned, so a rejected size never leaves a cache in
        // place.
        if (maxSize <= 0L) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.secondary = cache;
    }
}
