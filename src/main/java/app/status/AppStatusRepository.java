/*
 * Keeps three pieces of server-driven app status in SharedPreferences and exposes each as a
 * read-only StateFlow over a MutableStateFlow: whether this build must update, an optional
 * maintenance banner, and the registration gate. The constructor rebuilds all three from cached
 * preferences, so the flows hold a value before any network call. applyConfig writes a fetched
 * config to preferences and republishes the derived states. refresh throttles launches by time and
 * by an atomic flag. Every banner, whether built at startup, after a config or on a skipped
 * refresh, goes through loadBanner, which also hides expired or dismissed banners.
 */
package app.status;

import android.content.Context;
import android.content.SharedPreferences;

import app.loader.ClassifyContinuation;
import app.network.AndroidConfigDto;
import app.network.AppApi;
import app.network.AppConfigResponse;
import app.network.BannerDto;
import app.network.ErrorMapper;


import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Update gate, maintenance banner and registration gate, cached in
 * SharedPreferences and published as state flows.
 */
public final class AppStatusRepository {

    public final AppApi api;
    public final ErrorMapper caller;
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    /**
     * Holds either UpdateNotRequired.INSTANCE or a RequiredUpdate; the flow is untyped, so
     * collectors must check which one they got.
     */
    public final MutableStateFlow requiredState;
    /**
     * Read-only view handed to collectors; new values are set through requiredState.
     */
    public final StateFlow requiredFlow;
    /**
     * Holds the current MaintenanceBanner, or null when there is no text, it has expired or it was
     * dismissed.
     */
    public final MutableStateFlow bannerState;
    public final StateFlow bannerFlow;
    /**
     * Always holds a RegistrationGate, because createRegistrationGate never returns null.
     */
    public final MutableStateFlow registrationState;
    public final StateFlow registrationFlow;
    /**
     * Taken with compareAndSet in refresh before a launch; while it is true, further refresh calls
     * only republish the cached banner.
     */
    public final AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Epoch milliseconds compared against in refresh; 0 means no refresh yet, which refresh treats
     * as due.
     */
    public volatile long lastRefreshMs = 0L;

    public AppStatusRepository(Context context, AppApi api, ErrorMapper caller, CoroutineScope scope) {
        this.api = api;
        this.caller = caller;
        this.scope = scope;
        // One private preferences file holds every key read here, in applyConfig and in
        // loadBanner.
        this.prefs = context.getSharedPreferences("hams_app", Context.MODE_PRIVATE);
        // The default of 0 on a fresh install falls in the no-update range, so the app never
        // starts out gated before a config arrives.
        int minVersion = this.prefs.getInt("min_version", 0);
        String updateMessage = this.prefs.getString("update_message", null);
        String storeUrl = this.prefs.getString("store_url", null);
        Object required;
        // Builds up to version 37 need no update.
        if (minVersion <= 37) {
            required = UpdateNotRequired.INSTANCE;
        } else {
            // Default update message, used when the cached one is missing or blank after trimming.
            String message = "\u0646\u0633\u062e\u0629 \u0623\u062d\u062f\u062b \u0645\u0646 \u0647\u0645\u0633 \u0645\u0637\u0644\u0648\u0628\u0629 \u0644\u062a\u062a\u0627\u0628\u0639. \u0627\u0644\u062a\u062d\u062f\u064a\u062b \u064a\u062d\u0641\u0638 \u0645\u062d\u0627\u062f\u062b\u0627\u062a\u0643 \u0643\u0645\u0627 \u0647\u064a.";
            if (updateMessage != null) {
                // Trimmed, then capped at 300 characters; e.g. a 500-character message keeps its
                // first 300, while an all-space message keeps the default.
                String trimmed = StringsKt.trim((CharSequence) updateMessage).toString();
                if (trimmed.length() > 0) {
                    message = StringsKt.take(trimmed, 300);
                }
            }
            // Only store links that stay on the app's store page are accepted.
            String url = "https://play.google.com/store/apps/details?id=com.example.hams";
            // Case-sensitive prefix check (ignoreCase is false); a null or non-matching URL falls
            // back to the default store page.
            if (storeUrl != null
                    && StringsKt.startsWith(storeUrl, "https://play.google.com/store/apps/details?id=com.example.hams", false)) {
                url = storeUrl;
            }
            required = new RequiredUpdate(message, url);
        }
        // Seeding the flows here gives collectors the cached state at once, before any refresh
        // completes.
        this.requiredState = StateFlowKt.MutableStateFlow(required);
        this.requiredFlow = FlowKt.asStateFlow(this.requiredState);
        this.bannerState = StateFlowKt.MutableStateFlow(loadBanner());
        this.bannerFlow = FlowKt.asStateFlow(this.bannerState);
        // The cached registration values pass through the same normalization as a freshly fetched
        // config.
        this.registrationState =
                StateFlowKt.MutableStateFlow(
                        RegistrationGates.createRegistrationGate(
                                this.prefs.getString("registration", null),
                                this.prefs.getString("registration_message", null)));
        this.registrationFlow = FlowKt.asStateFlow(this.registrationState);
    }

