/*
 * Renders one of five Compose UI bodies, chosen by the kind field: a media viewer top bar, a
 * registration footer, buttons for a suspended account, a suspension notice with an appeal form,
 * and a confirmation for revoking a linked device. Each constructor fills the same four Object
 * slots and the flag. invoke casts those slots back according to kind, so a slot's meaning depends
 * on kind alone. Mutable state objects come from the caller. Reading them inside invoke ties
 * recomposition to their values, and the callbacks built from them are cached with the composer's
 * remember slots. Kinds 1 to 4 first ask the composer whether they may skip. Kind 0 always
 * composes, and any kind outside 0 to 4 throws when invoked, not when constructed.
 */
package app.ui4;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.auth.ui.AuthScreens;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * A single composable lambda shared by several screens, selected by kind. Every kind stores its
 * five inputs in the same four Object slots plus flag, and each constructor sets kind and puts
 * every value in the slot its case casts from. Kind 4 is the body of the linked-device revoke
 * dialog (SettingsScreenKt.revokeDialog).
 */
public final class SuspensionContent implements Function3 {
    /**
     * Branch selector for invoke. Only 0 through 4 have bodies. Nothing checks the value at
     * construction, so a bad kind only fails when the lambda is first composed.
     */
    public final int kind;
    /**
     * First callback or model, depending on kind: close action (0), next action (1), appeal view
     * model (2), suspension record (3), dismiss action (4).
     */
    public final Object first;
    /**
     * Title (0), register state (1), Android Context (2), fallback message (3) or palette (4). The
     * cast in invoke decides the type, so a value of the wrong type throws ClassCastException
     * during composition.
     */
    public final Object second;
    /**
     * Kind 0 uses it to pick the flat header over the gradient one and the shorter bar height.
     * Kind 1 forwards it to the next button. Kinds 2 and 3 use it to turn on the appeal controls.
     * Kind 4 treats it as the in-progress revoke that blocks cancelling.
     */
    public final boolean flag;
    /**
     * Actions lambda (0), page index state (1), draft text state (2), appeal UI state (3) or
     * linked device (4).
     */
    public final Object third;
    /**
     * Subtitle (0), login callback (1), appeal UI state (2), draft text state (3) or confirm
     * callback (4). For kinds 2 and 3 the appeal state and the draft swap between third and
     * fourth, so callers must follow each kind's casts.
     */
    public final Object fourth;

    /**
     * Fixes kind 1. The parameter order does not match the slot order: registerState goes to
     * second and pageState to third, which is what case 1 reads. Swapping them would break only at
     * composition time, as a ClassCastException.
     */
    public SuspensionContent(Function0 onNext, boolean canContinue, MutableIntState pageState, MutableState registerState, Function0 onLogin) {
        this.kind = 1;
        this.first = onNext;
        this.flag = canContinue;
        this.third = pageState;
        this.second = registerState;
        this.fourth = onLogin;
    }

    /**
     * Fixes kind 3. The fallback message sits in second and is used only when the suspension, or
     * its message, is null or blank.
     */
    public SuspensionContent(app.retry.Suspension suspension, String fallbackMessage, boolean appealing, MutableState appealState, MutableState appealDraft) {
        this.kind = 3;
        this.first = suspension;
        this.second = fallbackMessage;
        this.flag = appealing;
        this.third = appealState;
        this.fourth = appealDraft;
    }

