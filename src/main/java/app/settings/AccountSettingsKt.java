package app.settings;

import app.ui.e2_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui4.ComposeScreenLambda;
import app.ui4.DispatchLambda;
import app.ui4.ScreenContent;

import java.util.List;

import app.media5.p1_2;
import app.media5.u1_2;

import app.profile.UserProfile;

import app.network.VerificationBadgeDto;
import app.network.VerificationDto;
import app.network.VerificationRequestDto;

import app.account2.RecoveryEmail;

import app.actions.ActionRowLambda;

import app.avatar.AvatarKt;

import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;

import app.auth.ui.AuthScreens;

import app.ui2.ComposeContentLambda;
import app.ui2.ConfirmAction;
import app.ui2.DismissAction;
import app.ui2.EffectLambda;
import app.ui2.SaveCheckLambda;
import app.ui2.SettingsLambda;
import app.ui2.StateResetAction;

import app.dispatch.Bits;

import app.retry.Roles;

import app.theme.AppPalette;
import app.theme.DialogSpacing;
import app.theme.ThemeLocal;

import app.util.AppUtils;

import editor.DefaultValueFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The account-and-security section of the settings screen: the profile header, the
 * profile fields, the optional verification card, the security card and the account
 * actions, each sheet opening on demand.
 */
public abstract class AccountSettingsKt {

    /** Calm Arabic copy for each review status. */
    public static final Object reviewStatusLabels = ch.z_2.e0(new Pair("open", "قيد المراجعة"),
            new Pair("granted", "قُبل"),
            new Pair("rejected", "لم يُقبل"),
            new Pair("withdrawn", "سحبته"));

    /** Calm, human Arabic labels for each account type. */
    public static final Object accountTypeLabels = ch.z_2.e0(new Pair("public",
            "\u0644\u0643\u0627\u062a\u0628\u064d \u0623\u0648 \u0641\u0646\u0651\u0627\u0646\u064d \u0623\u0648 \u0635\u062d\u0641\u064a\u064d\u0651 \u0623\u0648 \u0634\u062e\u0635\u064a\u0629\u064d \u064a\u0639\u0631\u0641\u0647\u0627 \u0627\u0644\u0646\u0627\u0633 \u0648\u064a\u064f\u0646\u062a\u062d\u0644 \u0627\u0633\u0645\u0647\u0627."),
            new Pair("official",
                    "\u0644\u0648\u0632\u0627\u0631\u0629\u064d \u0623\u0648 \u0645\u0624\u0633\u0651\u0633\u0629\u064d \u0623\u0648 \u0634\u0631\u0643\u0629\u064d \u0623\u0648 \u062c\u0647\u0629\u064d \u062a\u062a\u062d\u062f\u0651\u062b \u0628\u0627\u0633\u0645\u0647\u0627."));

