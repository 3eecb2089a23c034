/*
 * Holds a kind code and two untyped inputs as a no-argument action that UI code can keep and run
 * later; invoke switches on kind, performs that one action and returns Unit. Cases 0, 1, 21 and 27
 * forward an input to a callback or state, 8 to 11, 17 and 18 touch state, refs, view models or
 * the keyboard, 14 sends a text classification's intent, 15 and 16 launch coroutines, and 28 opens
 * settings screens. sneakyThrow lets case 14 pass on a checked exception from a method that
 * declares none.
 */
package app.ui2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.State;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.SuspendBlock;
import app.ui.SuspendTask;
import app.provide.DelegateProvider;
import kotlin.Unit;
import app.ui4.ConversationViewModel2;
import app.ui4.PdfViewerUi;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.register.AppealUi;
import app.register.CallViewModel;
import app.register.AppealViewModel;
import app.retry.Suspension;
import app.search.SearchTab;
import app.auth.ui.AuthScreens;
import delivery.OemBrand;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.status.RegistrationGate;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.chat2.GroupInfo;
import app.chat2.GroupMemberUi;
import app.chat.prefs.CustomImageStore;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs one of several small actions picked by kind, with first and second holding that action's
 * two inputs. Each case casts them to its own types, so a task built with the wrong pair fails
 * with ClassCastException only when invoked. Any kind not listed, including negative ones, falls
 * to the CustomImageStore branch. The kinds that nothing in the program builds, or only libraries'
 * own internals that the real libraries now run (the text context menu's item click, 13, and a
 * focused node's pinning, 23), whose names exist nowhere, are gone: 2 to 7, 12, 13, 19, 20,
 * 22 to 26, with kind 25's own constructor. Kind 28 is the delivery page's battery button; kind
 * 17 the e-mail verification page's retry (ComposeContent variant 1): the link's token checked
 * again.
 */
public final class DispatchTask implements Function0 {
    /**
     * Selects the branch in invoke and is fixed at construction along with both inputs, so one
     * instance always runs the same action.
     */
    public final int kind;
    /**
     * The action's target, such as a callback, view model, context, scope or ref, depending on
     * kind; in case 27 it is the value instead.
     */
    public final Object first;
    /**
     * The action's argument or source; in 10 and 11 it is a Function0 run at invoke time, and in
     * 27 the state written to.
     */
    public final Object second;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke((GroupMemberUi) this.second);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.first).invoke(!((GroupInfo) this.second).directJoin);
                return Unit.INSTANCE;
            case 8: {
                MutableState expanded = (MutableState) this.second;
                // The value is read back after the flip, so the check below sees the new value:
                // true becoming false is the only change that resets the password prompt, while
                // false becoming true does not.
                expanded.setValue(Boolean.valueOf(!((Boolean) expanded.getValue()).booleanValue()));
                if (!((Boolean) expanded.getValue()).booleanValue()) {
                    ((ConversationViewModel2) this.first).resetPasswordPrompt();
                }
                return Unit.INSTANCE;
            }
            case 9:
                PdfViewerUi.openDocumentExternally((ConversationViewModel2) this.first, (Context) this.second);
                return Unit.INSTANCE;
            case 10:
                ((Ref.BooleanRef) this.first).element = ((Boolean) ((Function0) this.second).invoke()).booleanValue();
                return Unit.INSTANCE;
            case 11:
                ((Ref.ObjectRef) this.first).element = ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 14: {
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                String text = textClassification.getText();
                // The request code comes from the classified text's hashCode, or 0 when getText
                // returns null, so items with different text get different codes unless their
                // hashes collide.
                PendingIntent activity = PendingIntent.getActivity(context, text == null ? 0 : text.hashCode(), textClassification.getIntent(), 201326592);
                // From API 34 the send carries options that allow a background activity start and
                // a cancelled PendingIntent is only logged; on older versions there are no options
                // and the cancellation is rethrown to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                DelegateProvider block = (DelegateProvider) this.second;
                // Launches on the given scope with the default context and start; the block is
                // wrapped in SuspendBlock with 29 as its last argument, and the returned Job is
                // not kept.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlock(block, null, 29));
                return Unit.INSTANCE;
            }
            case 16: {
                AppealViewModel appealViewModel = (AppealViewModel) this.first;
                // The appeal text is read from the state when the task runs, not when it was
                // built.
                String text = (String) ((MutableState) this.second).getValue();
                MutableStateFlow state = appealViewModel.state;
                Suspension suspension = ((AppealUi) state.getValue()).suspension;
                if (suspension != null) {
                    String suspensionId = suspension.token;
                    // Submits only when a suspension with an id exists, no submit is already in
                    // flight, and the text after StringsKt.b1 has at least 10 characters. Example:
                    // nine characters does nothing.
                    if (suspensionId != null && !((AppealUi) state.getValue()).busy && StringsKt.trim(text).toString().length() >= 10) {
                        // Mark the appeal as submitting before launching the request
                        Object current;
                        // Read, copy and compareAndSet repeat until no other writer changed state
                        // in between, so a concurrent update is never overwritten by a stale copy.
                        while (!state.compareAndSet(current = state.getValue(), AppealUi.copy$default((AppealUi) current, null, false, true, null, 7))) {
                        }
                        // The request gets the untrimmed text; trimming above only feeds the
                        // length check.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(appealViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(appealViewModel, suspensionId, text, null, 19));
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CallViewModel callViewModel = (CallViewModel) this.first;
                String token = (String) this.second;
                // Clearing the field directly before calling the setter means the setter always
                // starts from null, even when the same token was already selected.
                callViewModel.selectedId = null;
                callViewModel.setSelectedId(token);
                return Unit.INSTANCE;
            }
            case 18:
                // The keyboard is hidden for every gate mode except "invite", and a null
                // controller is skipped without error.
                if (!Intrinsics.areEqual(((RegistrationGate) ((State) this.second).getValue()).mode, "invite")) {
                    SoftwareKeyboardController job = (SoftwareKeyboardController) this.first;
                    if (job != null) {
                        job.hide();
                    }
                }
                return Unit.INSTANCE;
            case 21:
                ((Function1) this.first).invoke((SearchTab) this.second);
                return Unit.INSTANCE;
            case 27:
                ((MutableState) this.second).setValue((String) this.first);
                return Unit.INSTANCE;
            case 28: {
                Context context = (Context) this.first;
                OemBrand oemBrand = (OemBrand) this.second;
                String packageName = context.getPackageName();
                List list;
                // Picks vendor-specific startup or background-management screens by enum position;
                // positions 3 and 6 have none, and a position past 6 throws
                // NoWhenBranchMatchedException.
                switch (oemBrand.ordinal()) {
                    case 0:
                        list = CollectionsKt.listOf(new Intent[]{OemBrand.intentFor("com.hihonor.systemmanager",
                                "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                                OemBrand.intentFor("com.huawei.systemmanager",
                                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")});
                        break;
                    case 1:
                        list = CollectionsKt.listOf(new Intent[]{OemBrand.intentFor("com.huawei.systemmanager",
                                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                                OemBrand.intentFor("com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.process.ProtectActivity")});
                        break;
                    case 2: {
                        Intent[] intents = new Intent[2];
                        intents[0] = OemBrand.intentFor("com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity");
                        // The second intent also carries this app's package name and a fixed label
                        // as extras.
                        intents[1] = OemBrand.intentFor("com.miui.powerkeeper",
                                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
                                .putExtra("package_name", packageName)
                                .putExtra("package_label", "\u0647\u0645\u0633");
                        list = CollectionsKt.listOf(intents);
                        break;
                    }
                    case 3:
                    case 6:
                        list = EmptyList.INSTANCE;
                        break;
                    case 4:
                        list = CollectionsKt.listOf(new Intent[]{OemBrand.intentFor("com.coloros.safecenter",
                                "com.coloros.safecenter.startupapp.StartupAppListActivity"),
                                OemBrand.intentFor("com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
                                OemBrand.intentFor("com.oplus.safecenter",
                                "com.oplus.safecenter.startupapp.StartupAppListActivity")});
                        break;
                    case 5:
                        list = CollectionsKt.listOf(new Intent[]{OemBrand.intentFor("com.vivo.permissionmanager",
                                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
                                OemBrand.intentFor("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")});
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Vendor intents come first, then this app's details page, then the
                // battery-optimization settings list, so even an empty vendor list leaves two
                // candidates; with position 5, for example, four intents are passed, tagged
                // "battery".
                AuthScreens.startFirstAvailableActivity(context,
                        CollectionsKt.plus(CollectionsKt.plus(list, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null))), new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")), "battery");
                return Unit.INSTANCE;
            }
            default:
                ((CustomImageStore) this.first).deleteImage((String) this.second);
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order is kind, first, second, unlike LaunchTask and BinaryTask, which take kind
     * last.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object
        // propagates unchanged and the method never returns normally; the RuntimeException return
        // type lets callers write throw in front to end a branch.
        throw (T) thrown;
    }
}
