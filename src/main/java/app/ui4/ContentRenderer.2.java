// More of app.ui4.ContentRenderer (a piece: move it back into ContentRenderer.invoke's switch once
// its names stand, then delete this file). No file builds kinds 1, 2, 5, 9, 19, 23, 24, 25, 27: the program builds
// kinds 6, 10 to 18, 20, 21, 26, 28 and the default (29) only, and names these kinds need exist
// nowhere (b2.g_2, b2.c_2, d2.n_2, d2.s_2, AuthScreens.showAppealText, AppTypography.current and
// the minified packages j2, a2, p4, k1, w2, o2, x3, w4). Kept verbatim; index, captured and extra
// are the renderer's fields. The class around it is only a frame that keeps this file parseable.
package app.ui4;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import com.ixsator.hams.MainActivity;
import app.account2.AccountSession;
import app.account2.TextFormatter;
import app.actions.ContextAction;
import app.actions.DispatchLambda;
import app.auth.ui.AuthScreens;
import app.call2.CallUiState;
import app.call3.CallCallbacks;
import app.call3.CallScreenKt2;
import app.chat.prefs.AppTheme;
import app.chat.prefs.ThemePreferences;
import app.chat2.ErrorFormatter;
import delivery.DeliverySummary;
import delivery.DeliveryVerdict;
import app.components.TrailingExternal;
import app.dialog.TrailingChevron;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dialog.TextValue;
import app.dispatch.Bits;
import format.FormatUtil;
import app.inject.ContentLambda;
import app.media4.TrimComposablesKt;
import app.media6.MediaCache2;
import app.profile.ChatScreenKt;
import app.profile.UserProfile;
import app.register.OnboardingDefaults;
import app.register.UiComponents;
import app.search.MessageResult;
import app.search.SearchComposablesKt;
import app.search.SearchTab;
import app.settings.BlockedUser;
import app.settings.PrivacyScreens;
import app.settings.SectionNavigator;
import app.settings.SessionsViewModel;
import app.settings.SettingsActionLambda;
import app.settings.SettingsScreenKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import splash.LaunchMode;
import app.status.MaintenanceBanner;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.util.AppUtils;
import app.whisper.Empty;
import app.whisper2.WhisperComposables;
import editor.EditDoc;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one lambda's state. index picks the branch that invoke runs, and captured and extra carry
 * the two values that branch casts to its own types, so they only mean something for the index
 * they were set with.
 */
final class ContentRendererPiece {
    int index;
    Object captured;
    Object extra;

