/*
 * Re-runs one of seven settings, chat or gallery composables when Compose restarts a scope. invoke
 * receives a composer and a changed value, picks the target by mode, casts the four captured
 * parameters to that target's argument types and calls it with the captured changed flags. The
 * incoming changed value is only cast to Integer, so a non-Integer value fails there and its
 * number is never used. Both constructors fill the same four fields and differ only in where their
 * Function0 argument sits. The remaining listed modes throw IllegalStateException.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.chat.gallery.GalleryLink;
import app.chat2.ReactionMenusKt;
import app.chat2.ReportKind;
import app.dispatch3.SnapshotLock;
import app.media.ui.AppUtils;
import app.navigation.AccountActions;
import app.network.VerificationDto;
import app.profile.ChatScreenKt;
import app.profile.UserProfile;
import app.settings.AccountSettingsKt;
import app.settings.SessionAction;
import app.settings.SettingsScreenKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import app.util2.AppHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda: re-invokes the composable chosen by mode with the captured arguments.
public final class DispatchLambda implements Function2 {
    /**
     * Every value from 0 to 12 has its own case, so only values outside that range reach the
     * GalleryMediaCard default, for example 13 or -1.
     */
    public final int mode;
    /**
     * The changed bits captured when the lambda was made. Each restart sets bit 0 on them and
     * passes the result through updateChangedFlags, so a captured 4 is passed on as
     * updateChangedFlags(5).
     */
    public final int changed;
    /**
     * Holds the callback slot: the last argument of the first constructor, or the third,
     * Function0, argument of the second.
     */
    public final Object param0;
    public final Object param1;
    public final Object param2;
    public final Object param3;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0:
            case 1:
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
                // Modes 0, 1, 5, 6, 8, 10, 11 (in the piece DispatchLambda.2.java, with their constructors) are built by nothing.
                throw new IllegalStateException("DispatchLambda mode " + mode + " is built by nothing");
            // The view model sits in param0 but goes last among the four call arguments, so field
            // order and call order differ here.
            case 2: {
                UserProfile profile = (UserProfile) param1;
                VerificationDto dto = (VerificationDto) param2;
                SettingsUi ui = (SettingsUi) param3;
                SettingsViewModel viewModel = (SettingsViewModel) param0;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The Integer cast just above only checks the type of the incoming changed value;
                // the captured value is what the callee receives.
                AccountSettingsKt.VerificationSection(profile, dto, ui, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 3: {
                String title = (String) param1;
                Function0 onDismiss = (Function0) param0;
                String subtitle = (String) param2;
                ComposableLambda content = (ComposableLambda) param3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                SettingsScreenKt.titledDialog(title, onDismiss, subtitle, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 4: {
                SessionAction action = (SessionAction) param1;
                AccountActions actions = (AccountActions) param2;
                Function0 onA = (Function0) param0;
                Function0 onB = (Function0) param3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                SettingsScreenKt.storageConfirm(action, actions, onA, onB, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 7: {
                ImageVector icon = (ImageVector) param1;
                String label = (String) param2;
                Function0 onClick = (Function0) param0;
                Modifier modifier = (Modifier) param3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ChatScreenKt.IconButton(icon, label, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 9: {
                ReportKind target = (ReportKind) param1;
                String label = (String) param2;
                Function3 callback = (Function3) param3;
                Function0 onClick = (Function0) param0;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ReactionMenusKt.showReportSheet(target, label, callback, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 12: {
                GalleryLink link = (GalleryLink) param1;
                String label = (String) param2;
                Function0 onClick = (Function0) param0;
                Function0 onLongClick = (Function0) param3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                AppUtils.GalleryLinkItem(link, label, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            // In this branch param2 is a long-click callback rather than a label, unlike the other
            // branches that read param2.
            default: {
                String label = (String) param1;
                Function0 onClick = (Function0) param0;
                Function0 onLongClick = (Function0) param2;
                ComposableLambda content = (ComposableLambda) param3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // content is captured as a ComposableLambda and handed on as a plain Function2
                // composable.
                AppUtils.GalleryMediaCard(label, onClick, onLongClick, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
        }
        // Every branch that does not throw returns Unit, since a Function2 must return an object.
        return Unit.INSTANCE;
    }

    /**
     * Example: new DispatchLambda(title, subtitle, content, onDismiss, c, 3) stores title in
     * param1, subtitle in param2, content in param3 and onDismiss in param0, which case 3 reads
     * back as titledDialog(title, onDismiss, subtitle, content).
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, int changed, int mode) {
        this.mode = mode;
        this.param1 = first;
        this.param2 = second;
        this.param3 = third;
        this.param0 = fourth;
        this.changed = changed;
    }

    /**
     * Example: new DispatchLambda(action, actions, onA, onB, c, 4) gives param0 = onA and param3 =
     * onB, matching storageConfirm(action, actions, onA, onB).
     */
    public DispatchLambda(Object first, Object second, Function0 onDone, Object third, int changed, int mode) {
        this.mode = mode;
        this.param1 = first;
        this.param2 = second;
        this.param0 = onDone;
        this.param3 = third;
        this.changed = changed;
    }

}
