/*
 * Keeps a persisted delivery ledger and derives a delivery verdict from it. The constructor
 * restores the ledger from shared preferences, samples the current system facts once, and then
 * combines the ledger, those facts and the settings' push opt-out flow through VerdictCoroutine
 * into an eagerly shared verdict. Ledger changes made through update apply a transform under a
 * lock, publish the new state and write its JSON back to the same preferences key, so the stored
 * copy and the flow stay in step. resolve is one such update whose before and after states are
 * compared.
 */
package delivery;

import android.app.ActivityManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import app.push.NotificationHelper;
import app.chat.prefs.ThemePreferences;
import kotlinx.coroutines.CoroutineScope;
import app.util2.AppHelpers;
import kotlin.ResultKt;
import app.dispatch4.SemanticsActionDispatcher;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;

public final class DeliveryLedger {
    public final Context context;
    public final NotificationHelper notifier;
    public final ThemePreferences settings;
    public final Json json;
    /**
     * Guards update so that transforms run one at a time, and each one sees the state the previous
     * one produced.
     */
    public final Object lock;
    public final MutableStateFlow ledgerState;
    public final MutableStateFlow systemState;
    public final StateFlow systemStateView;
    public final StateFlow verdict;
    public final CoroutineScope scope;
    public final SharedPreferences prefs;

