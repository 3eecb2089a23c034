/*
 * A context-bound no-argument callback whose integer kind chooses one of seventeen actions:
 * reporting network state, returning named preference files, opening site pages, launching an
 * email app, opening channel or app-details settings, finishing the activity, or entering
 * picture-in-picture. Every invocation reads the stored context again, so that context must still
 * be usable whenever the callback runs. Kinds outside 0 to 16 throw IllegalArgumentException.
 */
package app.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;

import app.auth.ui.AuthScreens;
import app.common.CommonUtils;
import app.call3.CallScreenKt;
import app.settings.SettingsScreenKt;
import app.util4.AppUtilsKt;
import kotlin.Unit;
import com.ixsator.hams.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Context context;

    public ContextAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // The result stays false unless every lookup step succeeds, so a missing service, no
        // active network or null capabilities all report false.
        boolean z = false;
        switch (this.kind) {
            case 0:
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (networkCapabilities != null) {
                            // Capability 11 is NetworkCapabilities.NET_CAPABILITY_NOT_METERED, so
                            // true means the active network is unmetered, not merely that a
                            // network exists.
                            z = networkCapabilities.hasCapability(11);
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 1:
                // Kinds 1, 2 and 16 differ only in the fixed name handed to getPreferencesFile,
                // and they return its result to the caller.
                return AppUtilsKt.getPreferencesFile(this.context, "hams_device");
            case 2:
                return AppUtilsKt.getPreferencesFile(this.context, "hams_account");
            case 3:
                // The suspended account's "contact support": the site's contact page, as
                // Settings' contact link opens it.
                SettingsScreenKt.openWebPage(this.context, "/contact", null);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 repeats kind 3, and kind 7 repeats kind 5, so changing one page path does
                // not change its twin.
                SettingsScreenKt.openWebPage(this.context, "/contact", null);
                return Unit.INSTANCE;
            case 5:
                SettingsScreenKt.openWebPage(this.context, "/terms", null);
                return Unit.INSTANCE;
            case 6:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                // Builds a selector intent for the email-app category. Flag 268435456 is
                // Intent.FLAG_ACTIVITY_NEW_TASK, which lets the launch work from a context that is
                // not an activity.
                Intent addFlags = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_EMAIL").addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                // A device with no email app throws ActivityNotFoundException. The exception is
                // swallowed, so the action then does nothing.
                try {
                    context2.startActivity(addFlags);
                } catch (ActivityNotFoundException unused) {
                }
                return Unit.INSTANCE;
            case 7:
                SettingsScreenKt.openWebPage(this.context, "/terms", null);
                return Unit.INSTANCE;
            case 8:
                SettingsScreenKt.openWebPage(this.context, "/privacy", null);
                return Unit.INSTANCE;
            case 9:
                Context context3 = this.context;
                Intrinsics.checkNotNullParameter(context3, "context");
                // This is the same email launch as kind 6, including the ignored missing-handler
                // case.
                Intent addFlags2 = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_EMAIL").addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(addFlags2, "addFlags(...)");
                try {
                    context3.startActivity(addFlags2);
                } catch (ActivityNotFoundException unused2) {
                }
                return Unit.INSTANCE;
            case 10:
                // Passes a null channel id, while kind 12 passes the "hams-messages" channel id.
                SettingsScreenKt.openChannelSettings(this.context, null);
                return Unit.INSTANCE;
            case 11:
                Context context4 = this.context;
                Intrinsics.checkNotNullParameter(context4, "context");
                String packageName = context4.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                // The list puts this app's details screen ahead of the general settings screen
                // when it is handed to startFirstAvailable.
                Intent[] intentArr = new Intent[2];
                intentArr[0] = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null));
                intentArr[1] = new Intent("android.settings.SETTINGS");
                AuthScreens.startFirstAvailable(context4, CommonUtils.listOf((Object[]) intentArr), "details");
                return Unit.INSTANCE;
            case 12:
                SettingsScreenKt.openChannelSettings(this.context, "hams-messages");
                return Unit.INSTANCE;
            case 13:
                Context context5 = this.context;
                // Only an Activity context can be finished. Any other context type makes this kind
                // a no-op.
                Activity activity = context5 instanceof Activity ? (Activity) context5 : null;
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 14:
                // Uses findActivity rather than a direct cast. Picture-in-picture is tried only
                // when that yields MainActivity and the API level is 26 or higher, the level that
                // added enterPictureInPictureMode(PictureInPictureParams).
                Activity findActivity = CallScreenKt.findActivity(this.context);
                MainActivity mainActivity = findActivity instanceof MainActivity ? (MainActivity) findActivity : null;
                if (mainActivity != null && Build.VERSION.SDK_INT >= 26) {
                    try {
                        mainActivity.enterPictureInPictureMode(mainActivity.buildPipParams());
                    } catch (Throwable th) {
                        // Any Throwable from entering picture-in-picture is handed to toFailure
                        // and not rethrown, so the callback still returns Unit.
                        AppUtilsKt.toFailure(th);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                try {
                    // Opens this app's details settings through a "package:" URI, with no
                    // general-settings fallback as kind 11 has. A missing handler is ignored.
                    this.context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.context.getPackageName())).addFlags(268435456));
                } catch (ActivityNotFoundException unused3) {
                }
                return Unit.INSTANCE;
            case 16:
                return AppUtilsKt.getPreferencesFile(this.context, "hams_session");
            default:
                // The last kind (c0.JsonUtil.fromContext) is built by nothing in the program and
                // its member exists under no name; it is left out.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
