/*
 * Compose function object that stores a mode plus five untyped captures and, in invoke, casts the
 * captures back to the types the chosen mode expects before emitting content. Modes 0 and 5
 * re-invoke LinkScreens.ResetScreen and WhisperComposables.MenuItem with a forced change mask.
 * Modes 1 to 4 emit content inline: a recovery-mail info block over animated content, a custom
 * wallpaper option with a delete badge, a help settings row, and three privacy settings rows.
 * Because the slots change meaning per mode, the constructor and mode must agree, and any mode
 * outside 0 to 5 throws.
 */
package app.register;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.dialog.TrailingNone;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Color3;
import java.util.List;

import androidx.compose.runtime.State;

import app.auth.ui.AuthScreens;
import app.chat.gallery.GalleryContentFunction;
import app.chat.prefs.CustomImageStore;
import app.chat2.Wallpaper;
import app.chat2.WallpaperKind;
import app.dialog.Icons;
import app.dialog.SwitchValue;
import app.dialog.TextValue;
import app.media6.MediaCache2;
import app.privacy.PrivacyViewModel;
import app.settings.ReportUiAction;
import app.settings.SectionNavigator;
import app.settings.SettingsScreenKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import app.sync5.PrivacyState;
import app.text.ArabicPlurals;
import app.theme.HamsPalette;
import app.ui2.DispatchTask;
import app.ui2.StateAction;
import app.ui4.MediaComposables;
import app.util.AppUtils;
import app.whisper2.WhisperComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsContentLambda implements Function2 {
    public final int mode;
    /**
     * The slots have no fixed type; for example in mode 5 first holds the title, second the click
     * handler and third the subtitle, while in mode 0 first holds a string and fifth a
     * ResetViewModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the captures positionally for the given mode; a capture of the wrong type only fails
     * later, as a ClassCastException when invoke casts it.
     */
    public SettingsContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Reads the slots in the order the mode-0 constructor writes them: second and
                // third are the two Function0 values, fourth the Function1 and fifth the view
                // model.
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.fourth;
                Function0 function02 = (Function0) this.third;
                ResetViewModel resetViewModel = (ResetViewModel) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming mask is only type-checked; updateChangedFlags(1) keeps the force
                // bit set, so ResetScreen recomposes instead of skipping.
                LinkScreens.ResetScreen(str, function0, function1, function02, resetViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                State composeValueState = (State) this.first;
                Context context = (Context) this.second;
                AddEmailViewModel addEmailViewModel = (AddEmailViewModel) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                MutableState mutableState2 = (MutableState) this.fifth;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skips the body only when the low two bits of the mask are 2, meaning unchanged,
                // and the composer allows skipping.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Fixed info block with the mail icon, titled recovery mail, explaining that a
                    // recovery link is sent there when the password is forgotten and nothing else.
                    AuthScreens.InfoBlock(Icons.MAIL, "بريد الاستعادة", "إن نسيت كلمة السر نرسل إليه رابطاً تستعيد به حسابك. لا رسائل غير ذلك.", false, null, composer2, 438, 24);
                    // The animation target is true when the mail status is Sent or Verified and
                    // false otherwise, so moving from Sent to Verified keeps it true and does not
                    // animate, while moving from any other status to Sent does.
                    Boolean valueOf = Boolean.valueOf(((SetupUiState) composeValueState.getValue()).mail == VerificationStatus.Sent || ((SetupUiState) composeValueState.getValue()).mail == VerificationStatus.Verified);
                    // The transition spec captures nothing, so it is created once, when the slot
                    // is still empty, and then read back on later compositions.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationLambda(18);
                        composer2.updateRememberedValue(remembered);
                    }
                    // rememberComposableLambda keeps one lambda instance under a fixed key and
                    // updates its body each composition, so AnimatedContent, labelled setup-mail,
                    // sees a stable content lambda built from the state, context, view model and
                    // two mutable states.
                    AnimatedContentKt.AnimatedContent(valueOf, null, (Function1) (Function1) remembered, null, "setup-mail", (Function1) null, (Function4) ComposableLambdaKt.rememberComposableLambda(-1796007600, true, new SetupScreenContent(composeValueState, context, addEmailViewModel, mutableState, mutableState2), composer2, 0), composer2, 1597824, 42);
                    break;
                }
            case 2:
                // Here first is the custom image id, second the current wallpaper, third the image
                // store, fourth a second string key and fifth a mutable state.
                String str2 = (String) this.first;
                Wallpaper wallpaper = (Wallpaper) this.second;
                CustomImageStore customImageStore = (CustomImageStore) this.third;
                String str3 = (String) this.fourth;
                MutableState mutableState3 = (MutableState) this.fifth;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // An outer top-start box holds the custom wallpaper option and, aligned to its
                    // top-end corner, a 36-sized pressable delete area.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer3, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(applierSlot);
                    } else {
                        composer3.useNode();
                    }
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(boxPolicy, composer3, nodeSetter);
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, composer3, nodeSetter2);
                    Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hashCode)) {
                        Bits.keyHash(hashCode, composer3, hashCode, nodeSetter3);
                    }
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(modifier, composer3, nodeSetter4);
                    // The custom option is built around the first capture, so it represents the
                    // stored image rather than a built-in wallpaper.
                    Wallpaper wallpaper2 = new Wallpaper(str2, "صورتي", WallpaperKind.CUSTOM, 0L, 0L, 0L, 56);
                    // Selected exactly when the current wallpaper's id equals that same id; e.g.
                    // after picking the custom image both are equal and the option shows as
                    // selected.
                    boolean selected = Intrinsics.areEqual(wallpaper.wallpaperId, str2);
                    // The select action is rebuilt only when the store instance or the id changes,
                    // otherwise the remembered one is reused; rememberedValue reads slots in
                    // order, so these remember steps must run in the same sequence on every
                    // composition.
                    boolean changed = composer3.changedInstance(customImageStore) | composer3.changed(str2);
                    Object remembered2 = composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered2 == empty) {
                        remembered2 = new StateAction(15, customImageStore, str2, mutableState3);
                        composer3.updateRememberedValue(remembered2);
                    }
                    SettingsScreenKt.settingsOption(wallpaper2, selected, (Function0) remembered2, composer3, 0);
                    Alignment alignment = Alignment.Companion.getTopEnd();
                    Modifier dropArea = Modifiers.size(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment), 36);
                    // The delete action depends on the store and the fourth capture instead of the
                    // id, so it is rebuilt when either of those changes.
                    boolean changed2 = composer3.changedInstance(customImageStore) | composer3.changed(str3);
                    Object remembered3 = composer3.rememberedValue();
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new DispatchTask(29, customImageStore, str3);
                        composer3.updateRememberedValue(remembered3);
                    }
                    // The corner area becomes pressable with a delete-image label for
                    // accessibility and gets the test tag settings_wp_drop.
                    Modifier dropModifier = TestTagKt.testTag(AppUtils.pressable(dropArea, (Function0) remembered3, false, 0.9f, 0, "حذف الصورة", composer3, 10), "settings_wp_drop");
                    Alignment innerAlignment = Alignment.Companion.getCenter();
                    // The delete area is a centered box whose modifier carries the press handling,
                    // so its whole 36 area triggers the delete action.
                    MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(innerAlignment, false);
                    int hashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer3, dropModifier);
                    // The node constructor and setters fetched for the outer box are reused here,
                    // since they are the same ComposeUiNode members for every node.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(applierSlot);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(boxPolicy2, composer3, nodeSetter);
                    ComposerUtils.set(localMap2, composer3, nodeSetter2);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hashCode2)) {
                        Bits.keyHash(hashCode2, composer3, hashCode2, nodeSetter3);
                    }
                    ComposerUtils.set(modifier2, composer3, nodeSetter4);
                    // The badge is a 26-sized circle clipped before a half-alpha black background,
                    // and it centers a 15-sized white trash icon.
                    Modifier badge = Modifiers.background(ClipKt.clip(Modifiers.size(modifierCompanion, 26), Modifiers.CIRCLE), Color3.withAlpha(0.5f, Color3.BLACK), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxPolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(innerAlignment, false);
                    int hashCode3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer3, badge);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(applierSlot);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUtils.set(boxPolicy3, composer3, nodeSetter);
                    ComposerUtils.set(localMap3, composer3, nodeSetter2);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), hashCode3)) {
                        Bits.keyHash(hashCode3, composer3, hashCode3, nodeSetter3);
                    }
                    ComposerUtils.set(modifier3, composer3, nodeSetter4);
                    ImageVector icon = Icons.TRASH;
                    long tint = Color3.WHITE;
                    Material.Icon(icon, "حذف الصورة", Modifiers.size(modifierCompanion, 15), tint, composer3, 3510, 0);
                    // The three endNode calls close the badge, the delete area and the outer box,
                    // the reverse of their startReusableNode calls; dropping one would leave a
                    // node open in the tree.
                    composer3.endNode();
                    composer3.endNode();
                    composer3.endNode();
                    break;
                }
            case 3:
                // Here first is a test tag, second the row title, third a Context, fourth a string
                // and fifth the palette, all three of the latter feeding the click action.
                String str4 = (String) this.first;
                String str5 = (String) this.second;
                Context context2 = (Context) this.third;
                String str6 = (String) this.fourth;
                HamsPalette appPalette = (HamsPalette) this.fifth;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    ImageVector helpIcon = Icons.HELP;
                    Modifier taggedModifier = TestTagKt.testTag(Modifier.Companion, str4);
                    // The click action is rebuilt when any input changes: changedInstance compares
                    // the context by identity, changed compares the string and palette by
                    // equality.
                    boolean changed3 = composer4.changedInstance(context2) | composer4.changed(str6) | composer4.changed(appPalette);
                    Object remembered4 = composer4.rememberedValue();
                    if (changed3 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new StateAction(17, context2, str6, appPalette);
                        composer4.updateRememberedValue(remembered4);
                    }
                    Function0 onClick = (Function0) remembered4;
                    // A help-icon row with no trailing widget, titled by the second capture and
                    // tagged by the first.
                    AuthScreens.SettingsRow(str5, taggedModifier, null, helpIcon, null, TrailingNone.INSTANCE, null, false, false, null, null, onClick, composer4, 199680, 2004);
                    break;
                }
            case 4:
                // Here first is the settings UI state, second and fifth the settings and privacy
                // view models, third the exception count and fourth the privacy state, any of
                // which but the view models may be null.
                SettingsUi settingsUi = (SettingsUi) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                Integer num = (Integer) this.third;
                PrivacyState privacyState = (PrivacyState) this.fourth;
                PrivacyViewModel privacyViewModel = (PrivacyViewModel) this.fifth;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    ImageVector icon2 = Icons.MAIL;
                    // The switch is on only when requestMode is TRUE; a null requestMode shows it
                    // off and also passes false as the row's ninth argument, which is true only
                    // once requestMode is known.
                    SwitchValue switchValue = new SwitchValue(Intrinsics.areEqual(settingsUi.requestMode, Boolean.TRUE));
                    boolean z2 = settingsUi.requestMode != null;
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    Modifier a2 = TestTagKt.testTag(modifierCompanion2, "settings_request_mode");
                    boolean h = composer5.changedInstance(settingsViewModel);
                    Object remembered5 = composer5.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    if (h || remembered5 == empty2) {
                        // A bound function reference to toggleRequestMode on the current view
                        // model, rebuilt only when a different view model instance arrives.
                        ReportUiAction reportUiAction = new ReportUiAction(0, settingsViewModel, SettingsViewModel.class, "toggleRequestMode", "toggleRequestMode()V", 0, 0, 10);
                        composer5.updateRememberedValue(reportUiAction);
                        remembered5 = reportUiAction;
                    }
                    AuthScreens.SettingsRow("طلب المراسلة", a2, "أوّل رسالة من شخصٍ جديد تصل كطلب.", icon2, null, switchValue, null, false, z2, null, null, (Function0) ((FunctionReferenceImpl) remembered5), composer5, 3510, 1744);
                    ImageVector icon3 = Icons.SELECT;
                    // A null count shows an ellipsis, 0 shows a fixed none text, and any other
                    // count goes through ArabicPlurals.pluralize; e.g. 3 gives the plural form
                    // chosen for 3.
                    TextValue textValue = new TextValue(num == null ? "…" : num.intValue() == 0 ? "لا شيء" : ArabicPlurals.pluralize(num.intValue(), ArabicPlurals.setup));
                    // Like the request-mode row, this flag is true only once privacyState is
                    // non-null.
                    boolean z3 = privacyState != null;
                    Modifier a3Modifier = TestTagKt.testTag(modifierCompanion2, "privacy_row_exceptions");
                    boolean h2 = composer5.changedInstance(privacyViewModel);
                    Object remembered6 = composer5.rememberedValue();
                    if (h2 || remembered6 == empty2) {
                        ReportUiAction reportUiAction2 = new ReportUiAction(0, privacyViewModel, PrivacyViewModel.class, "openHub", "openHub()V", 0, 0, 11);
                        composer5.updateRememberedValue(reportUiAction2);
                        remembered6 = reportUiAction2;
                    }
                    AuthScreens.SettingsRow("استثناءات الخصوصية", a3Modifier, null, icon3, null, textValue, null, false, z3, null, null, (Function0) ((FunctionReferenceImpl) remembered6), composer5, 3126, 1748);
                    ImageVector icon4 = Icons.BAN;
                    Modifier a4 = TestTagKt.testTag(modifierCompanion2, "settings_go_blocked");
                    boolean h3 = composer5.changedInstance(settingsViewModel);
                    Object remembered7 = composer5.rememberedValue();
                    if (h3 || remembered7 == empty2) {
                        // The blocked row's click handler, remembered per settings view model
                        // instance like the request-mode action.
                        remembered7 = new SectionNavigator(settingsViewModel, 4);
                        composer5.updateRememberedValue(remembered7);
                    }
                    Function0 onBlockedClick = (Function0) remembered7;
                    AuthScreens.SettingsRow("المحظورون", a4, null, icon4, null, TrailingNone.INSTANCE, null, false, false, null, null, onBlockedClick, composer5, 199734, 2004);
                    break;
                }
            case 5:
                // Reads the slots as the mode-5 constructor writes them: first title, third
                // subtitle, fourth icon, fifth modifier and second click handler, with the change
                // mask forced as in mode 0.
                WhisperComposables.MenuItem((String) this.first, (String) this.third, (ImageVector) this.fourth, (Modifier) this.fifth, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Modes 6 and 7 (in the piece SettingsContentLambda.2.java) are built by nothing.
                throw new IllegalStateException("SettingsContentLambda mode " + this.mode + " is built by nothing");
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the click handler to second and the subtitle to third to match the reads in mode 5;
     * the int argument is not stored.
     */
    public SettingsContentLambda(String title, String subtitle, ImageVector icon, Modifier modifier, Function0 onClick, int i) {
        this.mode = 5;
        this.first = title;
        this.third = subtitle;
        this.fourth = icon;
        this.fifth = modifier;
        this.second = onClick;
    }

    /**
     * Writes action2 to third and the callback to fourth, matching mode 0, which passes second
     * before third to ResetScreen; the int argument is not stored.
     */
    public SettingsContentLambda(String text, Function0 action, Function1 callback, Function0 action2, ResetViewModel viewModel, int i) {
        this.mode = 0;
        this.first = text;
        this.second = action;
        this.fourth = callback;
        this.third = action2;
        this.fifth = viewModel;
    }
}