    public DeliveryLedger(Context context, NotificationHelper notifier, ThemePreferences settings, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.notifier = notifier;
        this.settings = settings;
        this.scope = scope;
        // Mode 0 is Context.MODE_PRIVATE. The "ledger" key read below holds the JSON that update
        // writes.
        this.prefs = context.getSharedPreferences("hams_delivery", 0);
        this.json = AppHelpers.buildJsonConfig(new SemanticsActionDispatcher(14));
        this.lock = new Object();
        LedgerState initialState = null;
        String storedLedger = prefs.getString("ledger", null);
        if (storedLedger != null) {
            Object obj;
            // A corrupt or incompatible stored ledger is caught here and turned into a failure.
            // Construction then falls through to a fresh default state instead of throwing.
            try {
                obj = (LedgerState) json.decodeFromString((KSerializer) LedgerState.Companion.serializer(), storedLedger);
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            initialState = (LedgerState) (obj instanceof Failure ? null : obj);
        }
        if (initialState == null) {
            initialState = new LedgerState(null, null, null, null, null, null, null, 127, null);
        }
        this.ledgerState = StateFlowKt.MutableStateFlow(initialState);
        MutableStateFlow sh = StateFlowKt.MutableStateFlow(readSystemState());
        this.systemState = sh;
        // Read-only view of the system facts for outside readers.
        this.systemStateView = kotlinx.coroutines.flow.FlowKt.asStateFlow(sh);
        // The verdict is recomputed whenever the ledger, the system facts or settings.pushOptOut
        // changes. The third value arrives as the paused flag.
        Flow coalesced = FlowKt.combine(ledgerState, sh, settings.pushOptOut, new VerdictCoroutine(this, null));
        // Until combine first emits, readers of verdict see no issue and no banner. Eagerly starts
        // collecting in scope at once, without waiting for a subscriber.
        DeliveryVerdict initialValue = new DeliveryVerdict(DeliveryIssue.NONE, false);
        this.verdict = FlowKt.stateIn(coalesced, scope, SharingStarted.Companion.getEagerly(), initialValue);
    }

    /**
     * Samples the device state once and returns it as SystemFacts. A missing source gives a fixed
     * fallback value, and so do the standby bucket lookup and the OEM setting lookup when they
     * throw.
     */
    public final SystemFacts readSystemState() {
        boolean restricted;
        Object obj;
        Context context = this.context;
        PowerManager pm = context.getSystemService(PowerManager.class);
        // Background restriction and the standby bucket both need API 28. On older devices
        // restricted stays false and bucket stays null.
        if (Build.VERSION.SDK_INT >= 28) {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            restricted = false;
            if (activityManager != null && activityManager.isBackgroundRestricted()) {
                restricted = true;
            }
        } else {
            restricted = false;
        }
        Integer bucket = null;
        if (Build.VERSION.SDK_INT >= 28) {
            Object value = null;
            try {
                UsageStatsManager usm = context.getSystemService(UsageStatsManager.class);
                if (usm != null) {
                    obj = usm.getAppStandbyBucket();
                } else {
                    obj = null;
                }
            } catch (Throwable th) {
                // A throwing or absent UsageStatsManager leaves bucket null, which the verdict
                // treats like a non-restricted bucket.
                obj = ResultKt.createFailure(th);
            }
            if (!(obj instanceof Failure)) {
                value = obj;
            }
            bucket = (Integer) value;
        }
        // Notifications count as on only when posting is allowed and the channel is also enabled.
        boolean on = this.notifier.canPostNotifications() && this.notifier.isChannelEnabled();
        // Without a PowerManager, both the exemption and saver mode read as false.
        boolean exempt = pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
        boolean saver = pm != null && pm.isPowerSaveMode();
        if (!saver) {
            OemBrand.Companion.getClass();
            OemBrand brand = OemBrand.detect();
            // Honor and Huawei report their own power saving mode through this setting.
            if (brand == OemBrand.HONOR || brand == OemBrand.HUAWEI) {
                Object smartMode;
                try {
                    // The default of 1 applies when the setting is absent, so only a stored value
                    // of 4 turns saver on. Any exception leaves saver false.
                    smartMode = Settings.System.getInt(context.getContentResolver(), "SmartModeStatus", 1) == 4;
                } catch (Throwable th) {
                    smartMode = ResultKt.createFailure(th);
                }
                Boolean valueEnforced = Boolean.FALSE;
                valueEnforced = (Boolean) (smartMode instanceof Failure ? valueEnforced : smartMode);
                if (valueEnforced) {
                    saver = true;
                }
            }
        }
        SystemFacts latest = new SystemFacts(on, restricted, bucket, exempt, saver);
        Intrinsics.checkNotNullParameter("L6d FACTS on=" + on + " restricted=" + restricted + " bucket=" + bucket + " exempt=" + exempt + " saver=" + saver, "message");
        return latest;
    }

    /**
     * Runs the resolve transform with apply rather than commit, so the preference write is
     * asynchronous.
     */
    public final void resolve() {
        MutableStateFlow h = this.ledgerState;
        LedgerState before = (LedgerState) h.getValue();
        update(new SemanticsActionDispatcher(15, this), false);
        // The list sizes are compared so that the message below is built only when the transform
        // grew the missed or late list.
        LedgerState after = (LedgerState) h.getValue();
        if (after.missedList().size() > before.missedList().size()
                || after.lateList().size() > before.lateList().size()) {
            Intrinsics.checkNotNullParameter("L6d RESOLVE missed=" + after.missedList().size() + " late=" + after.lateList().size(), "message");
        }
    }

    /**
     * Runs transform on the current state inside the lock and stores its result. When the result
     * equals the current state, nothing is published or written, so a transform that changes
     * nothing causes no disk write. With commit true the write is synchronous and finishes before
     * the method returns; with false the write is queued with apply.
     */
    public final void update(Function1 transform, boolean commit) {
        synchronized (this.lock) {
            LedgerState current = (LedgerState) ledgerState.getValue();
            LedgerState nextState = (LedgerState) transform.invoke(current);
            if (Intrinsics.areEqual(nextState, this.ledgerState.getValue())) {
                return;
            }
            this.ledgerState.setValue(nextState);
            SharedPreferences.Editor putString = prefs.edit().putString("ledger", this.json.encodeToString((KSerializer) LedgerState.Companion.serializer(), nextState));
            if (commit) {
                putString.commit();
            } else {
                putString.apply();
            }
        }
    }
}