    /**
     * What first and second mean depends on index. In the composable cases they are the Composer
     * and the changed-flags Integer, in case 9 a target and a Context, in case 25 a slot index and
     * an entry, and in case 27 a scope and a w4.a_2 value. Most cases return Unit, case 27 returns
     * the result of settings.h, and an index with no case returns null.
     */
    public final Object invoke(Object first, Object second) {
        int caseIndex = index;
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object extraValue = extra;
        Object capturedValue = captured;
        switch (caseIndex) {
            case 1:
                {
                    b2.g_2 holder = (b2.g_2) capturedValue;
                    b2.c_2 content = (b2.c_2) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    d2.n_2.a(holder, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    d2.s_2 painter = (d2.s_2) capturedValue;
                    Drawable drawable = (Drawable) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Here the captured value is itself the receiver of the call, and the drawable
                    // is its argument.
                    painter.a(drawable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 5:
                {
                    String label = (String) capturedValue;
                    Function1 callback = (Function1) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The captured label and callback go unchanged to AuthScreens.showAppealText.
                    AuthScreens.showAppealText(label, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    j2.x1_2 cursor = (j2.x1_2) capturedValue;
                    CoroutineScope scope = (CoroutineScope) extraValue;
                    a2.a_2 target = (a2.a_2) first;
                    Context context = (Context) second;
                    // The value is unboxed straight to boolean, so it must be a non-null Boolean
                    // or this line throws.
                    boolean loadingValue = (Boolean) cursor.n.getValue();
                    AnnotatedString pick = cursor.q();
                    String label;
                    // label is the plain text of cursor.q(), and null is passed on when q()
                    // returns null.
                    if (pick != null) {
                        label = pick.getText();
                    } else {
                        label = null;
                    }
                    TextRange selection = cursor.x;
                    TextRange boxedSelection = null;
                    // With no selection, boxedSelection stays null and is passed on as null.
                    if (selection != null) {
                        // Both ends of the packed range are converted separately and packed again
                        long offset = TextStyles.rangeValue(selection);
                        p4.q_2 reader = cursor.b;
                        // The upper 32 bits of offset give the start and the lower 32 bits the
                        // end, as TextRange packs them. For example, 0x0000000300000007 splits
                        // into 3 and 7, and reader.u(3) and reader.u(7) become the new range's
                        // ends.
                        long packed = TextRangeKt.TextRange(reader.u((int) (offset >> 32)), reader.u((int) (offset & 0xFFFFFFFFL)));
                        boxedSelection = TextStyles.range(packed);
                    }
                    // All derived values go to j2.u_2.a in one call, together with cursor.j and a
                    // new EmptyLinkDtoCompanion that holds the cursor, scope and context.
                    j2.u_2.a(target, context, loadingValue, label, boxedSelection, cursor.j, new EmptyLinkDtoCompanion(cursor, scope, context));
                    return unit;
                }
            case 19:
                {
                    k1.h_2 section = (k1.h_2) capturedValue;
                    k1.d_2 item = (k1.d_2) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // As in case 2, the captured value is the receiver and the extra value is its
                    // argument.
                    section.a(item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 23:
                {
                    ColorScheme key = (ColorScheme) capturedValue;
                    ComposableLambda content = (ComposableLambda) extraValue;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean visible = false;
                    // shouldExecute gets two inputs: whether the low two bits of the flags differ
                    // from 2, and bit 0. For intValue 2 both are false, so the composer may skip.
                    // For 3 (low bits 3) or 5 (bit 0 set) it is told to run the body.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        visible = true;
                    }
                    if (visible) {
                        // The theme gets the captured ColorScheme, null as its second argument,
                        // the typography read from AppTypography.current cast to Material 3
                        // Typography, the extra value as content, and 0 as flags.
                        Material.MaterialTheme(key, null, (androidx.compose.material3.Typography) AppTypography.current.getValue(), content, composer, 0);
                    } else {
                        // Skipping leaves the group's earlier output in place and emits nothing
                        // new.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    EditDoc doc = (EditDoc) capturedValue;
                    Modifier modifierArg = (Modifier) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    TrimComposablesKt.framePreview(doc, modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 25:
                {
                    // Visits one slot entry at the given index and handles it by its record type
                    w2.i tracker = (w2.i) capturedValue;
                    o2.i2_2 table = (o2.i2_2) extraValue;
                    int intValue = (Integer) first;
                    // Entries are matched by type in this order, and an entry of none of the three
                    // types is left alone. The o2.j_2 branch is the only one that reaches the
                    // tracker without calling o2.t_2.f first.
                    if (second instanceof o2.j_2) {
                        o2.j_2 record = (o2.j_2) second;
                        tracker.f.b(record);
                    } else if (second instanceof o2.b2_2) {
                        o2.b2_2 remember = (o2.b2_2) second;
                        // An o2.b2_2 whose field a is an o2.p_2 is skipped entirely. Otherwise
                        // o2.t_2.f runs on the table at intValue before the tracker receives the
                        // entry.
                        if (!(remember.a instanceof o2.p_2)) {
                            o2.t_2.f(table, intValue, second);
                            tracker.e(remember);
                        }
                    } else if (second instanceof ScopeUpdateScope) {
                        // As with o2.b2_2, o2.t_2.f runs before the scope's own d() call.
                        o2.t_2.f(table, intValue, second);
                        ((ScopeUpdateScope) second).d();
                    }
                    return unit;
                }
            case 27:
                {
                    MeasurePolicy settings = (MeasurePolicy) capturedValue;
                    ComposableLambda content = (ComposableLambda) extraValue;
                    x3.m1_2 scope = (x3.m1_2) first;
                    w4.a_2 insets = (w4.a_2) second;
                    // The box scope is built from the receiver scope and the packed insets.a
                    // value, and the wrapper ties it to the extra content lambda.
                    androidx.compose.foundation.layout.c_2 boxScope = new androidx.compose.foundation.layout.c_2(scope, insets.a);
                    d2.m_2 wrapper = new d2.m_2(5, content, boxScope);
                    // The wrapper is held in a ComposableLambdaImpl with a fixed key and tracking
                    // on, then passed through scope.G with Unit. That result goes with insets.a to
                    // the captured policy's h method, and h's return value is what invoke returns.
                    return settings.h(scope, scope.G(unit, new ComposableLambdaImpl(-431986394, true, wrapper)), insets.a);
                }
        }
        // An index with no case yields null rather than Unit.
        return null;
    }
}
