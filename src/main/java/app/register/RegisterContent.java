/*
 * Renders one step of a registration flow inside an animated content switch. It sets up a
 * full-width column node and focuses the step's field through a shared focus requester and a
 * launched effect. It then shows either the name field, the password step with an optional invite
 * code and terms consent, or the handle field with availability feedback. The constructor values
 * are state and callbacks supplied by the caller. This class reads them and wraps them in
 * remembered lambdas that write back into the same states or the view model. Every replace group
 * started here is closed before the column node ends.
 */
package app.register;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.dispatch.Bits;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import android.content.Context;

import app.actions.ContextAction;
import app.actions.DispatchLambda;
import app.auth.ui.AuthScreens;
import app.model.PasswordStrength;
import app.model.PasswordUtils;
import app.status.RegistrationGate;
import app.status.RegistrationGates;
import app.ui2.DispatchTask;
import app.ui2.ScreenLambda;
import app.ui2.StateUpdater;
import app.ui2.ToggleTask;
import app.ui3.ActionWrapper;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RegisterContent implements Function4 {
    /**
     * Text typed on the password step. It supplies the field value and tells the strength meter
     * whether the password is empty.
     */
    public final MutableState password;
    /**
     * Keyboard controller handed to the focus effect and to the password and invite submit
     * actions. A new instance rebuilds those remembered lambdas.
     */
    public final SoftwareKeyboardController controller;
    /**
     * Display name typed on step 1, written through a remembered state updater.
     */
    public final MutableState name;
    /**
     * Called, through wrappers, when the name or handle field submits.
     */
    public final Function0 onNext;
    /**
     * Typed handle. It is compared with the handle of the last availability check to decide
     * whether that check still applies.
     */
    public final MutableState handle;
    /**
     * Target of the password, invite and handle change lambdas and of the suggestion row.
     */
    public final CodeEntryViewModel viewModel;
    /**
     * Registration gate whose mode string decides three things: the closed notice, the invite
     * field, and the keyboard action of the password field.
     */
    public final State gate;
    public final PasswordStrength passwordStrength;
    /**
     * Invite code text, shown and edited only when the gate mode is invite.
     */
    public final MutableState inviteCode;
    /**
     * Boolean consent flag read by the terms checkbox and flipped by its toggle lambda.
     */
    public final MutableState termsAccepted;
    /**
     * Used to build the two actions behind the terms consent callbacks.
     */
    public final Context context;
    /**
     * Holds the RegisterUi whose error and last handle check are displayed.
     */
    public final MutableState uiState;

    /**
     * The parameter order differs from the field order. The last state argument becomes password,
     * and the one before it becomes uiState.
     */
    public RegisterContent(SoftwareKeyboardController controller, MutableState mutableState, Function0 function0, MutableState mutableState2, CodeEntryViewModel viewModel, State composeValueState, PasswordStrength passwordStrength, MutableState mutableState3, MutableState mutableState4, Context context, MutableState mutableState5, MutableState mutableState6) {
        this.controller = controller;
        this.name = mutableState;
        this.onNext = function0;
        this.handle = mutableState2;
        this.viewModel = viewModel;
        this.gate = composeValueState;
        this.passwordStrength = passwordStrength;
        this.inviteCode = mutableState3;
        this.termsAccepted = mutableState4;
        this.context = context;
        this.uiState = mutableState5;
        this.password = mutableState6;
    }

    @Override
    public final Object invoke(Object animationState, Object value, Object composer, Object callback) {
        AnimatedContentScope AnimatedContent = (AnimatedContentScope) animationState;
        int state = (Integer) value;
        Composer $composer = (Composer) composer;
        ((Integer) callback).getClass();
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        Object rememberedValue = $composer.rememberedValue();
        Object key = Composer.Companion.getEmpty();
        // One focus requester is created on first composition and reused after that, so every
        // step's field attaches to the same requester.
        if (rememberedValue == key) {
            rememberedValue = new FocusRequester();
            $composer.updateRememberedValue(rememberedValue);
        }
        FocusRequester fieldSync = (FocusRequester) rememberedValue;
        SoftwareKeyboardController controller = this.controller;
        boolean invalid = $composer.changed(controller);
        Object rememberedValue2 = $composer.rememberedValue();
        // The effect lambda is rebuilt only when the keyboard controller changes. Because the
        // LaunchedEffect key is Unit, the effect starts once when this content enters composition,
        // and a rebuilt lambda does not restart it.
        if (invalid || rememberedValue2 == key) {
            rememberedValue2 = new DelayedDispose(controller, fieldSync, null, 0);
            $composer.updateRememberedValue(rememberedValue2);
        }
        Function2 effect = (Function2) rememberedValue2;
        Unit unit = Unit.INSTANCE;
        EffectsKt.LaunchedEffect(unit, effect, $composer, 0);
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
        // Top arrangement and start alignment. The following steps are the inline body of a
        // Column: create or reuse the node, then set the measure policy, locals, key hash and
        // modifier before emitting children.
        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
        int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap currentLocalMap = $composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillMaxWidth);
        ComposeUiNode.Companion.getClass();
        Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
        $composer.startReusableNode();
        // A new node is created while inserting for the first time. On recomposition the existing
        // node is reused.
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        ComposerUtils.set(columnMeasure, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerUtils.set(currentLocalMap, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 updateBlock$iv3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the
        // remembered value.
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            Bits.keyHash(compositeKeyHash, $composer, compositeKeyHash, updateBlock$iv3);
        }
        ComposerUtils.set(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
        // 12 dp is used as the top spacer here and as the top padding of the closed notice and the
        // suggestions row.
        float spacing = 12;
        SpacerKt.Spacer(Modifiers.height(companion, spacing), $composer, 0);
        Function0 onSubmit = this.onNext;
        State gate = this.gate;
        // Step 1 asks for the display name, step 2 for the handle, any other step for the password.
        if (state == 1) {
            // Each step branch opens a replace group with its own key, so the composer keeps the
            // branches apart when the step changes.
            $composer.startReplaceGroup(-750905809);
            UiComponents.labelValue("\u0645\u0627 \u0627\u0633\u0645\u0643\u061f",
                    "\u0647\u0643\u0630\u0627 \u064a\u0638\u0647\u0631 \u0627\u0633\u0645\u0643 \u0644\u0645\u0646 \u062a\u0631\u0627\u0633\u0644\u0647\u0645\u060c \u0648\u062a\u0633\u062a\u0637\u064a\u0639 \u062a\u063a\u064a\u064a\u0631\u0647 \u0645\u062a\u0649 \u0634\u0626\u062a.",
                    null, $composer, 54);
            SpacerKt.Spacer(Modifiers.height(companion, 28), $composer, 0);
            MutableState nameState = this.name;
            String name = (String) nameState.getValue();
            boolean rememberedValue3 = $composer.changed(nameState);
            Object rememberedValue4 = $composer.rememberedValue();
            // The setter lambda is rebuilt only if the name state instance changes.
            if (rememberedValue3 || rememberedValue4 == key) {
                rememberedValue4 = new StateUpdater(nameState, 16);
                $composer.updateRememberedValue(rememberedValue4);
            }
            Function1 onValueChange = (Function1) rememberedValue4;
            boolean rememberedValue5 = $composer.changed(onSubmit);
            Object rememberedValue6 = $composer.rememberedValue();
            if (rememberedValue5 || rememberedValue6 == key) {
                // Submitting the name field calls onNext through this wrapper, which is rebuilt
                // only when onNext changes.
                rememberedValue6 = new ActionWrapper(9, onSubmit);
                $composer.updateRememberedValue(rememberedValue6);
            }
            // The name field gets the shared focus requester and the test tag register_name.
            UiComponents.formTextField(name, onValueChange, "\u0627\u0633\u0645\u0643", null, false, false, null, 0, 2, 0,
                    (Function0) rememberedValue6, null, null, fieldSync, "register_name", null, $composer, 100663680, 27648, 39672);
            UiComponents.statusText("\u0627\u0633\u0645\u0643 \u0627\u0644\u062d\u0642\u064a\u0642\u064a\u0651 \u0623\u0648 \u0627\u0633\u0645\u064c \u064a\u0639\u0631\u0641\u0643 \u0628\u0647 \u0623\u0635\u062f\u0642\u0627\u0624\u0643.",
                    null, null, $composer, 6, 6);
            // The closed notice appears only when the gate mode equals "closed". With any other
            // mode nothing is shown under the name field.
            if (Intrinsics.areEqual(((RegistrationGate) gate.getValue()).mode, "closed")) {
                $composer.startReplaceGroup(-750222259);
                List registrationModes2 = RegistrationGates.registrationModes;
                RegistrationGate gate$iv$iv = (RegistrationGate) gate.getValue();
                Intrinsics.checkNotNullParameter(gate$iv$iv, "gate");
                String text$iv$iv = gate$iv$iv.message;
                String mode$iv$iv = gate$iv$iv.mode;
                boolean isInvite = mode$iv$iv.equals("invite");
                String fallback = "\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0641\u064a \u0647\u0645\u0633 \u0645\u063a\u0644\u0642\u064c \u0645\u0624\u0642\u0651\u062a\u0627\u064b. \u062d\u0627\u0648\u0644 \u0644\u0627\u062d\u0642\u0627\u064b.";
                // The gate's own message wins; otherwise a default text for its mode is shown.
                if (isInvite) {
                    if (text$iv$iv == null) {
                        text$iv$iv = "\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0641\u064a \u0647\u0645\u0633 \u0627\u0644\u0622\u0646 \u0628\u062f\u0639\u0648\u0629. \u0627\u0643\u062a\u0628 \u0631\u0645\u0632 \u0627\u0644\u062f\u0639\u0648\u0629 \u0627\u0644\u0630\u064a \u0648\u0635\u0644\u0643.";
                    }
                } else if (mode$iv$iv.equals("closed")) {
                    if (text$iv$iv == null) {
                        text$iv$iv = "\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0641\u064a \u0647\u0645\u0633 \u0645\u063a\u0644\u0642\u064c \u0645\u0624\u0642\u0651\u062a\u0627\u064b. \u062d\u0627\u0648\u0644 \u0644\u0627\u062d\u0642\u0627\u064b.";
                    }
                } else {
                    text$iv$iv = null;
                }
                // A null text falls back to the fixed closed notice, and a fixed sentence is
                // always appended. The notice is tagged register_closed and padded 12 dp on top.
                UiComponents.statusText((text$iv$iv != null ? text$iv$iv : fallback)
                        .concat(" \u0625\u0646 \u0643\u0627\u0646 \u0644\u0643 \u062d\u0633\u0627\u0628\u064c \u0641\u0627\u062f\u062e\u0644 \u0628\u0647."),
                        AlertKind.Error,
                        TestTagKt.testTag(Modifiers.padding(companion, 0.0f, spacing, 0.0f, 0.0f, 13), "register_closed"),
                        $composer, 432, 0);
            } else {
                // The same key is used wherever an optional block renders nothing, so the
                // following endReplaceGroup stays balanced.
                $composer.startReplaceGroup(-766203038);
            }
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
        } else if (state != 2) {
            CodeEntryViewModel viewModel = this.viewModel;
            MutableState uiState = this.uiState;
            $composer.startReplaceGroup(-746903430);
            UiComponents.labelValue("\u0643\u0644\u0645\u0629 \u0633\u0631\u0651 \u0644\u062d\u0633\u0627\u0628\u0643",
                    "\u0627\u062c\u0639\u0644\u0647\u0627 \u0637\u0648\u064a\u0644\u0629 \u064a\u0635\u0639\u0628 \u062a\u062e\u0645\u064a\u0646\u0647\u0627\u060c \u0648\u0644\u0627 \u062a\u0633\u062a\u0639\u0645\u0644\u0647\u0627 \u0641\u064a \u0645\u0643\u0627\u0646\u064d \u0622\u062e\u0631.",
                    null, $composer, 54);
            SpacerKt.Spacer(Modifiers.height(companion, 28), $composer, 0);
            MutableState passwordState = this.password;
            String password$iv$iv = (String) passwordState.getValue();
            boolean rememberedValue7 = $composer.changedInstance(viewModel);
            Object rememberedValue8 = $composer.rememberedValue();
            if (rememberedValue7 || rememberedValue8 == key) {
                // The password change lambda is built from the view model and the password state
                // with variant 1. It is rebuilt when the view model instance changes.
                rememberedValue8 = new PrivacyLevel(viewModel, passwordState, 1);
                $composer.updateRememberedValue(rememberedValue8);
            }
            Function1 onPasswordChange = (Function1) rememberedValue8;
            // The keyboard action int depends only on whether the gate mode is invite: 6 when the
            // invite field follows, 7 otherwise.
            int imeAction$iv$iv = Intrinsics.areEqual(((RegistrationGate) gate.getValue()).mode, "invite") ? 6 : 7;
            boolean rememberedValue9 = $composer.changed(gate) | $composer.changed(controller);
            Object rememberedValue10 = $composer.rememberedValue();
            // The submit action captures both gate and controller, so it is rebuilt when either
            // one changes.
            if (rememberedValue9 || rememberedValue10 == key) {
                rememberedValue10 = new DispatchTask(18, controller, gate);
                $composer.updateRememberedValue(rememberedValue10);
            }
            Function0 onPasswordSubmit = (Function0) rememberedValue10;
            ContentType.Companion.getClass();
            // The password field uses the new-password autofill content type and the shared focus
            // requester.
            UiComponents.formTextField(password$iv$iv, onPasswordChange, "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631", null, false, true, null, 0, 0,
                    imeAction$iv$iv, onPasswordSubmit, null, null, fieldSync, "register_password", ContentType.Companion.getNewPassword(), $composer, 196992, 27648, 6616);
            // Emptiness is read fresh from the state and passed to the strength meter together
            // with the strength value.
            boolean passwordEmpty = ((String) passwordState.getValue()).length() == 0;
            UiComponents.passwordStrengthMeter(this.passwordStrength, passwordEmpty, null, $composer, 0);
            // The invite code block appears only in invite mode. Its group key differs from the
            // empty-case key used otherwise.
            if (Intrinsics.areEqual(((RegistrationGate) gate.getValue()).mode, "invite")) {
                $composer.startReplaceGroup(-745980963);
                SpacerKt.Spacer(Modifiers.height(companion, 18), $composer, 0);
                MutableState inviteState = this.inviteCode;
                String inviteCode$iv$iv = (String) inviteState.getValue();
                // The change lambda is built with variant 2 and is rebuilt if either the invite
                // state or the view model changes.
                boolean rememberedValue11 = $composer.changed(inviteState) | $composer.changedInstance(viewModel);
                Object rememberedValue12 = $composer.rememberedValue();
                if (rememberedValue11 || rememberedValue12 == key) {
                    rememberedValue12 = new PrivacyLevel(viewModel, inviteState, 2);
                    $composer.updateRememberedValue(rememberedValue12);
                }
                Function1 onValueChange2 = (Function1) rememberedValue12;
                boolean z7 = ((String) inviteState.getValue()).length() > 0;
                boolean $dirty1 = $composer.changed(controller);
                Object it$iv$iv$iv = $composer.rememberedValue();
                if ($dirty1 || it$iv$iv$iv == key) {
                    it$iv$iv$iv = new DisposeCallback(controller, 1);
                    $composer.updateRememberedValue(it$iv$iv$iv);
                }
                Function0 onSubmit2 = (Function0) it$iv$iv$iv;
                Set COMMON_PASSWORDS2 = PasswordUtils.INSTANCE.getCOMMON_PASSWORDS();
                String rawInvite = (String) inviteState.getValue();
                Intrinsics.checkNotNullParameter(rawInvite, "raw");
                // The invite field's status is Ok only when the code normalized by PasswordUtils
                // has exactly 16 characters, and Neutral otherwise. For example, a 15-character
                // normalized code stays Neutral.
                UiComponents.formTextField(inviteCode$iv$iv, onValueChange2, "\u0631\u0645\u0632 \u0627\u0644\u062f\u0639\u0648\u0629", null, z7, false,
                        null, 2, 1, 7, onSubmit2, PasswordUtils.INSTANCE.normalize(rawInvite).length() == 16 ? AlertKind.Ok : AlertKind.Neutral, null, null,
                        "register_invite", null, $composer, 918552960, 24576, 45160);
                // When the gate carries its own message it replaces the default invite hint.
                String message2 = ((RegistrationGate) gate.getValue()).message;
                UiComponents.statusText(message2 == null
                        ? "\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0641\u064a \u0647\u0645\u0633 \u0627\u0644\u0622\u0646 \u0628\u062f\u0639\u0648\u0629 \u2014 \u0633\u062a\u0651\u0629 \u0639\u0634\u0631 \u0645\u062d\u0631\u0641\u0627\u064b \u0648\u0635\u0644\u062a\u0643 \u0645\u0646 \u0641\u0631\u064a\u0642 \u0647\u0645\u0633."
                        : message2, null, null, $composer, 0, 6);
            } else {
                $composer.startReplaceGroup(-766203038);
            }
            $composer.endReplaceGroup();
            SpacerKt.Spacer(Modifiers.height(companion, 22), $composer, 0);
            MutableState termsState = this.termsAccepted;
            boolean checked$iv$iv = (Boolean) termsState.getValue();
            boolean rememberedValue13 = $composer.changed(termsState);
            Object rememberedValue14 = $composer.rememberedValue();
            // The toggle lambda flips the terms flag and is rebuilt only if the terms state
            // changes.
            if (rememberedValue13 || rememberedValue14 == key) {
                rememberedValue14 = new ToggleTask(termsState, 27);
                $composer.updateRememberedValue(rememberedValue14);
            }
            Function0 onCheck$iv$iv = (Function0) rememberedValue14;
            Context context$iv$iv = this.context;
            boolean rememberedValue15 = $composer.changedInstance(context$iv$iv);
            Object rememberedValue16 = $composer.rememberedValue();
            if (rememberedValue15 || rememberedValue16 == key) {
                // Two context actions, with variants 7 and 8, become the third and fourth
                // callbacks of terms consent. Each one is rebuilt when the context instance
                // changes.
                rememberedValue16 = new ContextAction(context$iv$iv, 7);
                $composer.updateRememberedValue(rememberedValue16);
            }
            Function0 onReadTerms$iv$iv = (Function0) rememberedValue16;
            boolean rememberedValue17 = $composer.changedInstance(context$iv$iv);
            Object rememberedValue18 = $composer.rememberedValue();
            if (rememberedValue17 || rememberedValue18 == key) {
                rememberedValue18 = new ContextAction(context$iv$iv, 8);
                $composer.updateRememberedValue(rememberedValue18);
            }
            AuthScreens.termsConsent(checked$iv$iv, onCheck$iv$iv, onReadTerms$iv$iv, (Function0) rememberedValue18, $composer, 0);
            // A non-null error from the UI state is shown as an error line tagged register_error.
            // The present and absent cases use two group keys that differ by one.
            String it$iv$iv2 = ((RegisterUi) uiState.getValue()).error;
            if (it$iv$iv2 == null) {
                $composer.startReplaceGroup(-744559273);
            } else {
                $composer.startReplaceGroup(-744559272);
                UiComponents.statusText(it$iv$iv2, AlertKind.Error, TestTagKt.testTag(companion, "register_error"), $composer, 432, 0);
            }
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
        } else {
            CodeEntryViewModel viewModel = this.viewModel;
            MutableState uiState = this.uiState;
            $composer.startReplaceGroup(-749728522);
            UiComponents.labelValue("\u0627\u062e\u062a\u0631 \u0645\u0639\u0631\u0651\u0641\u0643",
                    "\u0628\u0647 \u064a\u062c\u062f\u0643 \u0627\u0644\u0646\u0627\u0633 \u0641\u064a \u0647\u0645\u0633 \u0648\u064a\u0631\u0627\u0633\u0644\u0648\u0646\u0643\u060c \u0628\u0644\u0627 \u0631\u0642\u0645 \u0647\u0627\u062a\u0641.",
                    null, $composer, 54);
            SpacerKt.Spacer(Modifiers.height(companion, 28), $composer, 0);
            // Last availability check from the UI state. Its handle field records which text the
            // check was run for.
            HandleUi handleState$iv$iv = ((RegisterUi) uiState.getValue()).check;
            String checkedHandle = handleState$iv$iv.handle;
            MutableState handleText = this.handle;
            // A check result only counts while it belongs to the text currently typed.
            if (!Intrinsics.areEqual(checkedHandle, (String) handleText.getValue())) {
                handleState$iv$iv = null;
            }
            String text$iv$iv22 = (String) handleText.getValue();
            boolean rememberedValue19 = $composer.changed(handleText) | $composer.changedInstance(viewModel);
            Object rememberedValue20 = $composer.rememberedValue();
            if (rememberedValue19 || rememberedValue20 == key) {
                // Typing a handle goes through the view model with variant 0, and the lambda is
                // rebuilt when the handle state or the view model changes.
                rememberedValue20 = new PrivacyLevel(viewModel, handleText, 0);
                $composer.updateRememberedValue(rememberedValue20);
            }
            Function1 onValueChange3 = (Function1) rememberedValue20;
            boolean rememberedValue21 = $composer.changed(onSubmit);
            Object rememberedValue22 = $composer.rememberedValue();
            if (rememberedValue21 || rememberedValue22 == key) {
                rememberedValue22 = new ActionWrapper(10, onSubmit);
                $composer.updateRememberedValue(rememberedValue22);
            }
            Function0 onSubmit$iv$iv2 = (Function0) rememberedValue22;
            AudienceState audienceState$iv$iv = handleState$iv$iv != null ? handleState$iv$iv.state : null;
            // Available maps to Ok, Taken to Error, and anything else to Neutral, including a
            // missing or stale check. For example, a Taken result for "abc" while "abcd" is typed
            // shows Neutral.
            AlertKind kind$iv$iv3 = audienceState$iv$iv == AudienceState.Available
                    ? AlertKind.Ok
                    : audienceState$iv$iv == AudienceState.Taken ? AlertKind.Error : AlertKind.Neutral;
            // The trailing slot content is built from the current check, which may be null, and
            // remembered as a composable lambda.
            ComposableLambda rememberComposableLambda$iv$iv = ComposableLambdaKt.rememberComposableLambda(828874057, true, new DispatchLambda(2, handleState$iv$iv), $composer, 0);
            ContentType.Companion.getClass();
            // The handle field uses the new-username autofill content type, the shared focus
            // requester and the test tag register_handle.
            UiComponents.formTextField(text$iv$iv22, onValueChange3, "\u0627\u0644\u0645\u0639\u0631\u0651\u0641", null, true, false, "@", 2, 0, 0,
                    onSubmit$iv$iv2, kind$iv$iv3, rememberComposableLambda$iv$iv, fieldSync, "register_handle", ContentType.Companion.getNewUsername(), $composer,
                    14180736, 28032, 808);
            AudienceState audienceState$iv = handleState$iv$iv != null ? handleState$iv$iv.state : null;
            // The status line has four cases: Available, Taken with a reason and suggestions,
            // CheckFailed, and a default hint when there is no current check.
            if (audienceState$iv == AudienceState.Available) {
                $composer.startReplaceGroup(-993974504);
                UiComponents.statusText("\u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u0645\u062a\u0627\u062d\u060c \u0648\u0647\u0648 \u0644\u0643.",
                        AlertKind.Ok, TestTagKt.testTag(companion, "register_handle_ok"), $composer, 438, 0);
                $composer.endReplaceGroup();
            } else if (audienceState$iv != AudienceState.Taken) {
                if (audienceState$iv != AudienceState.CheckFailed) {
                    $composer.startReplaceGroup(-993931937);
                    UiComponents.statusText("\u062d\u0631\u0648\u0641 \u0625\u0646\u062c\u0644\u064a\u0632\u064a\u0629 \u0635\u063a\u064a\u0631\u0629 \u0648\u0623\u0631\u0642\u0627\u0645 \u0648 \u200e_\u200e \u0641\u0642\u0637\u060c \u0645\u0646 3 \u0625\u0644\u0649 20.",
                            null, null, $composer, 6, 6);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-993935354);
                    UiComponents.statusText("\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062a\u062d\u0642\u0651\u0642 \u0627\u0644\u0622\u0646. \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u0645\u062a\u0627\u0628\u0639\u0629\u060c \u0648\u0646\u062a\u062d\u0642\u0651\u0642 \u0639\u0646\u062f \u0627\u0644\u0625\u0646\u0634\u0627\u0621.",
                            null, null, $composer, 6, 6);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-748266562);
                // handleState is non-null here, because a null check yields a null state and so
                // can't reach the Taken branch. A null reason gives the fixed fallback text.
                String text$iv$iv32 = handleState$iv$iv.reason;
                String takenText = text$iv$iv32 == null
                        ? "\u0647\u0630\u0627 \u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d"
                        : text$iv$iv32;
                UiComponents.statusText(takenText, AlertKind.Error, TestTagKt.testTag(companion, "register_handle_taken"), $composer, 432, 0);
                if (!handleState$iv$iv.suggestions.isEmpty()) {
                    $composer.startReplaceGroup(-748063760);
                    // Suggestions render as a wrapping row with 8 dp gaps in both directions and
                    // 12 dp of top padding. Each item's lambda receives the check, the view model
                    // and the handle state.
                    Modifier modifier$iv$iv2 = Modifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, spacing, 0.0f, 0.0f, 13);
                    float gap = 8;
                    FlowLayoutKt.FlowRow(modifier$iv$iv2, BoxAlignments.spacedBy(gap), BoxAlignments.spacedBy(gap), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1381804350, true, new ScreenLambda(7, handleState$iv$iv, viewModel, handleText), $composer, 0), $composer, 1573302, 56);
                } else {
                    $composer.startReplaceGroup(-766203038);
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
        }
        // Closes the column node opened by startReusableNode. This must come after every child
        // group has ended.
        $composer.endNode();
        return unit;
    }
}
