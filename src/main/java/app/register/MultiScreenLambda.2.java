// More cases of app.register.MultiScreenLambda (a piece: move them back into MultiScreenLambda.invoke's
// switch once their names stand, then delete this file). No file builds these cases (the program
// builds 2 to 8, 10, 11 and 13 to 15): 1 restarts AuthScreens.ForgotScreen, 9 takes the minified
// app.dispatch4.e2_2, 12 calls the minified t1.a0_2 with t1.h0_2/t1.x_2, and the icon action
// (index 16, with its constructor) AuthScreens.IconAction; none of these names exists. Kept verbatim;
// caseIndex and firstArg to fourthArg are the lambda's fields. The class around them is only a
// frame that keeps this file parseable.
package app.register;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.dialog.TrailingChevron;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import app.ui2.PermissionAction;
import app.ui2.ScreenLambda;
import app.ui2.StateAction;
import kotlin.Unit;
import app.ui4.ContentRenderer;
import app.actions.ContextAction;
import app.story.Message;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.call2.CallDirection;
import app.search.SearchComposablesKt;
import app.search.SearchViewModel;
import java.util.List;
import app.settings.PrivacyScreens;
import app.settings.ReportUi;
import app.settings.ReportUiAction;
import app.settings.SessionsViewModel;
import app.settings.SettingsScreenKt;
import app.settings.SettingsScreensKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import androidx.compose.ui.text.TextStyle;
import app.profile.UserProfile;
import app.dispatch4.e2_2;
import app.model.SessionStatus;
import app.theme.HamsPalette;
import app.theme.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;
import delivery.DeliverySummary;
import delivery.SystemFacts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.whisper2.PublishCompose;
import app.whisper2.WhisperComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.media6.MediaCache2;
import app.call3.CallScreenKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import app.chat2.ChatComponents;
import app.chat2.ReactionMenusKt;
import app.chat2.Wallpaper;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dialog.TextValue;
import app.chat.prefs.CustomImageStore;
import app.chat.prefs.AppTheme;
import app.auth.ui.AuthScreens;
import app.dispatch4.e2_2;

/**
 * Each instance holds a case index and up to four arguments; invoke calls the composable for that
 * case with the composer it is given. This lets the same call be made again, with the same
 * arguments, when its recompose scope restarts.
 */
final class MultiScreenLambdaPiece implements Function2 {
    /**
     * Chooses the branch in invoke: 1, 9 and 12 have their own cases, and every other value,
     * including the 16 that the constructor below sets, falls to default.
     */
    int caseIndex;
    /**
     * The four argument slots are untyped. Each case casts them back to the types its composable
     * takes, so a slot filled with the wrong type fails with ClassCastException only when invoke
     * runs, not when the object is built.
     */
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    Object fourthArg;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 is the composer. arg2 is cast to Number only as a check, and its value is never
        // used, so null or a non-number there throws before anything is composed.
        switch (caseIndex) {
            case 1:
                {
                    // The slot order differs from the parameter order: thirdArg supplies the
                    // email, which ForgotScreen takes first, and firstArg and secondArg supply the
                    // two callbacks.
                    String email = (String) thirdArg;
                    Function0 onBack = (Function0) firstArg;
                    Function0 onSignIn = (Function0) secondArg;
                    ForgotViewModel viewModel = (ForgotViewModel) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // The incoming changed bits are dropped, and updateChangedFlags(1) is passed
                    // instead, so the called composable is not told that any argument is
                    // unchanged.
                    AuthScreens.ForgotScreen(email, onBack, onSignIn, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 9:
                {
                    // The local names stand as they are; only the casts decide the types, here a
                    // ColorScheme and a Shapes handed on as the theme's first two arguments.
                    ColorScheme chatInfoUi = (ColorScheme) firstArg;
                    Shapes chatInfoViewModel = (Shapes) secondArg;
                    e2_2 onNavigate = (e2_2) thirdArg;
                    ComposableLambda content = (ComposableLambda) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // The slots are passed in field order, first to fourth, followed by the
                    // composer and the flags built from 1, as in case 1.
                    Material.MaterialTheme(chatInfoUi, chatInfoViewModel, onNavigate, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 12:
                {
                    Function0 title = (Function0) firstArg;
                    Modifier background = (Modifier) secondArg;
                    // The casts follow slot order, and the call passes them on in that order.
                    t1.h0_2 component = (t1.h0_2) thirdArg;
                    t1.x_2 component2 = (t1.x_2) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    t1.a0_2.a(title, background, component, component2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    // Default reads the slots crosswise: thirdArg is the text passed as address,
                    // and secondArg is the click action. This matches where the constructor stores
                    // them, not the slots' numbering.
                    ImageVector icon = (ImageVector) firstArg;
                    String address = (String) thirdArg;
                    Function0 onClick = (Function0) secondArg;
                    Modifier modifier = (Modifier) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // This branch passes 3127 through updateChangedFlags instead of the 1 the
                    // other cases use, so the flags it hands on differ from theirs.
                    AuthScreens.IconAction(icon, address, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3127));
                    break;
                }
        }
        // Every branch breaks to this line, so invoke returns Unit whatever the index.
        return Unit.INSTANCE;
    }

    /**
     * The index is fixed at 16, which has no case, so default renders this icon action. The label
     * is stored in thirdArg, and default reads it back as address.
     */
    MultiScreenLambdaPiece(ImageVector icon, String label, Function0 onClick, Modifier modifier, int ignored) {
        this.caseIndex = 16;
        this.firstArg = icon;
        this.thirdArg = label;
        // The click action goes to secondArg and the modifier to fourthArg, the slots that default
        // casts to Function0 and Modifier. Moving either assignment would make those casts fail.
        // The trailing int parameter is never stored.
        this.secondArg = onClick;
        this.fourthArg = modifier;
    }
}