    /** The whole account settings screen, with the sheet that is currently open. */
    public static final void AccountSettingsScreen(UserProfile profile, SettingsUi ui, SettingsViewModel viewModel,
                                                   Function0 onOpenProfilePhoto,
                                                   Function0 onLogout,
                                                   Function0 onDeactivate, o2.s_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(onOpenProfilePhoto, "onOpenProfilePhoto");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onDeactivate, "onDeactivate");
        $composer.b0(154501722);
        // Each parameter has its own pair of flag bits. Profile uses 4/2, ui 32/16, viewModel
        // 256/128, onOpenProfilePhoto 2048/1024 and onDeactivate 131072/65536. The higher bit of a
        // pair means the value differs from the previous pass.
        int $dirty = $changed | ($composer.f(profile) ? 4 : 2) | ($composer.h(ui) ? 32 : 16)
                | ($composer.h(viewModel) ? 256 : 128)
                | ($composer.h(onOpenProfilePhoto) ? 2048 : 1024) | ($composer.h(onDeactivate) ? 131072 : 65536);
        // The body runs unless the masked flags equal 74898, which is the mask 0x12493 without bit
        // 0. That happens only when every checked parameter has its "same" bit set and none has
        // its "different" bit set.
        if ($composer.R($dirty & 1, (0x12493 & $dirty) != 74898)) {
            Object cachedSheet = $composer.O();
            o2.w0_2 empty = o2.n_2.a;
            // The holder is created, with null, only when nothing is cached yet. Later passes
            // reuse it, so the open sheet survives recomposition.
            if (cachedSheet == empty) {
                cachedSheet = o2.b_2.w(null);
                // Storing the new holder makes it the cached value that later passes find.
                $composer.k0(cachedSheet);
            }
            o2.b1_2 openSheet = (o2.b1_2) cachedSheet;
            float sectionGap = DialogSpacing.extraLarge;
            a3.o_2 modifier = a3.o_2.b;
            a3.r_2 columnModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            p1.s_2 columnPolicy = p1.q_2.a(p1.i.c, a3.d_2.g0, $composer, 0);
            int columnHash = Long.hashCode($composer.T);
            p1_2 columnLocals = $composer.l();
            a3.r_2 columnMaterialized = a3.a_2.c(columnModifier, $composer);
            z3.k_2.T.getClass();
            z3.i nodeFactory = z3.j_2.b;
            $composer.d0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            z3.h_2 setMeasurePolicy = z3.j_2.f;
            o2.b_2.C(columnPolicy, $composer, setMeasurePolicy);
            z3.h_2 setLocals = z3.j_2.e;
            o2.b_2.C(columnLocals, $composer, setLocals);
            z3.h_2 setHash = z3.j_2.g;
            // The hash is written only for a new node, or when the held value differs from
            // columnHash. This avoids a redundant write on every pass.
            if ($composer.S || !Intrinsics.areEqual($composer.O(), columnHash)) {
                AppUtils.setCompositeKeyHash(columnHash, $composer, columnHash, setHash);
            }
            z3.h_2 setModifier = z3.j_2.d;
            o2.b_2.C(columnMaterialized, $composer, setModifier);

            // Header: avatar with the photo buttons below it.
            a3.r_2 headerModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            a3.g_2 headerAlignment = a3.d_2.h0;
            // The header column takes the medium gap between the avatar and the button row.
            p1.s_2 headerPolicy = p1.q_2.a(p1.i.g(DialogSpacing.medium), headerAlignment, $composer, 54);
            int headerHash = Long.hashCode($composer.T);
            p1_2 headerLocals = $composer.l();
            a3.r_2 headerMaterialized = a3.a_2.c(headerModifier, $composer);
            $composer.d0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            o2.b_2.C(headerPolicy, $composer, setMeasurePolicy);
            o2.b_2.C(headerLocals, $composer, setLocals);
            if ($composer.S || !Intrinsics.areEqual($composer.O(), headerHash)) {
                AppUtils.setCompositeKeyHash(headerHash, $composer, headerHash, setHash);
            }
            o2.b_2.C(headerMaterialized, $composer, setModifier);
            AvatarKt.Avatar(profile.name, profile.avatarUrl, 96, null, null, $composer, 384, 24);

            // The photo buttons sit side by side, separated by the small gap.
            p1.a1_2 buttonRowPolicy = p1.z0_2.a(p1.i.g(DialogSpacing.small), a3.d_2.d0, $composer, 6);
            int buttonRowHash = Long.hashCode($composer.T);
            p1_2 buttonRowLocals = $composer.l();
            a3.r_2 buttonRowMaterialized = a3.a_2.c(modifier, $composer);
            $composer.d0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.n0();
            }
            o2.b_2.C(buttonRowPolicy, $composer, setMeasurePolicy);
            o2.b_2.C(buttonRowLocals, $composer, setLocals);
            if ($composer.S || !Intrinsics.areEqual($composer.O(), buttonRowHash)) {
                AppUtils.setCompositeKeyHash(buttonRowHash, $composer, buttonRowHash, setHash);
            }
            o2.b_2.C(buttonRowMaterialized, $composer, setModifier);
            ButtonVariant secondary = ButtonVariant.Secondary;
            ButtonSize compact = ButtonSize.Compact;
            AuthScreens.ActionButton("تغيير الصورة", onOpenProfilePhoto,
                    androidx.compose.ui.platform.a_2.a(modifier, "settings_photo"), secondary, compact, false, false,
                    false, null, $composer, $dirty >> 6 & 0x70 | 0x6d86, 480);
            // The remove button appears only when the profile has a photo. Its method reference is
            // rebuilt when viewModel changes, so it always targets the current view model.
            if (profile.avatarUrl != null) {
                $composer.a0(432106524);
                boolean viewModelChanged = $composer.h(viewModel);
                Object cachedRemove = $composer.O();
                if (viewModelChanged || cachedRemove == empty) {
                    a4.s_2 removeReference = new a4.s_2(0, viewModel, SettingsViewModel.class, "removeAvatar",
                            "removeAvatar()V", 0, 0, 26);
                    $composer.k0(removeReference);
                    cachedRemove = removeReference;
                }
                rh.i removeAvatar = (rh.i) cachedRemove;
                ButtonVariant ghost = ButtonVariant.Ghost;
                a3.r_2 removeModifier = androidx.compose.ui.platform.a_2.a(modifier, "settings_photo_remove");
                AuthScreens.ActionButton("إزالة", (Function0) removeAvatar, removeModifier, ghost, compact, false, false,
                        true, null, $composer, 12610950, 352);
            } else {
                $composer.a0(428774520);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.p(true);

            // Profile's slot is the first in both this method and VerificationSection, so it is
            // passed unshifted.
            int profileBits = $dirty & 0xe;
            // 0x3fe keeps bits 1 through 9. Those are the profile, ui and viewModel slots, in the
            // same order ProfileSection declares them.
            ProfileSection(profile, ui, viewModel, $composer, $dirty & 0x3fe);
            VerificationDto verification = ui.verification;
            if (verification == null) {
                $composer.a0(-965097550);
                $composer.p(false);
            } else {
                $composer.a0(-965097549);
                int shifted = $dirty << 3;
                // Here verification is the second parameter, so every later slot moves up by three
                // bits. Shifting left by 3 puts ui's flag at 256 and viewModel's at 2048, where
                // VerificationSection reads them. For example, ui's 32 becomes 256, matching its
                // 0x180 check.
                VerificationSection(profile, verification, ui, viewModel, $composer,
                        profileBits | shifted & 0x380 | shifted & 0x1c00);
                $composer.p(false);
            }
            RecoveryEmail email = ui.email;
            AuthScreens.SettingsCard(null, "الأمان", null, 0.0F,
                    w2.h_2.d(-967142189, new ComposeContentLambda(13, viewModel, email, openSheet), $composer),
                    $composer, 24624, 13);
            AuthScreens.SettingsCard(androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, sectionGap, 0.0F, 0.0F, 13),
                    null, null, 0.0F, w2.h_2.d(1814471356, new ActionRowLambda(3, onLogout), $composer), $composer,
                    24582, 14);
            AuthScreens.SettingsCard(androidx.compose.foundation.layout.a_2.r(modifier, 0.0F, sectionGap, 0.0F, 0.0F, 13),
                    null, null, 0.0F, w2.h_2.d(2058008219, new ActionRowLambda(4, onDeactivate), $composer), $composer,
                    24582, 14);
            SettingsSectionsKt.helpLink("عن حسابك وحذفه",
                    "/help/articles/delete-account", "settings_learn_account", $composer, 438);
            $composer.p(true);

