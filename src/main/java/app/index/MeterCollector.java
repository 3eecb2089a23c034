/*
 * Folds several unrelated roles into one class; the constructor that runs sets kind to pick the
 * role. Kind 2 sorts metering points into the primary and secondary lists by flag bits, and kind 3
 * wraps a kind 2 instance's three lists as read-only views. Kind 1 holds call participants and a
 * single-thread scheduled executor; kind 0 holds an engine id, an expiry, a fingerprint and an
 * OrderKey. The meaning of primary, secondary, cursor and timeoutMillis changes with kind, so the
 * casts in addResult and in the copying constructor hold only for kind 2 data.
 */
package app.index;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executors;

import app.dispatch2.NamedThreadFactory;
import auth.AuthStore;
import call.CallParticipants;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.MeteringPoint;
import androidx.core.util.Preconditions;

public final class MeterCollector {
    // Selects which of the merged roles this instance plays; toString depends on it.
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public Object cursor;
    public final long timeoutMillis;

    /**
     * Starts three empty lists with a five-second timeout, then files the first point under flag
     * 1, which sets only bit 0 and so puts it in primary.
     */
    public MeterCollector(MeteringPoint meterResult) {
        this.kind = 2;
        this.primary = new ArrayList();
        this.secondary = new ArrayList();
        this.cursor = new ArrayList();
        this.timeoutMillis = 5000L;
        addResult(meterResult, 1);
    }

    public void addResult(MeteringPoint meterResult, int flags) {
        // Flags must be between 1 and 7. Bit 0 adds the point to primary, bit 1 adds it to
        // secondary, and bit 2 adds it to neither list here. For example, 3 fills both lists and 4
        // passes the check but adds nothing.
        boolean valid = flags >= 1 && flags <= 7;
        Preconditions.checkArgument(valid, "Invalid metering mode " + flags);
        if ((flags & 1) != 0) {
            ((ArrayList) primary).add(meterResult);
        }
        if ((flags & 2) != 0) {
            ((ArrayList) secondary).add(meterResult);
        }
    }

    /**
     * The source's fields must be ArrayLists, as in kind 2. Collections.unmodifiableList gives
     * views, so later additions to the source show through.
     */
    public MeterCollector(MeterCollector meterCollector) {
        this.kind = 3;
        this.primary = Collections.unmodifiableList((ArrayList) meterCollector.primary);
        this.secondary = Collections.unmodifiableList((ArrayList) meterCollector.secondary);
        this.cursor = Collections.unmodifiableList((ArrayList) meterCollector.cursor);
        this.timeoutMillis = meterCollector.timeoutMillis;
    }

    /**
     * In this role cursor stays null, and secondary holds an executor rather than a list.
     */
    public MeterCollector(long timeoutMillis, CallParticipants callParticipants) {
        this.kind = 1;
        this.timeoutMillis = timeoutMillis;
        this.primary = callParticipants;
        String label = AuthStore.label;
        this.secondary = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("WatchdogTimer", 2));
    }

    /**
     * In this role timeoutMillis holds expiresAt, and cursor holds the OrderKey.
     */
    public MeterCollector(String engineId, long expiresAt, String fingerprint, OrderKey key) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(engineId, "engineId");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        this.primary = engineId;
        this.timeoutMillis = expiresAt;
        this.secondary = fingerprint;
        this.cursor = key;
    }

    @Override
    public String toString() {
        // Only kind 0 hides its contents; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 0:
                return "SearchCursor(redacted)";
            default:
                return super.toString();
        }
    }
}