    /**
     * General constructor, and the only one that can produce kinds 0 and 2. Its arguments come in
     * the order flag, first, third, second, fourth, kind. It does not check that the values fit
     * the kind, so a mismatch shows up as a cast failure inside invoke.
     */
    public SuspensionContent(boolean flag, Object first, Object third, Object second, Object fourth, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 4. The device goes to third and the dismiss callback to first, matching the casts
     * in case 4. revoking becomes the flag, which disables the cancel button.
     */
    public SuspensionContent(app.account2.LinkedDevice device, app.theme.HamsPalette palette, boolean revoking, Function0 onDismiss, Function0 onConfirm) {
        this.kind = 4;
        this.third = device;
        this.second = palette;
        this.flag = revoking;
        this.first = onDismiss;
        this.fourth = onConfirm;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int kind = this.kind;
        // Sentinel for a remember slot that has never been written. Each cached callback below is
        // rebuilt when this sentinel is found or when the composer reports an input changed;
        // otherwise the stored instance is reused, so children get a stable callback.
        Object empty = Composer.Companion.getEmpty();
        boolean flag = this.flag;
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Used only for the confirm button's weight in kind 4. The other weights use the literal
        // 1.0 directly.
        float fullWeight = 1.0F;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        switch (kind) {
            // Kind 0 has no shouldExecute check, so it lays out the whole bar on every invocation.
            // Its change bits are only unboxed, never tested.
            case 0:
                {
                    // Viewer top bar: close button, title column and trailing actions
                    Function0 onClose = (Function0) first;
                    ComposableLambda actions = (ComposableLambda) third;
                    String title = (String) second;
                    String subtitle = (String) fourth;
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                    Brush background;
                    // With the flag set, the background is a two-stop brush whose stops are the
                    // same panel colour, so it draws as a flat fill. Otherwise four stops fade to
                    // transparent, at offsets 0, 0.62, 0.84 and 1.0, which must stay ascending.
                    if (flag) {
                        Color[] colors = new Color[2];
                        long headerColor = ThemeColors.ColorPanel;
                        colors[0] = Color3.box(headerColor);
                        colors[1] = Color3.box(headerColor);
                        background = app.gradient.GradientFactory.fromColors(CollectionsKt.listOf(colors));
                    } else {
                        Pair[] stops = new Pair[4];
                        Float offset0 = 0.0F;
                        long color0 = Color2.fromArgb(3641181446L);
                        Color stopColor0 = Color3.box(color0);
                        stops[0] = new Pair(offset0, stopColor0);
                        Float offset1 = 0.62F;
                        long color1 = Color2.fromArgb(2785543430L);
                        Color stopColor1 = Color3.box(color1);
                        stops[1] = new Pair(offset1, stopColor1);
                        Float offset2 = 0.84F;
                        long color2 = Color2.fromInt(1292371206);
                        Color stopColor2 = Color3.box(color2);
                        stops[2] = new Pair(offset2, stopColor2);
                        Float offset3 = 1.0F;
                        long color3 = Color3.TRANSPARENT;
                        Color stopColor3 = Color3.box(color3);
                        stops[3] = new Pair(offset3, stopColor3);
                        background = app.gradient.GradientFactory.fromStops(stops);
                    }
                    // The background goes on before the status-bar padding, so the fill also
                    // covers the inset area while the bar's content is pushed below it.
                    Modifier withBackground = Modifiers.background(fillWidth, background, null, 6);
                    Modifier withInsets = WindowInsetsPaddingKt.windowInsetsPadding(withBackground, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0));
                    float horizontalPadding = 6;
                    // Horizontal padding is 6 on each side. The bottom padding is 0 when the flag
                    // is set, and the panel header value otherwise. The height, 60 or 64, is added
                    // after the insets and padding, so it sizes only the content area, and the
                    // full bar grows by the status-bar inset. The test tag viewer_top goes on
                    // last.
                    Modifier topModifier = TestTagKt.testTag(Modifiers.height(Modifiers.padding(withInsets, horizontalPadding, 0.0F, horizontalPadding, flag ? 0 : PanelComposables.headerBottomPadding, 2), flag ? 60 : 64), "viewer_top");
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Every layout node below follows the same sequence. startReusableNode is
                    // followed by createNode on first insertion or useNode on reuse. Then come the
                    // measure policy and the composition locals, the key hash (set only when
                    // inserting or when it differs from the remembered value), and the modifier.
                    // The children follow, and a matching endNode closes it. This outer row stays
                    // open until after the actions row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, topModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(locals, composer, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(rowModifier, composer, setModifier);
                    // The close button is the row's first child, tagged viewer_close, and calls
                    // onClose directly with no remembered wrapper.
                    PanelComposables.iconLabelButton(PlayerIcons.close, "\u0625\u063a\u0644\u0627\u0642", onClose,
                            TestTagKt.testTag(companion, "viewer_close"), false, false, 0.0F, 0.0F, 0L, composer,
                            3126, 496);
                    TextStyle titleStyle;
                    // The flat header uses the default style. The gradient header adds a shadow
                    // with blur 6 and an offset packed into one long: the x float's bits in the
                    // high 32 bits, the y float's in the low 32. Here x is 0.0 and y is 1.5, so
                    // the shadow falls 1.5 below the text.
                    if (flag) {
                        titleStyle = TextStyle.Companion.getDefault();
                    } else {
                        titleStyle = TextStyles.withShadow(TextStyle.Companion.getDefault(),
                                Brushes.shadow(6.0F, Color2.fromArgb(3003121664L), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(1.5F) & 0xffffffffL));
                    }
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The title column gets weight 1 with fill on, so it takes all the width left
                    // between the close button and the actions row, less 4 of horizontal padding
                    // on each side.
                    Modifier bodyModifier = Modifiers.paddingSymmetric(4, 0.0F, 2, rowScope.weight(companion, 1.0F, true));
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, bodyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(columnLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        Bits.setCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposerUtils.set(columnModifier, composer, setModifier);
                    long titleColor = ThemeColors.ColorOnBrand;
                    // The title style merges callout with titleStyle, so the shadow chosen above
                    // also reaches the title. The subtitle merges the same titleStyle.
                    TextComponent.Text(title, null, titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, app.theme.AppTypography.toTextStyle(app.theme.Typography.callout).merge(titleStyle), composer, 384, 24960, 110586);
                    // The subtitle line is composed only for a non-empty string. Each outcome has
                    // its own replace-group key, so the slot table stays consistent when the
                    // subtitle appears or disappears. The subtitle must not be null, since its
                    // length is read.
                    if (subtitle.length() > 0) {
                        composer.startReplaceGroup(-723777525);
                        // Subtitle colour: the surface text colour for the flat header, otherwise
                        // the title colour at 0.82 alpha.
                        TextComponent.Text(subtitle, null, flag ? ThemeColors.ColorOnSurface : Color3.withAlpha(0.82F, titleColor), 0L, null, 0L, null, 0L, 2, false, 1, 0, app.theme.Typography.footnote.merge(titleStyle), composer, 0, 24960, 110586);
                    } else {
                        composer.startReplaceGroup(-730550126);
                    }
                    composer.endReplaceGroup();
                    // Closes the title column. The outer row is still open, so the actions row
                    // becomes its third child.
                    composer.endNode();
                    // Actions row with 2 spacing, vertically centred. Its content is the caller's
                    // lambda, invoked with the row scope and change bits 6.
                    MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(2), centerVertically, composer, 54);
                    int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(actionsPolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(actionsLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                        Bits.setCompositeKey(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                    }
                    ComposerUtils.set(actionsModifier, composer, setModifier);
                    actions.invoke(rowScope, composer, 6);
                    composer.endNode();
                    // Closes the outer row opened for the bar. Removing either endNode would leave
                    // the node tree unbalanced.
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    // Register page footer: next button and login link
                    Function0 onNext = (Function0) first;
                    MutableIntState pageState = (MutableIntState) third;
                    State registerState = (MutableState) second;
                    Function0 onLogin = (Function0) fourth;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(column, "$this$NightPage");
                    // Skips the body when the change bits allow it. For example, changed = 16
                    // gives 16 & 0x11 = 16, so the first argument is false and the composer may
                    // jump to the group end. changed = 17 gives 17, which forces the body to run.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The label depends on the page index: below 3 it is the first label, and
                        // from 3 on the second. For example, page 2 gives the first label with
                        // lastStep false, while page 3 gives the second label with lastStep true.
                        String nextLabel = pageState.getIntValue() < 3 ? "\u0627\u0644\u062a\u0627\u0644\u064a"
                                : "\u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062d\u0633\u0627\u0628";
                        // Wraps onNext in a remembered ActionWrapper that is rebuilt only when
                        // onNext itself changes, so shinyButton keeps the same callback across
                        // recompositions.
                        boolean nextChanged = composer.changed(onNext);
                        Object remembered = composer.rememberedValue();
                        if (nextChanged || remembered == empty) {
                            remembered = new app.ui3.ActionWrapper(6, onNext);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        Modifier nextModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "register_next");
                        // Reading registerState here subscribes this lambda to it. A change to
                        // busy recomposes the footer and shows the button as loading.
                        boolean loading = ((app.register.RegisterUi) registerState.getValue()).busy;
                        boolean lastStep = pageState.getIntValue() == 3;
                        app.register.UiComponents.shinyButton(nextLabel, onClick, nextModifier, flag, loading, lastStep, composer, 384, 0);
                        // The login prompt row appears only on page 1. Other pages compose an
                        // empty group under a different key, and the shared endReplaceGroup closes
                        // either one.
                        if (pageState.getIntValue() == 1) {
                            composer.startReplaceGroup(-1301694549);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
                            ComposeUiNode.Companion.getClass();
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                Bits.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                            }
                            ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                            TextStyle subhead = app.theme.Typography.subhead;
                            TextComponent.Text("\u0644\u062f\u064a\u0643 \u062d\u0633\u0627\u0628\u061f", null, app.register.OnboardingColors.hintText, 0L, null, 0L, null, 0L, 0, false, 0, 0, subhead, composer, 390, 0, 131066);
                            // The link calls onLogin directly. Unlike onNext, it is not wrapped in
                            // a remembered callback.
                            app.register.UiComponents.textLink(3078, 4, null, "\u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644",
                                    composer, onLogin, true);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1315722483);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Suspension page buttons: appeal, support contact and terms
                    app.register.AppealViewModel viewModel = (app.register.AppealViewModel) first;
                    State draft = (MutableState) third;
                    Context context = (Context) second;
                    State appealState = (MutableState) fourth;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(column, "$this$NightPage");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Chooses the primary button in three ways. Flag set and writing gives
                        // send. Flag set without writing gives the button that opens the appeal.
                        // Flag clear gives contact support. Whatever the branch, the terms button
                        // is always added at the end.
                        if (flag && ((app.register.AppealUi) appealState.getValue()).writing) {
                            composer.startReplaceGroup(-1975133674);
                            // The send callback depends on both the view model instance and the
                            // draft state object. If either one changes, the remembered
                            // DispatchTask is rebuilt. The send button trims the draft before
                            // counting: for example, "  short text   " trims to 10 characters and
                            // enables sending.
                            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(draft);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new app.ui2.DispatchTask(16, viewModel, draft);
                                composer.updateRememberedValue(remembered);
                            }
                            // Send is enabled only when the draft, after StringsKt.b1, has at least
                            // 10 characters. Example: 9 characters stays disabled and 10 enables
                            // it. busy comes from the appeal state.
                            app.register.UiComponents.shinyButton("\u0623\u0631\u0633\u0644 \u0627\u0644\u0637\u0639\u0646", (Function0) remembered,
                                    TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "appeal_send"), StringsKt.trim((String) draft.getValue()).toString().length() >= 10,
                                    ((app.register.AppealUi) appealState.getValue()).busy, false, composer, 390, 32);
                            composer.endReplaceGroup();
                        } else if (flag) {
                            composer.startReplaceGroup(-1975123435);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object remembered = composer.rememberedValue();
                            if (viewModelChanged || remembered == empty) {
                                // Built once per view model instance. It is the callback of the
                                // button that starts an appeal, shown while the flag is set and no
                                // draft is being written.
                                remembered = new app.ui2.OpenAppealAction(20, viewModel);
                                composer.updateRememberedValue(remembered);
                            }
                            app.register.UiComponents.shinyButton("\u0627\u0637\u0639\u0646 \u0641\u064a \u0627\u0644\u0642\u0631\u0627\u0631",
                                    (Function0) remembered,
                                    TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "appeal_open"), false, false, false, composer, 390, 56);
                            composer.endReplaceGroup();
                        } else {
                            // With the flag clear, contact support becomes the primary button. It
                            // shares the suspended_contact tag with the secondary button in the
                            // next block, but that one is composed only when the flag is set, so
                            // the tag never appears twice.
                            composer.startReplaceGroup(-1975119332);
                            boolean contextChanged = composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (contextChanged || remembered == empty) {
                                remembered = new app.actions.ContextAction(context, 3);
                                composer.updateRememberedValue(remembered);
                            }
                            app.register.UiComponents.shinyButton("\u0645\u0631\u0627\u0633\u0644\u0629 \u0627\u0644\u062f\u0639\u0645",
                                    (Function0) remembered,
                                    TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "suspended_contact"), false, false, false, composer, 390, 56);
                            composer.endReplaceGroup();
                        }
                        // While the appeal controls are on, contact support moves down to a
                        // secondary action button with its own ContextAction. Without the flag, an
                        // empty group under a separate key keeps the structure aligned.
                        if (flag) {
                            composer.startReplaceGroup(-1975114467);
                            boolean contextChanged = composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (contextChanged || remembered == empty) {
                                remembered = new app.actions.ContextAction(context, 4);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onContact = (Function0) remembered;
                            app.register.UiComponents.actionButton(390, 24,
                                    TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F), "suspended_contact"),
                                    "\u0645\u0631\u0627\u0633\u0644\u0629 \u0627\u0644\u062f\u0639\u0645", null, composer, onContact,
                                    false);
                        } else {
                            composer.startReplaceGroup(-1134737644);
                        }
                        composer.endReplaceGroup();
                        // The terms button is unconditional, so it needs no replace group. Its
                        // remembered ContextAction depends only on the Context instance.
                        boolean contextChanged = composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (contextChanged || remembered == empty) {
                            remembered = new app.actions.ContextAction(context, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onTerms = (Function0) remembered;
                        app.register.UiComponents.actionButton(390, 24, SizeKt.fillMaxWidth(companion, 1.0F),
                                "\u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645", null,
                                composer, onTerms, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Suspension notice, appeal status and appeal form
                    app.retry.Suspension suspension = (app.retry.Suspension) first;
                    String message = (String) second;
                    State appealState = (MutableState) third;
                    MutableState draft = (MutableState) fourth;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(column, "$this$NightPage");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The shield icon and a fixed heading open every suspension notice. Only
                        // the body text and the note vary.
                        ImageVector icon = app.dialog.Icons.SHIELD;
                        // The body text comes from the suspension's message when both exist,
                        // otherwise from the fallback, and blank text is replaced by the default
                        // notice. For example, a null suspension with fallback "" shows the
                        // default, and a message of "   " also shows the default.
                        if (suspension != null) {
                            String reason = suspension.message;
                            if (reason != null) {
                                message = reason;
                            }
                        }
                        // The default body is used whenever StringsKt.J0 holds for the message.
                        // Otherwise the message is shown as given.
                        String body = StringsKt.isBlank(message)
                                ? "\u062a\u0645 \u0625\u064a\u0642\u0627\u0641 \u0647\u0630\u0627 \u0627\u0644\u062d\u0633\u0627\u0628 \u0644\u0645\u062e\u0627\u0644\u0641\u062a\u0647 \u0642\u0648\u0627\u0639\u062f \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645."
                                : message;
                        // The note shows an end date when the suspension has one, formatted with
                        // the "d MMMM yyyy" pattern followed by the time. Without a date, it shows
                        // a hint only if the flag is clear and no appeal status exists; otherwise
                        // the note stays null.
                        String note = null;
                        if ((suspension != null ? suspension.until : null) != null) {
                            Locale locale = app.dialog.ArabicDates.arabicLocale;
                            note = Bits.concat("\u064a\u0639\u0648\u062f \u0627\u0644\u062d\u0633\u0627\u0628 \u0641\u064a ", app.dialog.ArabicDates.formatWithPattern(suspension.until, "d MMMM yyyy"), " ", app.dialog.ArabicDates.formatTime(suspension.until), ".");
                        } else if (!flag && ((app.register.AppealUi) appealState.getValue()).status == null) {
                            note = "\u0625\u0646 \u0631\u0623\u064a\u062a \u0623\u0646 \u0627\u0644\u0625\u064a\u0642\u0627\u0641 \u062e\u0637\u0623\u060c \u0631\u0627\u0633\u0644\u0646\u0627 \u0645\u0646 \u0628\u0631\u064a\u062f\u0643 \u0648\u0633\u0646\u0631\u0627\u062c\u0639\u0647.";
                        }
                        AuthScreens.InfoBlock(icon, "\u062d\u0633\u0627\u0628\u0643 \u0645\u0648\u0642\u0648\u0641", body, true, note,
                                composer, 3126, 0);
                        // Maps the appeal status to a subtitle. The hash is compared first and
                        // equals then confirms the match, so a string that only collides still
                        // falls through. Only "open", "rejected" and "accepted" add a subtitle.
                        // Null or any other status composes an empty group with the shared
                        // fallback key.
                        String status = ((app.register.AppealUi) appealState.getValue()).status;
                        if (status != null) {
                            int statusHash = status.hashCode();
                            if (statusHash != -2146525273) {
                                if (statusHash != -608496514) {
                                    if (statusHash == 3417674 && status.equals("open")) {
                                        composer.startReplaceGroup(381312951);
                                        AuthScreens.SubtitleText("\u0648\u0635\u0644 \u0637\u0639\u0646\u0643 \u0625\u0644\u0649 \u0641\u0631\u064a\u0642 \u0647\u0645\u0633 \u0648\u0647\u0648 \u0642\u064a\u062f \u0627\u0644\u0645\u0631\u0627\u062c\u0639\u0629. \u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0644\u0627\u062d\u0642\u0627\u064b \u0644\u062a\u0631\u0649 \u0627\u0644\u0646\u062a\u064a\u062c\u0629.",
                                                "appeal_open_note", composer, 54);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-1100804523);
                                        composer.endReplaceGroup();
                                    }
                                } else if (status.equals("rejected")) {
                                    composer.startReplaceGroup(381317163);
                                    AuthScreens.SubtitleText("\u0631\u064f\u0641\u0636 \u0637\u0639\u0646\u0643 \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u0642\u0631\u0627\u0631.",
                                            "appeal_rejected_note", composer, 54);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1100804523);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                if (status.equals("accepted")) {
                                    composer.startReplaceGroup(381320018);
                                    AuthScreens.SubtitleText("\u0642\u064f\u0628\u0644 \u0637\u0639\u0646\u0643. \u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644 \u0645\u0646 \u062c\u062f\u064a\u062f.",
                                            "appeal_accepted_note", composer, 54);
                                } else {
                                    composer.startReplaceGroup(-1100804523);
                                }
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1100804523);
                            composer.endReplaceGroup();
                        }
                        // The appeal form appears under the same condition as the send button in
                        // kind 2: the flag is set and the appeal state says writing.
                        if (flag && ((app.register.AppealUi) appealState.getValue()).writing) {
                            composer.startReplaceGroup(-1063837519);
                            // Full-width column with 20 of top padding. Its children are spaced 8
                            // apart: the prompt label, the text field, the hint row and the
                            // optional error.
                            Modifier formModifier = Modifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 20, 0.0F, 0.0F, 13);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, formModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 constructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposerUtils.set(locals, composer, setLocals);
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                Bits.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                            }
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposerUtils.set(columnModifier, composer, setModifier);
                            TextStyle labelStyle = app.theme.AppTypography.toTextStyle(app.theme.Typography.callout);
                            TextComponent.Text("\u0644\u0645\u0627\u0630\u0627 \u062a\u0631\u0649 \u0623\u0646 \u0627\u0644\u0642\u0631\u0627\u0631 \u062e\u0637\u0623\u061f", null, app.register.OnboardingColors.labelText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 131066);
                            // The field shows the draft's current value. Its change callback is a
                            // StateUpdater bound to the draft state, rebuilt only when the state
                            // object changes, so each edit writes straight back into the draft and
                            // triggers recomposition.
                            String value = (String) draft.getValue();
                            boolean draftChanged = composer.changed(draft);
                            Object remembered = composer.rememberedValue();
                            if (draftChanged || remembered == empty) {
                                remembered = new app.ui2.StateUpdater(draft, 13);
                                composer.updateRememberedValue(remembered);
                            }
                            AuthScreens.showAppealText(value, (Function1) remembered, composer, 0);
                            // The hint row holds the explanatory text, weighted 1 with fill on so
                            // it takes the free width, and the character counter, which is
                            // therefore pushed to the end of the row.
                            Modifier hintRowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, hintRowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                            ComposerUtils.set(rowLocals, composer, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                Bits.setCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            ComposerUtils.set(rowModifier, composer, setModifier);
                            TextStyle footnote = app.theme.Typography.footnote;
                            long mutedColor = app.register.OnboardingColors.mutedText;
                            // The weight must be positive. With the literal 1.0 this guard never
                            // throws.
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            TextComponent.Text("\u064a\u064f\u062d\u0641\u0638 \u0645\u0627 \u062a\u0643\u062a\u0628\u0647 \u0645\u0639 \u0627\u0644\u0637\u0639\u0646 \u0648\u064a\u0642\u0631\u0624\u0647 \u0641\u0631\u064a\u0642 \u0647\u0645\u0633.", new LayoutWeightElement(1.0F, true), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 390, 0, 131064);
                            // The counter shows the length of the draft after StringsKt.b1 against
                            // "/1000". Example: a 42-character draft passes 42. Only a counter is
                            // shown here; nothing in this code limits input to 1000.
                            TextComponent.Text(format.FormatUtil.formatCount(StringsKt.trim((String) draft.getValue()).toString().length(), "/1000"), null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.copy(footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679), composer, 384, 0, 131066);
                            composer.endNode();
                            // An error line appears under the hint row only when the appeal state
                            // has an error. The two group keys differ by one, so the error can
                            // appear and disappear without confusing the slot table.
                            String error = ((app.register.AppealUi) appealState.getValue()).error;
                            if (error == null) {
                                composer.startReplaceGroup(1834679485);
                            } else {
                                composer.startReplaceGroup(1834679486);
                                app.register.UiComponents.statusText(error, app.register.AlertKind.Error,
                                        TestTagKt.testTag(companion, "appeal_error"), composer, 432, 0);
                            }
                            composer.endReplaceGroup();
                            // Closes the form column. The hint row was closed just before the
                            // error check, so the error sits in the column, not the row.
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1100804523);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Linked device revoke confirmation
                    app.account2.LinkedDevice device = (app.account2.LinkedDevice) third;
                    app.theme.HamsPalette palette = (app.theme.HamsPalette) second;
                    Function0 onDismiss = (Function0) first;
                    Function0 onConfirm = (Function0) fourth;
                    ColumnScope column = (ColumnScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(column, "$this$HamsCardDialog");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The title puts the device name between guillemets. The palette's text
                        // colour and the title3 style apply to it.
                        String title = Bits.concat("\u0625\u0644\u063a\u0627\u0621 \u00ab", device.getDeviceName(), "\u00bb\u061f");
                        TextStyle headline = app.theme.Typography.title3;
                        TextComponent.Text(title, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131066);
                        TextStyle subhead = app.theme.Typography.subhead;
                        long muted = palette.muted;
                        // The same medium spacing serves as the body text's top padding and as the
                        // gap between the two buttons.
                        float gap = app.theme.DialogSpacing.medium;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        TextComponent.Text("\u0633\u064a\u062e\u0631\u062c \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643 \u0648\u064a\u064f\u062d\u0630\u0641 \u0633\u062c\u0644\u0651\u0647 \u062d\u064a\u0646 \u064a\u062a\u0651\u0635\u0644.", Modifiers.padding(modifierCompanion, 0.0F, gap, 0.0F, 0.0F, 13), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, subhead, composer, 6, 0, 131064);
                        // Full-width button row, 20 below the body text, top-aligned. The two
                        // weighted buttons split it.
                        Modifier buttonsModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 20, 0.0F, 0.0F, 13);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), Alignment.Companion.getTop(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Bits.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                        app.dialog.ButtonVariant secondary = app.dialog.ButtonVariant.Secondary;
                        boolean revoking = this.flag;
                        // The cancel button gets !revoking and the confirm button gets revoking
                        // one argument later. Both follow the flag, so during a revoke the cancel
                        // button is blocked while the confirm button reflects the pending state.
                        boolean canDismiss = !revoking;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Both buttons use weight 1 with fill on, and the clamp to Float.MAX_VALUE
                        // never applies to 1.0. They share the width equally: for a row 300 wide
                        // with a gap of 12, each gets 144.
                        AuthScreens.AppButton("\u062a\u0631\u0627\u062c\u0639", onDismiss, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), secondary, null, canDismiss, false, false, null, composer, 3078, 464);
                        app.dialog.ButtonVariant danger = app.dialog.ButtonVariant.Danger;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The confirm button uses the Danger variant and the revoke_ok tag, so
                        // tests can find it.
                        AuthScreens.AppButton("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062c\u0647\u0627\u0632", onConfirm, TestTagKt.testTag(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : fullWeight, true), "revoke_ok"), danger, null, false, revoking, false, null, composer, 3078, 432);
                        // Closes the button row. The dialog's column belongs to the caller.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any kind other than 0 to 4 lands here and throws IllegalStateException, naming the
            // kind, during composition.
            default:
                // Kind 5 is built by nothing; its constructor and branch stand in
                // SuspensionContent.2.java.
                throw new IllegalStateException("SuspensionContent kind " + kind + " is built by nothing");
        }
    }
}