    /** Caches a fetched config and publishes the states derived from it. */
    public static final void applyConfig(AppStatusRepository repository, AppConfigResponse config) {
        // One editor collects every write, so the whole config is saved by the single apply() at
        // the end.
        SharedPreferences.Editor editor = repository.prefs.edit();
        AndroidConfigDto android = config.getAndroid();
        // Without an android section, the cached version keys and requiredState keep their
        // previous values.
        if (android != null) {
            editor.putInt("min_version", android.getMinVersion())
                    .putString("update_message", android.getMessage())
                    .putString("store_url", android.getStoreUrl());
            // Same derivation as in the constructor: version threshold, trimmed message capped at
            // 300 characters, and store-link prefix check. Both copies must change together or
            // startup and refresh would disagree.
            int minVersion = android.getMinVersion();
            String updateMessage = android.getMessage();
            String storeUrl = android.getStoreUrl();
            Object required;
            if (minVersion <= 37) {
                required = UpdateNotRequired.INSTANCE;
            } else {
                String message = "\u0646\u0633\u062e\u0629 \u0623\u062d\u062f\u062b \u0645\u0646 \u0647\u0645\u0633 \u0645\u0637\u0644\u0648\u0628\u0629 \u0644\u062a\u062a\u0627\u0628\u0639. \u0627\u0644\u062a\u062d\u062f\u064a\u062b \u064a\u062d\u0641\u0638 \u0645\u062d\u0627\u062f\u062b\u0627\u062a\u0643 \u0643\u0645\u0627 \u0647\u064a.";
                if (updateMessage != null) {
                    String trimmed = StringsKt.trim((CharSequence) updateMessage).toString();
                    if (trimmed.length() > 0) {
                        message = StringsKt.take(trimmed, 300);
                    }
                }
                String url = "https://play.google.com/store/apps/details?id=com.example.hams";
                if (storeUrl != null
                        && StringsKt.startsWith(storeUrl, "https://play.google.com/store/apps/details?id=com.example.hams", false)) {
                    url = storeUrl;
                }
                required = new RequiredUpdate(message, url);
            }
            repository.requiredState.setValue(required);
        }
        BannerDto banner = config.getBanner();
        // A missing banner stores null text, which SharedPreferences treats as removing the key,
        // so loadBanner then yields no banner.
        SharedPreferences.Editor editor1 = editor.putString("banner_text", banner != null ? banner.getText() : null);
        BannerDto banner1 = config.getBanner();
        SharedPreferences.Editor editor2 = editor1.putString("banner_level", banner1 != null ? banner1.getLevel() : null);
        BannerDto banner2 = config.getBanner();
        Long until;
        long untilMs;
        // A missing until value is stored as 0, which loadBanner reads as no expiry.
        if (banner2 != null && (until = banner2.getUntil()) != null) {
            untilMs = until;
        } else {
            untilMs = 0L;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the loadBanner call just below already sees the new keys.
        editor2.putLong("banner_until", untilMs)
                .putString("registration", config.getRegistration())
                .putString("registration_message", config.getRegistrationMessage())
                .apply();
        // The banner is re-read from preferences rather than built from the DTO, so trimming, the
        // 160-character cap, expiry and dismissal are applied in one place.
        repository.bannerState.setValue(repository.loadBanner());
        RegistrationGate gate = RegistrationGates.createRegistrationGate(config.getRegistration(), config.getRegistrationMessage());
        repository.registrationState.setValue(gate);
    }

    /**
     * Launches a refresh unless one ran in the last five minutes (and force is not set)
     * or one is already running; otherwise republishes the cached banner.
     */
    public final void refresh(boolean force) {
        long now = System.currentTimeMillis();
        long last = this.lastRefreshMs;
        // A refresh is due when forced, when none has run, when the clock went backwards, or when
        // 300,000 ms have passed. For example, last 1,000,000 and now 1,200,000 differ by 200,000,
        // which is not due. Because && short-circuits, the flag is only tried when a refresh is
        // due, so a skipped call never takes it.
        if ((force
                        || last == 0L
                        || now < last
                        || now - last >= 300_000L)
                && this.refreshing.compareAndSet(false, true)) {
            // The launched work receives this repository and the same now used in the check above.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClassifyContinuation(this, now, 1));
        } else {
            // A skipped refresh still re-evaluates the cached banner, so one whose until time has
            // passed disappears.
            this.bannerState.setValue(loadBanner());
        }
    }

    /**
     * Derives the banner from cached keys. Text is trimmed, blank counts as none, and the rest is
     * cut to 160 characters. Only the exact level "warn" sets warn. An until value of 0 or below
     * means no expiry.
     */
    public final MaintenanceBanner loadBanner() {
        String text = this.prefs.getString("banner_text", null);
        boolean warn = Intrinsics.areEqual(this.prefs.getString("banner_level", null), "warn");
        long until = this.prefs.getLong("banner_until", 0L);
        Long untilMs = until > 0 ? until : null;
        MaintenanceBanner b;
        if (text == null) {
            b = null;
        } else {
            String trimmed = StringsKt.trim((CharSequence) text).toString();
            String bounded = trimmed.length() > 0 ? trimmed : null;
            String capped =
                    bounded != null ? StringsKt.take(bounded, 160) : null;
            // The banner is hidden once its until time is reached; e.g. until 5,000 with now 6,000
            // yields null.
            if (capped != null && !(untilMs != null && untilMs.longValue() <= System.currentTimeMillis())) {
                b = new MaintenanceBanner(capped, warn, untilMs);
            } else {
                b = null;
            }
        }
        // Dismissal compares the stored dismissed text with the capped text, so a banner whose
        // text changes shows again after an earlier one was dismissed.
        if (b == null || b.text.equals(this.prefs.getString("banner_dismissed", null))) {
            return null;
        }
        return b;
    }
}