            // The security card receives openSheet, and the value it holds decides which sheet is
            // shown here. Null means no sheet.
            SettingsSheet sheet = (SettingsSheet) openSheet.getValue();
            if (sheet == null) {
                $composer.a0(-1847583842);
                $composer.p(false);
            } else {
                switch (sheet) {
                    case PASSWORD: {
                        $composer.a0(-1847589757);
                        boolean uiChanged = $composer.h(ui);
                        Object cachedDismiss = $composer.O();
                        if (uiChanged || cachedDismiss == empty) {
                            // The dismiss action is rebuilt whenever ui changes, so it never
                            // captures an outdated ui. The trailing 0 and 1 tell the password and
                            // mail variants apart.
                            cachedDismiss = new SheetDismissAction(ui, openSheet, 0);
                            $composer.k0(cachedDismiss);
                        }
                        // Shifting right by 3 moves ui from bits 4-6 to 1-3 and viewModel from 7-9
                        // to 4-6. The 0x7e mask keeps just those two slots. onDismiss gets no
                        // flags, so the sheet checks it itself.
                        PasswordChangeSheet(ui, viewModel, (Function0) cachedDismiss, $composer, $dirty >> 3 & 0x7e);
                        $composer.p(false);
                        break;
                    }
                    case MAIL: {
                        $composer.a0(-1847586436);
                        boolean uiChanged = $composer.h(ui);
                        Object cachedDismiss = $composer.O();
                        if (uiChanged || cachedDismiss == empty) {
                            cachedDismiss = new SheetDismissAction(ui, openSheet, 1);
                            $composer.k0(cachedDismiss);
                        }
                        MailRecoverySheet(ui, viewModel, (Function0) cachedDismiss, $composer, $dirty >> 3 & 0x7e);
                        $composer.p(false);
                        break;
                    }
                    default:
                        // Any SettingsSheet constant without a case above reaches this throw.
                        // Every new sheet needs its own branch here.
                        throw Bits.noWhenBranch(-1847591121, $composer, false);
                }
            }
        } else {
            $composer.U();
        }
        u1_2 restartScope = $composer.t();
        if (restartScope != null) {
            // The restart is handed the original $changed, not $dirty. This way a rerun repeats
            // its own parameter checks.
            restartScope.d = new SettingsLambda(profile, ui, viewModel, onOpenProfilePhoto, onLogout, onDeactivate,
                    $changed, 1);
        }
    }

    /** The recovery mail sheet. */
    public static final void MailRecoverySheet(SettingsUi ui, SettingsViewModel viewModel, Function0 onDismiss,
                                               o2.s_2 $composer, int $changed) {
        $composer.b0(-1641767531);
        int $dirty;
        // A caller that has already set ui's bits in $changed skips this check. The same rule
        // applies to viewModel and onDismiss below.
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onDismiss) ? 256 : 128;
        }
        // 146 is 0x93 without bit 0. The body is skipped only when ui, viewModel and onDismiss all
        // have their "same" bit set.
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            AppPalette palette = (AppPalette) $composer.j(ThemeLocal.palette);
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            Object[] noInputs = new Object[0];
            Object cachedFactory = $composer.O();
            o2.w0_2 empty = o2.n_2.a;
            // The factory is created only once. The phase holder built from it takes no inputs, so
            // nothing resets it while this sheet stays in composition.
            if (cachedFactory == empty) {
                cachedFactory = new DefaultValueFactory(1);
                $composer.k0(cachedFactory);
            }
            o2.b1_2 phase = (o2.b1_2) x2.j_2.c(noInputs, (Function0) cachedFactory, $composer, 48);
            Object cachedError = $composer.O();
            if (cachedError == empty) {
                cachedError = o2.b_2.w("");
                $composer.k0(cachedError);
            }
            o2.b1_2 error = (o2.b1_2) cachedError;
            RecoveryEmail email = ui.email;
            SettingsSectionsKt.titledDialog("بريد الاستعادة", onDismiss,
                    "settings_mail_sheet",
                    w2.h_2.d(1260335735, new DispatchLambda(palette, email, phase, ui, viewModel, onDismiss, error,
                            context), $composer), $composer,
                    $dirty >> 3 & 0x70 | 0xd86);
        } else {
            $composer.U();
        }
        u1_2 restartScope = $composer.t();
        if (restartScope != null) {
            // The trailing 0 picks the mail sheet for the restart. PasswordChangeSheet passes 1 to
            // the same class.
            restartScope.d = new SheetRestartLambda(ui, viewModel, onDismiss, $changed, 0);
        }
    }

    /** The password change sheet. */
    public static final void PasswordChangeSheet(SettingsUi ui, SettingsViewModel viewModel, Function0 onDismiss,
                                                 o2.s_2 $composer, int $changed) {
        $composer.b0(-97841574);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onDismiss) ? 256 : 128;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            Object cachedCurrent = $composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (cachedCurrent == empty) {
                cachedCurrent = o2.b_2.w("");
                $composer.k0(cachedCurrent);
            }
            o2.b1_2 currentPassword = (o2.b1_2) cachedCurrent;
            Object cachedNew = $composer.O();
            if (cachedNew == empty) {
                cachedNew = o2.b_2.w("");
                $composer.k0(cachedNew);
            }
            o2.b1_2 newPassword = (o2.b1_2) cachedNew;
            SettingsSectionsKt.titledDialog("تغيير كلمة المرور", onDismiss,
                    "settings_password_sheet",
                    w2.h_2.d(-1231112648, new PasswordSheetContent(ui, viewModel, onDismiss, currentPassword,
                            newPassword, 0), $composer), $composer,
                    $dirty >> 3 & 0x70 | 0xd86);
        } else {
            $composer.U();
        }
        u1_2 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new SheetRestartLambda(ui, viewModel, onDismiss, $changed, 1);
        }
    }

    /** The profile card, asking before a save that would drop the verification badge. */
    public static final void ProfileSection(UserProfile profile, SettingsUi ui, SettingsViewModel viewModel,
                                            o2.s_2 $composer, int $changed) {
        $composer.b0(-1729028904);
        int $dirty = $changed | ($composer.f(profile) ? 4 : 2) | ($composer.h(ui) ? 32 : 16)
                | ($composer.h(viewModel) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            AppPalette palette = (AppPalette) $composer.j(ThemeLocal.palette);
            f3.i focusManager = (f3.i) $composer.j(e2_2.i);
            Object[] nameKeys = {profile.name};
            // A value of 4 in profile's slot means the profile differs from the previous pass.
            // Both text factories are then rebuilt around the new profile.
            boolean profileChanged = ($dirty & 0xe) == 4;
            Object cachedName = $composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (profileChanged || cachedName == empty) {
                cachedName = new InitialTextFactory(profile, 0);
                $composer.k0(cachedName);
            }
            // The name holder is keyed by profile.name and the bio holder by profile.bio. Each
            // depends on its own field.
            o2.b1_2 name = (o2.b1_2) x2.j_2.c(nameKeys, (Function0) cachedName, $composer, 0);
            Object[] bioKeys = {profile.bio};
            Object cachedBio = $composer.O();
            if (profileChanged || cachedBio == empty) {
                cachedBio = new InitialTextFactory(profile, 1);
                $composer.k0(cachedBio);
            }
            o2.b1_2 bio = (o2.b1_2) x2.j_2.c(bioKeys, (Function0) cachedBio, $composer, 0);
            Object cachedNameEdited = $composer.O();
            if (cachedNameEdited == empty) {
                cachedNameEdited = o2.b_2.w(Boolean.FALSE);
                $composer.k0(cachedNameEdited);
            }
            o2.b1_2 nameEdited = (o2.b1_2) cachedNameEdited;
            Object cachedBioEdited = $composer.O();
            if (cachedBioEdited == empty) {
                cachedBioEdited = o2.b_2.w(Boolean.FALSE);
                $composer.k0(cachedBioEdited);
            }
            o2.b1_2 bioEdited = (o2.b1_2) cachedBioEdited;
            // edits is rebuilt on every pass from the current name, bio and profile. Every action
            // built from it therefore sees the latest text.
            o2.b1_2 edits = o2.b_2.B(new bh.r_2((String) name.getValue(), (String) bio.getValue(), profile), $composer);
            VerificationDto verification = ui.verification;
            List<String> lockedFields;
            if (verification != null) {
                lockedFields = verification.lockedFields();
            } else {
                lockedFields = null;
            }
            // A null list of locked fields is replaced by a fallback. The state never holds null,
            // whether or not a verification exists.
            o2.b1_2 lockedFieldsState = o2.b_2.B(lockedFields == null ? EmptyList.INSTANCE : lockedFields, $composer);
            Object cachedConfirm = $composer.O();
            if (cachedConfirm == empty) {
                cachedConfirm = o2.b_2.w(Boolean.FALSE);
                $composer.k0(cachedConfirm);
            }
            o2.b1_2 confirmBadgeLoss = (o2.b1_2) cachedConfirm;
            // The order matters here. revertEdits depends on name, bio and edits. saveProfile
            // wraps revertEdits, and requestSave wraps saveProfile. A change anywhere in the chain
            // rebuilds every action after it.
            boolean revertChanged = $composer.f(name) | $composer.f(edits) | $composer.f(bio);
            Object cachedRevert = $composer.O();
            if (revertChanged || cachedRevert == empty) {
                cachedRevert = new ProfileRevertAction(edits, name, bio, 0);
                $composer.k0(cachedRevert);
            }
            Function0 revertEdits = (Function0) cachedRevert;
            boolean saveChanged = $composer.f(edits) | $composer.h(viewModel) | $composer.f(revertEdits);
            Object cachedSave = $composer.O();
            if (saveChanged || cachedSave == empty) {
                cachedSave = new ProfileSaveAction(viewModel, revertEdits, edits);
                $composer.k0(cachedSave);
            }
            Function0 saveProfile = (Function0) cachedSave;
            boolean requestChanged = $composer.f(edits) | $composer.f(lockedFieldsState) | $composer.f(saveProfile);
            Object cachedRequest = $composer.O();
            if (requestChanged || cachedRequest == empty) {
                // requestSave receives the save action, the edits, the locked fields and
                // confirmBadgeLoss. It is the only one of these actions handed to the profile
                // card.
                cachedRequest = new SaveCheckLambda((Object) saveProfile, edits, lockedFieldsState,
                        (Object) confirmBadgeLoss, 6);
                $composer.k0(cachedRequest);
            }
            Function1 requestSave = (Function1) cachedRequest;
            boolean effectChanged = $composer.f(requestSave);
            Object cachedEffect = $composer.O();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new EffectLambda(3, requestSave);
                $composer.k0(cachedEffect);
            }
            Function1 saveEffect = (Function1) cachedEffect;
            o2.b_2.e(Unit.INSTANCE, saveEffect, $composer);
            // The dialog appears only while confirmBadgeLoss is true. Confirming runs saveProfile
            // and cancelling runs revertEdits, and both actions also receive confirmBadgeLoss.
            if ((Boolean) confirmBadgeLoss.getValue()) {
                $composer.a0(44155859);
                boolean confirmActionChanged = $composer.f(saveProfile);
                Object cachedConfirmAction = $composer.O();
                if (confirmActionChanged || cachedConfirmAction == empty) {
                    cachedConfirmAction = new DismissAction(saveProfile, confirmBadgeLoss, 2);
                    $composer.k0(cachedConfirmAction);
                }
                Function0 confirmSave = (Function0) cachedConfirmAction;
                boolean cancelActionChanged = $composer.f(revertEdits);
                Object cachedCancelAction = $composer.O();
                if (cancelActionChanged || cachedCancelAction == empty) {
                    cachedCancelAction = new DismissAction(revertEdits, confirmBadgeLoss, 3);
                    $composer.k0(cachedCancelAction);
                }
                DialogsKt.ConfirmDialog("\u062d\u0633\u0627\u0628\u0643 \u0645\u0648\u062b\u064e\u0651\u0642: \u062d\u0641\u0638 \u0647\u0630\u0627 \u0627\u0644\u062a\u063a\u064a\u064a\u0631 \u064a\u064f\u0633\u0642\u0637 \u0627\u0644\u0634\u0627\u0631\u0629\u060c \u0641\u062a\u0637\u0644\u0628\u0647\u0627 \u0645\u0646 \u062c\u062f\u064a\u062f \u0628\u0639\u062f\u0647.",
                        confirmSave, (Function0) cachedCancelAction, "احفظ", true, $composer, 27654, 0);
            } else {
                $composer.a0(36566346);
            }
            $composer.p(false);
            float cardGap = DialogSpacing.large;
            // The card receives lockedFieldsState as well as requestSave. The fields it shows and
            // the save check therefore read the same locked list.
            AuthScreens.SettingsCard(androidx.compose.foundation.layout.a_2.r(a3.o_2.b, 0.0F, cardGap, 0.0F, 0.0F, 13),
                    "الملف الشخصي", null, 0.0F,
                    w2.h_2.d(-1952891897, new ProfileSectionContent(palette, requestSave, name, focusManager,
                            nameEdited, bio, profile, ui, bioEdited, lockedFieldsState), $composer), $composer, 24630, 12);
        } else {
            $composer.U();
        }
        u1_2 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposeContentLambda(profile, ui, viewModel, $changed, 14);
        }
    }

    /** The verification card and the dialog confirming a handle change. */
    public static final void VerificationSection(UserProfile profile, VerificationDto verification, SettingsUi ui,
                                                 SettingsViewModel viewModel, o2.s_2 $composer, int $changed) {
        $composer.b0(96767688);
        // Profile and verification are always checked here, whatever $changed says. ui and
        // viewModel are checked only when the caller left their bits at zero.
        int $dirty = ($composer.f(profile) ? 4 : 2) | $changed | ($composer.h(verification) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(ui) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(viewModel) ? 2048 : 1024;
        }
        // 1170 is 0x493 without bit 0. It covers the profile, verification, ui and viewModel
        // slots.
        if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            AppPalette palette = (AppPalette) $composer.j(ThemeLocal.palette);
            Object[] dialogInputs = new Object[0];
            Object cachedDialogOpen = $composer.O();
            o2.w0_2 empty = o2.n_2.a;
            if (cachedDialogOpen == empty) {
                cachedDialogOpen = new DefaultValueFactory(3);
                $composer.k0(cachedDialogOpen);
            }
            o2.b1_2 requestDialogOpen = (o2.b1_2) x2.j_2.c(dialogInputs, (Function0) cachedDialogOpen, $composer, 48);
            Object[] typeInputs = new Object[0];
            Object cachedType = $composer.O();
            if (cachedType == empty) {
                cachedType = new DefaultValueFactory(4);
                $composer.k0(cachedType);
            }
            o2.b1_2 selectedType = (o2.b1_2) x2.j_2.c(typeInputs, (Function0) cachedType, $composer, 48);
            Object[] noteInputs = new Object[0];
            Object cachedNote = $composer.O();
            if (cachedNote == empty) {
                cachedNote = new DefaultValueFactory(5);
                $composer.k0(cachedNote);
            }
            o2.b1_2 requestNote = (o2.b1_2) x2.j_2.c(noteInputs, (Function0) cachedNote, $composer, 48);
            Object cachedHandle = $composer.O();
            VerificationRequestDto activeRequest = null;
            if (cachedHandle == empty) {
                cachedHandle = o2.b_2.w(null);
                $composer.k0(cachedHandle);
            }
            o2.b1_2 pendingHandle = (o2.b1_2) cachedHandle;
            // Only a request for a known account type is shown.
            VerificationRequestDto request = verification.getRequest();
            if (request != null) {
                List allTypes = Roles.all;
                // A request counts only when Roles.find knows its account type. Any other request
                // leaves activeRequest null, the same as having no request at all.
                if (Roles.find(request.getAccountType()) != null) {
                    activeRequest = request;
                }
            }
            VerificationBadgeDto badge = verification.getBadge();
            float cardGap = DialogSpacing.extraLarge;
            AuthScreens.SettingsCard(androidx.compose.foundation.layout.a_2.r(a3.o_2.b, 0.0F, cardGap, 0.0F, 0.0F, 13),
                    "التوثيق", null, 0.0F,
                    w2.h_2.d(-1424584521, new ScreenContent(activeRequest, palette, badge, verification, viewModel,
                            requestDialogOpen, requestNote, ui, selectedType, profile, pendingHandle), $composer), $composer,
                    24630, 12);
            // The handle is read from the holder on every pass, so setting or clearing it shows or
            // hides the dialog.
            String handle = (String) pendingHandle.getValue();
            // The confirm dialog is shown only while a pending handle is set.
            if (handle == null) {
                $composer.a0(890082957);
            } else {
                $composer.a0(890082958);
                String message = "تتّخذ @" + handle
                        + " معرّفاً لك؟ معرّفك الحاليّ يصبح متاحاً لغيرك.";
                // The adopt action is rebuilt when viewModel, the handle or the profile changes.
                // The profile part reuses the slot test (value 4 means changed).
                boolean adoptChanged = $composer.h(viewModel) | $composer.f(handle) | (($dirty & 0xe) == 4);
                Object cachedAdopt = $composer.O();
                if (adoptChanged || cachedAdopt == empty) {
                    ConfirmAction adoptHandle = new ConfirmAction(viewModel, handle, profile, pendingHandle, 6);
                    $composer.k0(adoptHandle);
                    cachedAdopt = adoptHandle;
                }
                Function0 adopt = (Function0) cachedAdopt;
                Object cachedCancel = $composer.O();
                // The cancel action captures only pendingHandle, a holder that is created once, so
                // it is built a single time.
                if (cachedCancel == empty) {
                    cachedCancel = new StateResetAction(pendingHandle, 28);
                    $composer.k0(cachedCancel);
                }
                DialogsKt.ConfirmDialog(message, adopt, (Function0) cachedCancel, "اتّخذه", false, $composer, 3456, 16);
            }
            $composer.p(false);
        } else {
            $composer.U();
        }
        u1_2 restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.d = new ComposeScreenLambda(profile, verification, ui, viewModel, $changed, 2);
        }
    }
}
