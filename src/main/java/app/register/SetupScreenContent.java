/*
 * Content lambda for an AnimatedContent that switches between two views of an e-mail setup step,
 * chosen by the Boolean target state. When true it builds a column with a row holding a circular
 * check badge and a message, plus a row with open-mail and edit links unless the mail is already
 * verified. When false it builds the address field, an optional password field, an error line, the
 * send button and a progress indicator while sending, with handlers stored in composer slots so
 * the same instances survive recomposition until their inputs change.
 */
package app.register;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.actions.ContextAction;
import app.auth.ui.AuthScreens;
import app.dialog.GroupUtils;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.settings.FunctionReferenceAdapter;
import app.theme.DialogSpacing;
import app.theme.Typography;
import app.ui2.StateAction;
import app.ui2.StateUpdater;
import app.ui2.UiTask;


import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class SetupScreenContent implements Function4 {
    /**
     * Read through getValue at each use and cast to SetupUiState, so its value must always be that
     * type.
     */
    public final State $state;
    public final Context $context;
    public final AddEmailViewModel $handler;
    /**
     * Hold the typed address and password; the form reads them for the fields and for the send
     * button's enabled check, and keys the remembered handlers on them.
     */
    public final MutableState $emailState;
    public final MutableState $passwordState;

    public SetupScreenContent(State composeValueState, Context context, AddEmailViewModel addEmailViewModel, MutableState emailState, MutableState passwordState) {
        this.$state = composeValueState;
        this.$context = context;
        this.$handler = addEmailViewModel;
        this.$emailState = emailState;
        this.$passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object scope, Object resolved, Object composerArg, Object num) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
        // The AnimatedContent target state: true selects the confirmation view, false the entry
        // form.
        boolean booleanValue = (Boolean) resolved;
        Composer composer = (Composer) composerArg;
        ((Integer) num).getClass();
        // Centre alignment is shared by the check badge box and the progress box; start alignment
        // is shared by both columns.
        Alignment centerAlignment = Alignment.Companion.getCenter();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        Modifier.Companion companion = Modifier.Companion;
        State composeValueState = this.$state;
        AddEmailViewModel addEmailViewModel = this.$handler;
        // Composer.Empty is the sentinel rememberedValue returns for a slot never written, so each
        // remember block below treats it as first composition.
        Object emptySlot = Composer.Companion.getEmpty();
        if (booleanValue) {
            // Confirmation view: the link was sent or the mail is already verified.
            composer.startReplaceGroup(1840276050);
            // Computed once as 1 or 0 and used three times: to choose the message, its test tag
            // and whether the action links appear.
            int verifiedFlag = ((SetupUiState) composeValueState.getValue()).mail == VerificationStatus.Verified ? 1 : 0;
            Arrangement.Horizontal themeAccess = Arrangement.INSTANCE.getStart();
            // The outer column spaces its children by DialogSpacing.sectionGap, so the message row
            // and the links row sit that far apart.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.sectionGap), horizontalAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows the same order: start a reusable node, create it on first
            // insertion or reuse the existing one, set measure policy, composition locals, key
            // hash and modifier, emit children, then endNode; every start needs its matching
            // endNode or the slot table goes out of step.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnMeasure, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, nodeSetter2);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored value differs, which
            // avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Bits.applyKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(modifier, composer, nodeSetter4);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // A row with its children 10 apart and vertically centred, holding the badge and the
            // message.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(10), verticalAlignment, composer, 54);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowMeasure, composer, nodeSetter);
            ComposerUtils.set(localMap2, composer, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                Bits.applyKeyHash(keyHash2, composer, keyHash2, nodeSetter3);
            }
            ComposerUtils.set(modifier2, composer, nodeSetter4);
            // The badge is a 24-unit square clipped to a circle and filled with gradientStop1; the
            // 15-unit check icon is centred inside it.
            Modifier badgeModifier = Modifiers.background(ClipKt.clip(Modifiers.size(companion, 24), Modifiers.CIRCLE), OnboardingColors.gradientStop1, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxMeasure, composer, nodeSetter);
            ComposerUtils.set(localMap3, composer, nodeSetter2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                Bits.applyKeyHash(keyHash3, composer, keyHash3, nodeSetter3);
            }
            ComposerUtils.set(modifier3, composer, nodeSetter4);
            ImageVector checkIcon = Icons.CHECK;
            long iconTint = OnboardingColors.iconTint;
            Material.Icon(checkIcon, null, Modifiers.size(companion, 15), iconTint, composer, 3510, 0);
            // Closes the badge box; the endNode after the message closes the row.
            composer.endNode();
            String mailTo = ((SetupUiState) composeValueState.getValue()).mailTo;
            // The address is wrapped by GroupUtils.isolate before being spliced into the message;
            // a null mailTo becomes an empty string instead of the text null.
            String strWrapInIsolate = GroupUtils.isolate(mailTo != null ? mailTo : "");
            String str;
            if (verifiedFlag != 0) {
                str = "تأكّد بريدك " + strWrapInIsolate + ". صار حسابك قابلاً للاستعادة.";
            } else {
                str = "أرسلنا رابط التأكيد إلى " + strWrapInIsolate + ". افتحه من بريدك على هذا الهاتف.";
            }
            TextStyle bodyStyle = Typography.body;
            long bodyText = OnboardingColors.bodyText;
            // With weight 1.0 the check passes, so the message takes all row width left after the
            // badge, and fill true makes it occupy that width.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The test tag tells UI tests which of the two messages is shown: setup_mail_verified
            // or setup_mail_sent.
            TextComponent.Text(str, TestTagKt.testTag(new LayoutWeightElement(1.0f, true), verifiedFlag != 0 ? "setup_mail_verified" : "setup_mail_sent"), bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131064);
            composer.endNode();
            // Links appear only while the mail is not yet verified; the empty replace group in the
            // else branch keeps the slot layout consistent when the branch flips.
            if (verifiedFlag == 0) {
                composer.startReplaceGroup(1843887789);
                // Both links sit side by side in a start-aligned row with no spacing of their own.
                MeasurePolicy actionsMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int keyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applierSlot);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(actionsMeasure, composer, nodeSetter);
                ComposerUtils.set(localMap4, composer, nodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                    Bits.applyKeyHash(keyHash4, composer, keyHash4, nodeSetter3);
                }
                ComposerUtils.set(modifier4, composer, nodeSetter4);
                Context context = this.$context;
                // The open-mail action is rebuilt only on first composition or when a different
                // Context instance arrives; otherwise the stored ContextAction is reused.
                boolean contextChanged = composer.changedInstance(context);
                Object openMailAction = composer.rememberedValue();
                if (contextChanged || openMailAction == emptySlot) {
                    openMailAction = new ContextAction(context, 9);
                    composer.updateRememberedValue(openMailAction);
                }
                UiComponents.textLink(3078, 4, null, "فتح البريد", composer, (Function0) openMailAction, true);
                boolean handlerChanged = composer.changedInstance(addEmailViewModel);
                Object editMailAction = composer.rememberedValue();
                if (handlerChanged || editMailAction == emptySlot) {
                    // Wraps the view model's editMail method as a no-argument function reference,
                    // rebuilt only when the view model instance changes.
                    FunctionReferenceAdapter editMailReference = new FunctionReferenceAdapter(0, addEmailViewModel, AddEmailViewModel.class, "editMail", "editMail()V", 0, 0, 19);
                    composer.updateRememberedValue(editMailReference);
                    editMailAction = editMailReference;
                }
                UiComponents.textLink(6, 12, null, "تعديل", composer, (Function0) (FunctionReferenceImpl) editMailAction, false);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1833385857);
            }
            // Closes whichever links group was opened; the next two lines close the outer column
            // and the confirmation replace group, in reverse order of opening.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Entry form: mail address, optional password and the send button.
            composer.startReplaceGroup(1842305062);
            // The form column stacks its children with no added spacing; gaps come from the
            // explicit spacers.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnMeasure, composer, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, nodeSetter2);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Bits.applyKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(modifier, composer, nodeSetter4);
            MutableState emailState = this.$emailState;
            String email = (String) emailState.getValue();
            // The change handler is keyed on the email state object, so a new MutableState
            // instance yields a new StateUpdater writing into it.
            boolean emailChanged = composer.changed(emailState);
            Object emailUpdater = composer.rememberedValue();
            if (emailChanged || emailUpdater == emptySlot) {
                emailUpdater = new StateUpdater(emailState, 17);
                composer.updateRememberedValue(emailUpdater);
            }
            Function1 onEmailChange = (Function1) emailUpdater;
            // The keyboard action differs depending on whether a password field follows the
            // address field.
            int imeAction = ((SetupUiState) composeValueState.getValue()).needsPassword ? 6 : 4;
            // Bitwise OR rather than || makes all three changed calls run every time, so the
            // composer consumes the same slots in the same order on each recomposition.
            boolean emailInputsChanged = composer.changed(composeValueState) | composer.changedInstance(addEmailViewModel) | composer.changed(emailState);
            Object emailSubmit = composer.rememberedValue();
            if (emailInputsChanged || emailSubmit == emptySlot) {
                emailSubmit = new StateAction(12, addEmailViewModel, composeValueState, emailState);
                composer.updateRememberedValue(emailSubmit);
            }
            Function0 onEmailSubmit = (Function0) emailSubmit;
            // The field is styled as an error whenever mailError is non-null and neutral
            // otherwise, matching the status line shown below.
            AlertKind alertKind = ((SetupUiState) composeValueState.getValue()).mailError != null ? AlertKind.Error : AlertKind.Neutral;
            ContentType.Companion.getClass();
            // The setup_email tag and the email-address content type let tests and autofill
            // identify the field.
            UiComponents.formTextField(email, onEmailChange, "بريدك الإلكتروني", null, true, false, null, 6, 0, imeAction, onEmailSubmit, alertKind, null, null, "setup_email", ContentType.Companion.getEmailAddress(), composer, 12607872, 24576, 12648);
            boolean needsPassword = ((SetupUiState) composeValueState.getValue()).needsPassword;
            MutableState passwordState = this.$passwordState;
            // The password field, preceded by a 10-unit spacer, is composed only when the state
            // asks for it; the else branch opens an empty group so the branch can switch cleanly.
            if (needsPassword) {
                composer.startReplaceGroup(-200075863);
                SpacerKt.Spacer(Modifiers.height(companion, 10), composer, 0);
                String password = (String) passwordState.getValue();
                // Unlike the other handlers, this one is keyed on nothing and is created only at
                // first composition of the group.
                Object passwordUpdater = composer.rememberedValue();
                if (passwordUpdater == emptySlot) {
                    passwordUpdater = new StateUpdater(passwordState, 18);
                    composer.updateRememberedValue(passwordUpdater);
                }
                Function1 onPasswordChange = (Function1) passwordUpdater;
                boolean passwordInputsChanged = composer.changedInstance(addEmailViewModel) | composer.changed(emailState);
                Object passwordSubmit = composer.rememberedValue();
                if (passwordInputsChanged || passwordSubmit == emptySlot) {
                    // The password submit action captures the view model with both text states and
                    // is rebuilt when the view model instance or the email state changes.
                    passwordSubmit = new StateAction(13, (Object) addEmailViewModel, (Object) emailState, (Object) passwordState);
                    composer.updateRememberedValue(passwordSubmit);
                }
                UiComponents.formTextField(password, onPasswordChange, "كلمة السر", null, false, true, null, 0, 0, 4, (Function0) passwordSubmit, null, null, null, "setup_password", null, composer, 805503408, 24576, 47576);
            } else {
                composer.startReplaceGroup(-212042824);
            }
            composer.endReplaceGroup();
            String mailError = ((SetupUiState) composeValueState.getValue()).mailError;
            // An error line appears only for a non-null mailError and always uses the Error style;
            // a null error leaves an empty group.
            if (mailError == null) {
                composer.startReplaceGroup(-199329167);
            } else {
                composer.startReplaceGroup(-199329166);
                UiComponents.statusText(mailError, AlertKind.Error, null, composer, 48, 4);
            }
            composer.endReplaceGroup();
            // A 12-unit gap separates the inputs from the send button.
            SpacerKt.Spacer(Modifiers.height(companion, 12), composer, 0);
            boolean sendInputsChanged = composer.changedInstance(addEmailViewModel) | composer.changed(emailState) | composer.changed(composeValueState);
            Object sendTask = composer.rememberedValue();
            if (sendInputsChanged || sendTask == emptySlot) {
                // The send task captures the view model, both text states and the UI state, and is
                // rebuilt when any keyed input changes; passwordState is captured but is not one
                // of the keys.
                sendTask = new UiTask(addEmailViewModel, emailState, passwordState, composeValueState, 3);
                composer.updateRememberedValue(sendTask);
            }
            Function0 onSend = (Function0) sendTask;
            // The button is enabled only when the address contains an '@' and no send is in
            // progress: for example a@b with a non-Sending status enables it, while ab, or any
            // address with a Sending status, disables it.
            UiComponents.actionButton(390, 16, TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), "setup_send_mail"), "إرسال رابط التأكيد", null, composer, onSend, StringsKt.contains((String) emailState.getValue(), '@', false) && ((SetupUiState) composeValueState.getValue()).mail != VerificationStatus.Sending);
            // While sending, a full-width padded box centres an indicator drawn by
            // AuthScreens.showDivider in gradientStop1; otherwise an empty group keeps the slot
            // layout stable.
            if (((SetupUiState) composeValueState.getValue()).mail == VerificationStatus.Sending) {
                composer.startReplaceGroup(-198668122);
                Modifier progressModifier = Modifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13);
                MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, progressModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applierSlot);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(boxMeasure, composer, nodeSetter);
                ComposerUtils.set(localMap2, composer, nodeSetter2);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                    Bits.applyKeyHash(keyHash2, composer, keyHash2, nodeSetter3);
                }
                ComposerUtils.set(modifier2, composer, nodeSetter4);
                AuthScreens.showDivider(0.0f, 48, 5, OnboardingColors.gradientStop1, null, composer);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-212042824);
            }
            // Closes the progress group, then the form column and the form replace group,
            // mirroring the order in which they were opened.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
