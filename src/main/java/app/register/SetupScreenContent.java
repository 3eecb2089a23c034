package app.register;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.ContextAction;
import app.dialog.GroupUtils;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.theme.DialogSpacing;
import app.theme.Typography;
import app.ui2.StateAction;
import app.ui2.StateUpdater;
import app.ui2.UiTask;

import app.dispatch4.d2_2;

import app.media5.r2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * Body of an AnimatedContent keyed by a boolean. True shows the confirmation view and false shows
 * the entry form. Both branches read the same SetupUiState through $state.
 */
public final class SetupScreenContent implements Function4 {
    public final r2_2 $state;
    public final Context $context;
    public final AddEmailViewModel $handler;
    public final o2.b1_2 $emailState;
    public final o2.b1_2 $passwordState;

    public SetupScreenContent(r2_2 composeValueState, Context context, AddEmailViewModel addEmailViewModel, o2.b1_2 emailState, o2.b1_2 passwordState) {
        this.$state = composeValueState;
        this.$context = context;
        this.$handler = addEmailViewModel;
        this.$emailState = emailState;
        this.$passwordState = passwordState;
    }

    /**
     * Argument order is scope, target boolean, composer, then an Integer. A wrong runtime type in
     * any slot throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object resolved, Object composerArg, Object num) {
        g1.m_2 animatedScope = (g1.m_2) scope;
        boolean booleanValue = (Boolean) resolved;
        o2.s_2 composer = (o2.s_2) composerArg;
        ((Integer) num).getClass();
        a3.i centerAlignment = a3.d_2.Y;
        a3.g_2 horizontalAlignment = a3.d_2.g0;
        // Fails fast when the AnimatedContent scope is null. The string names the receiver in the
        // error.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        a3.o_2 companion = a3.o_2.b;
        r2_2 composeValueState = this.$state;
        AddEmailViewModel addEmailViewModel = this.$handler;
        o2.w0_2 emptySlot = o2.n_2.a;
        if (booleanValue) {
            // Confirmation view: the link was sent or the mail is already verified.
            composer.a0(1840276050);
            // The flag is 1 only for Verified. Every other status shows the link-sent wording
            // along with the open and edit actions.
            int verifiedFlag = ((SetupUiState) composeValueState.getValue()).mail == VerificationStatus.Verified ? 1 : 0;
            p1.c_2 themeAccess = p1.i.a;
            // Each node below follows the same order. Start with d0(), then create with k() while
            // S is set (inserting) or reuse with n0(). Then set the measure policy, the locals,
            // the key hash and finally the modifier. Keep the setters in this order for every
            // node.
            p1.s_2 columnMeasure = p1.q_2.a(p1.i.g(DialogSpacing.sectionGap), horizontalAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 modifier = a3.a_2.c(companion, composer);
            z3.k_2.T.getClass();
            z3.i applierSlot = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(applierSlot);
            } else {
                composer.n0();
            }
            z3.h_2 nodeSetter = z3.j_2.f;
            o2.b_2.C(columnMeasure, composer, nodeSetter);
            z3.h_2 nodeSetter2 = z3.j_2.e;
            o2.b_2.C(localMap, composer, nodeSetter2);
            z3.h_2 nodeSetter3 = z3.j_2.g;
            // The key hash is written only on insert or when the slot holds a different value.
            // That avoids a redundant write on recomposition.
            if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash))) {
                Bits.applyKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            z3.h_2 nodeSetter4 = z3.j_2.d;
            o2.b_2.C(modifier, composer, nodeSetter4);
            a3.h_2 verticalAlignment = a3.d_2.e0;
            p1.a1_2 rowMeasure = p1.z0_2.a(p1.i.g(10), verticalAlignment, composer, 54);
            int keyHash2 = Long.hashCode(composer.T);
            o2.p1_2 localMap2 = composer.l();
            a3.r_2 modifier2 = a3.a_2.c(companion, composer);
            composer.d0();
            if (composer.S) {
                composer.k(applierSlot);
            } else {
                composer.n0();
            }
            o2.b_2.C(rowMeasure, composer, nodeSetter);
            o2.b_2.C(localMap2, composer, nodeSetter2);
            if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash2))) {
                Bits.applyKeyHash(keyHash2, composer, keyHash2, nodeSetter3);
            }
            o2.b_2.C(modifier2, composer, nodeSetter4);
            // 24 units square, clipped and filled with gradientStop1. The 15-unit check icon is
            // centred inside it.
            a3.r_2 badgeModifier = androidx.compose.foundation.a_2.b(y9.p_2.P(androidx.compose.foundation.layout.d_2.i(companion, 24), x1.e_2.a), OnboardingColors.gradientStop1, h3.i0_2.a_3);
            x3.o0_2 boxMeasure = p1.m_2.d(centerAlignment, false);
            int keyHash3 = Long.hashCode(composer.T);
            o2.p1_2 localMap3 = composer.l();
            a3.r_2 modifier3 = a3.a_2.c(badgeModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(applierSlot);
            } else {
                composer.n0();
            }
            o2.b_2.C(boxMeasure, composer, nodeSetter);
            o2.b_2.C(localMap3, composer, nodeSetter2);
            if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash3))) {
                Bits.applyKeyHash(keyHash3, composer, keyHash3, nodeSetter3);
            }
            o2.b_2.C(modifier3, composer, nodeSetter4);
            n3.f_2 checkIcon = Icons.Check;
            long iconTint = OnboardingColors.iconTint;
            l2.n_2.b(checkIcon, null, androidx.compose.foundation.layout.d_2.i(companion, 15), iconTint, composer, 3510, 0);
            // Closes the badge box. The next p(true) after the text closes the row.
            composer.p(true);
            String mailTo = ((SetupUiState) composeValueState.getValue()).mailTo;
            // A null mailTo becomes empty, so the literal "null" never appears in the sentence.
            String strWrapInIsolate = GroupUtils.wrapInIsolate(mailTo != null ? mailTo : "");
            String str;
            if (verifiedFlag != 0) {
                str = "تأكّد بريدك " + strWrapInIsolate + ". صار حسابك قابلاً للاستعادة.";
            } else {
                str = "أرسلنا رابط التأكيد إلى " + strWrapInIsolate + ". افتحه من بريدك على هذا الهاتف.";
            }
            k4.q0_2 bodyStyle = Typography.body;
            long bodyText = OnboardingColors.bodyText;
            if (!(1.0F > 0.0)) {
                q1.a_2.a("invalid weight; must be greater than zero");
            }
            // The test tag follows the state ("setup_mail_verified" or "setup_mail_sent"). Weight
            // 1 with fill lets the text take the row width left after the badge.
            d2_2.b(str, androidx.compose.ui.platform.a_2.a(new LayoutWeightElement(1.0f, true), verifiedFlag != 0 ? "setup_mail_verified" : "setup_mail_sent"), bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131064);
            composer.p(true);
            if (verifiedFlag == 0) {
                composer.a0(1843887789);
                p1.a1_2 actionsMeasure = p1.z0_2.a(p1.i.a, a3.d_2.d0, composer, 0);
                int keyHash4 = Long.hashCode(composer.T);
                o2.p1_2 localMap4 = composer.l();
                a3.r_2 modifier4 = a3.a_2.c(companion, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(applierSlot);
                } else {
                    composer.n0();
                }
                o2.b_2.C(actionsMeasure, composer, nodeSetter);
                o2.b_2.C(localMap4, composer, nodeSetter2);
                if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash4))) {
                    Bits.applyKeyHash(keyHash4, composer, keyHash4, nodeSetter3);
                }
                o2.b_2.C(modifier4, composer, nodeSetter4);
                Context context = this.$context;
                boolean contextChanged = composer.h(context);
                Object openMailAction = composer.O();
                // Rebuilt only when the Context changes or the slot is still empty. Otherwise the
                // stored action is reused across recompositions.
                if (contextChanged || openMailAction == emptySlot) {
                    openMailAction = new ContextAction(context, 9);
                    composer.k0(openMailAction);
                }
                UiComponents.textLink(3078, 4, null, "فتح البريد", composer, (Function0) openMailAction, true);
                boolean handlerChanged = composer.h(addEmailViewModel);
                Object editMailAction = composer.O();
                if (handlerChanged || editMailAction == emptySlot) {
                    // Bound to editMail on the current view model. It is rebuilt when a different
                    // view model instance arrives.
                    a4.s_2 editMailReference = new a4.s_2(0, addEmailViewModel, AddEmailViewModel.class, "editMail", "editMail()V", 0, 0, 19);
                    composer.k0(editMailReference);
                    editMailAction = editMailReference;
                }
                UiComponents.textLink(6, 12, null, "تعديل", composer, (Function0) (rh.i) editMailAction, false);
                composer.p(true);
            } else {
                // The verified path opens an empty group. Both paths then end with the same
                // p(false).
                composer.a0(1833385857);
            }
            // Closes in reverse order of opening: the branch group, then the column node, then the
            // outer group.
            composer.p(false);
            composer.p(true);
            composer.p(false);
        } else {
            // Entry form: mail address, optional password and the send button.
            composer.a0(1842305062);
            p1.s_2 columnMeasure = p1.q_2.a(p1.i.c, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            o2.p1_2 localMap = composer.l();
            a3.r_2 modifier = a3.a_2.c(companion, composer);
            z3.k_2.T.getClass();
            z3.i applierSlot = z3.j_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(applierSlot);
            } else {
                composer.n0();
            }
            z3.h_2 nodeSetter = z3.j_2.f;
            o2.b_2.C(columnMeasure, composer, nodeSetter);
            z3.h_2 nodeSetter2 = z3.j_2.e;
            o2.b_2.C(localMap, composer, nodeSetter2);
            z3.h_2 nodeSetter3 = z3.j_2.g;
            if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash))) {
                Bits.applyKeyHash(keyHash, composer, keyHash, nodeSetter3);
            }
            z3.h_2 nodeSetter4 = z3.j_2.d;
            o2.b_2.C(modifier, composer, nodeSetter4);
            o2.b1_2 emailState = this.$emailState;
            String email = (String) emailState.getValue();
            boolean emailChanged = composer.f(emailState);
            Object emailUpdater = composer.O();
            if (emailChanged || emailUpdater == emptySlot) {
                emailUpdater = new StateUpdater(emailState, 17);
                composer.k0(emailUpdater);
            }
            Function1 onEmailChange = (Function1) emailUpdater;
            // The keyboard action depends on whether a password field follows.
            int imeAction = ((SetupUiState) composeValueState.getValue()).needsPassword ? 6 : 4;
            // Uses non-short-circuit | so every f/h check runs on each pass. With || a skipped
            // check would leave the slot sequence out of step.
            boolean emailInputsChanged = composer.f(composeValueState) | composer.h(addEmailViewModel) | composer.f(emailState);
            Object emailSubmit = composer.O();
            if (emailInputsChanged || emailSubmit == emptySlot) {
                emailSubmit = new StateAction(12, addEmailViewModel, composeValueState, emailState);
                composer.k0(emailSubmit);
            }
            Function0 onEmailSubmit = (Function0) emailSubmit;
            // The field shows the error look exactly when mailError is non-null.
            AlertKind alertKind = ((SetupUiState) composeValueState.getValue()).mailError != null ? AlertKind.Error : AlertKind.Neutral;
            b3.m_2.a.getClass();
            UiComponents.formTextField(email, onEmailChange, "بريدك الإلكتروني", null, true, false, null, 6, 0, imeAction, onEmailSubmit, alertKind, null, null, "setup_email", b3.l_2.d, composer, 12607872, 24576, 12648);
            boolean needsPassword = ((SetupUiState) composeValueState.getValue()).needsPassword;
            o2.b1_2 passwordState = this.$passwordState;
            if (needsPassword) {
                composer.a0(-200075863);
                p1.d_2.d(androidx.compose.foundation.layout.d_2.e(companion, 10), composer);
                String password = (String) passwordState.getValue();
                // Checked only against the empty slot. Once stored, it is never replaced here.
                Object passwordUpdater = composer.O();
                if (passwordUpdater == emptySlot) {
                    passwordUpdater = new StateUpdater(passwordState, 18);
                    composer.k0(passwordUpdater);
                }
                Function1 onPasswordChange = (Function1) passwordUpdater;
                // Keyed on the view model and the email state. passwordState is passed in but is
                // not a key.
                boolean passwordInputsChanged = composer.h(addEmailViewModel) | composer.f(emailState);
                Object passwordSubmit = composer.O();
                if (passwordInputsChanged || passwordSubmit == emptySlot) {
                    passwordSubmit = new StateAction(13, (Object) addEmailViewModel, (Object) emailState, (Object) passwordState);
                    composer.k0(passwordSubmit);
                }
                UiComponents.formTextField(password, onPasswordChange, "كلمة السر", null, false, true, null, 0, 0, 4, (Function0) passwordSubmit, null, null, null, "setup_password", null, composer, 805503408, 24576, 47576);
            } else {
                composer.a0(-212042824);
            }
            composer.p(false);
            String mailError = ((SetupUiState) composeValueState.getValue()).mailError;
            // Each path opens its own group and both share the close below. The status line
            // appears only when mailError is set.
            if (mailError == null) {
                composer.a0(-199329167);
            } else {
                composer.a0(-199329166);
                UiComponents.statusText(mailError, AlertKind.Error, null, composer, 48, 4);
            }
            composer.p(false);
            p1.d_2.d(androidx.compose.foundation.layout.d_2.e(companion, 12), composer);
            // passwordState is captured by the task but is not a key here.
            boolean sendInputsChanged = composer.h(addEmailViewModel) | composer.f(emailState) | composer.f(composeValueState);
            Object sendTask = composer.O();
            if (sendInputsChanged || sendTask == emptySlot) {
                sendTask = new UiTask(addEmailViewModel, emailState, passwordState, composeValueState, 3);
                composer.k0(sendTask);
            }
            Function0 onSend = (Function0) sendTask;
            // Enabled only when A0 over the email text and '@' is true and mail is not Sending.
            // This prevents a second send while one is pending.
            UiComponents.actionButton(390, 16, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), "setup_send_mail"), "إرسال رابط التأكيد", null, composer, onSend, StringsKt.contains((String) emailState.getValue(), '@', false) && ((SetupUiState) composeValueState.getValue()).mail != VerificationStatus.Sending);
            // The spinner sits below the button with 10 units of top padding and shows only during
            // Sending.
            if (((SetupUiState) composeValueState.getValue()).mail == VerificationStatus.Sending) {
                composer.a0(-198668122);
                a3.r_2 progressModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13);
                x3.o0_2 boxMeasure = p1.m_2.d(centerAlignment, false);
                int keyHash2 = Long.hashCode(composer.T);
                o2.p1_2 localMap2 = composer.l();
                a3.r_2 modifier2 = a3.a_2.c(progressModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(applierSlot);
                } else {
                    composer.n0();
                }
                o2.b_2.C(boxMeasure, composer, nodeSetter);
                o2.b_2.C(localMap2, composer, nodeSetter2);
                if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash2))) {
                    Bits.applyKeyHash(keyHash2, composer, keyHash2, nodeSetter3);
                }
                o2.b_2.C(modifier2, composer, nodeSetter4);
                y9.p_2.o(0.0f, 48, 5, OnboardingColors.gradientStop1, null, composer);
                composer.p(true);
            } else {
                composer.a0(-212042824);
            }
            composer.p(false);
            composer.p(true);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
