// More of app.ui4.DispatchLambda (a piece: move it back into DispatchLambda once its names stand,
// then delete this file). No file builds modes 0, 1, 5, 6, 8, 10, 11: the program builds modes 7 (ChatScreenKt's
// icon button) and 9 (ReactionMenusKt's report sheet) through the six-argument constructor only, and
// names these modes need (app.loader.SessionListSource, SessionListUtils, app.layout.LayoutHelpers,
// CallStatus, AppHelpers.renderLabeledIconButton and the minified k1, a5, bh classes) exist
// nowhere. Kept verbatim: their constructors and the cases of invoke's switch; mode, changed and
// param0 to param3 are the lambda's fields. The class around it is only a frame that keeps this
// file parseable.
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.chat.gallery.GalleryLink;
import app.chat2.ReactionMenusKt;
import app.chat2.ReportTarget;
import app.dispatch3.SnapshotLock;
import app.layout.LayoutHelpers;
import app.loader.SessionListSource;
import app.loader.SessionListUtils;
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
import k1.d_2;
import k1.m_2;
import k1.n_2;
import a5.f0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * mode selects the branch of invoke. Each constructor fills the four param slots in a different
 * order, so each case's casts must match the constructor that set its mode. changed serves as
 * flags in some cases and as a plain argument in others.
 */
final class DispatchLambdaPiece {
    int mode;
    int changed;
    Object param0;
    Object param1;
    Object param2;
    Object param3;

    /**
     * The trailing mode argument is not stored: this constructor always sets mode 11. Its changed
     * value later becomes the first argument of ActionRow rather than composer flags.
     */
    DispatchLambdaPiece(int changed, Function0 param0, Function0 param1, Function0 param2, Modifier param3, int mode) {
        this.mode = 11;
        this.changed = changed;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    /**
     * Sets mode 6 and puts f0 in param1 and onDone in param0, the slots case 6 reads them back
     * from.
     */
    DispatchLambdaPiece(f0_2 f0, Function0 onDone, d_2 d, Function1 onItem, int changed) {
        this.mode = 6;
        this.param1 = f0;
        this.param0 = onDone;
        this.param2 = d;
        this.param3 = onItem;
        this.changed = changed;
    }

    /**
     * Sets mode 0 whatever mode is passed, and changed is later handed to showThumbnailsPanel as
     * its third argument.
     */
    DispatchLambdaPiece(CallStatus status, List items, int changed, Function1 onItem, Function0 onDone, int mode) {
        this.mode = 0;
        this.param1 = status;
        this.param2 = items;
        this.changed = changed;
        this.param3 = onItem;
        this.param0 = onDone;
    }

    /**
     * This is the only constructor that keeps the caller's mode, so the caller decides which case
     * later casts these slots. The values must suit that case's types, or invoke throws
     * ClassCastException.
     */
    DispatchLambdaPiece(Object first, Function0 onDone, Object second, bh.e_2 holder, int changed, int mode) {
        this.mode = mode;
        this.param1 = first;
        this.param0 = onDone;
        this.param2 = second;
        this.param3 = holder;
        this.changed = changed;
    }
    /**
     * Every case casts its slots, checks the Integer flags argument, makes one composable call and
     * breaks. invoke returns Unit for every mode, including a mode with no case.
     */
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0: {
                CallStatus status = (CallStatus) param1;
                List items = (List) param2;
                Function1 onItem = (Function1) param3;
                Function0 onDone = (Function0) param0;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Cases 0 and 11 pass updateChangedFlags of a constant and use the stored changed
                // as an ordinary argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(24577);
                // The stored changed value is the third argument, between the list and the item
                // callback.
                PdfViewerUi.showThumbnailsPanel(status, items, changed, onItem, onDone, composer, flags);
                break;
            }
            case 1: {
                Modifier modifier = (Modifier) param1;
                SessionListSource source = (SessionListSource) param2;
                Function1 callback = (Function1) param3;
                ComposableLambda content = (ComposableLambda) param0;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Cases 1, 5, 6 and 8 set bit 0 of the stored flags before updateChangedFlags, so
                // a changed of 6 becomes 7.
                SessionListUtils.SessionList(modifier, source, callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 5: {
                m_2 mutable = (m_2) param1;
                Function0 onClick = (Function0) param0;
                Modifier modifier = (Modifier) param2;
                Function1 callback = (Function1) param3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                SnapshotLock.ClickableContent(mutable, onClick, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 6: {
                f0_2 state = (f0_2) param1;
                Function0 onClick = (Function0) param0;
                d_2 config = (d_2) param2;
                Function1 callback = (Function1) param3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                n_2.d(state, onClick, config, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 8: {
                ImageVector icon = (ImageVector) param1;
                String label = (String) param2;
                String subtitle = (String) param3;
                Function0 onClick = (Function0) param0;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                AppHelpers.renderLabeledIconButton(icon, label, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 10: {
                ComposableLambda content = (ComposableLambda) param1;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Case 10 orders the steps the other way round: updateChangedFlags runs first, and
                // bit 0 is set on its result. Its intValue call fails on a null or non-Integer
                // argument just as getClass does.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                // The content lambda gets param2, param3 and param0 in that order, while param1
                // holds the lambda itself.
                content.g(param2, param3, param0, composer, i2);
                break;
            }
            case 11: {
                Function0 onClick = (Function0) param0;
                Function0 onA = (Function0) param1;
                Function0 onB = (Function0) param2;
                Modifier modifier = (Modifier) param3;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The stored changed is ActionRow's first argument, ahead of the three callbacks
                // and the modifier.
                LayoutHelpers.ActionRow(changed, onClick, onA, onB, modifier, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
