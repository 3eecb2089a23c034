/*
 * Builds the account settings screen with Compose, using the runtime's group, remember and node
 * calls directly. AccountSettingsScreen lays out one column: an avatar header with photo buttons,
 * then ProfileSection, VerificationSection (only when ui.verification is non-null), the security,
 * logout and deactivate cards, and a help link. A remembered openSheet holder is handed to the
 * security card's content lambda and to the dismiss actions, and its value picks which sheet is
 * drawn after the column: PasswordChangeSheet or MailRecoverySheet. Every composable here follows
 * the same sequence. It opens a restart group, folds parameter changes into $dirty, skips when
 * nothing changed, caches callbacks and state holders keyed on their inputs, and registers a
 * restart lambda with the same arguments. ProfileSection and VerificationSection keep their form
 * state in remembered or saveable holders and pass it to content lambdas and confirmation dialogs.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui4.ComposeScreenLambda;
import app.ui4.DispatchLambda;

import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.profile.UserProfile;

import app.network.VerificationBadgeDto;
import app.network.VerificationDto;
import app.network.VerificationRequestDto;

import app.account2.RecoveryEmail;

import app.actions.ActionRowLambda;


import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;

import app.auth.ui.AuthScreens;

import app.ui2.ComposeContentLambda;
import app.ui2.UiTask;
import app.ui2.PlayerResetAction;
import app.ui2.EffectLambda;
import app.ui2.SwitchLambda;
import app.ui2.SettingsLambda;
import app.ui2.StateResetAction;

import app.dispatch.Bits;

import app.retry.Roles;

import app.theme.HamsPalette;
import app.theme.DialogSpacing;
import app.theme.ThemeLocal;

import app.util.AppUtils;

import editor.DefaultValueFactory;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

/**
 * The account-and-security section of the settings screen: the profile header, the
 * profile fields, the optional verification card, the security card and the account
 * actions, each sheet opening on demand.
 */
public abstract class AccountSettingsKt {

    /** Calm Arabic copy for each review status. */
    public static final Object reviewStatusLabels = MapsKt.mapOf(new Pair("open", "قيد المراجعة"), new Pair("granted", "قُبل"), new Pair("rejected", "لم يُقبل"), new Pair("withdrawn", "سحبته"));

    /** Calm, human Arabic labels for each account type. */
    public static final Object accountTypeLabels = MapsKt.mapOf(new Pair("public",
            "\u0644\u0643\u0627\u062a\u0628\u064d \u0623\u0648 \u0641\u0646\u0651\u0627\u0646\u064d \u0623\u0648 \u0635\u062d\u0641\u064a\u064d\u0651 \u0623\u0648 \u0634\u062e\u0635\u064a\u0629\u064d \u064a\u0639\u0631\u0641\u0647\u0627 \u0627\u0644\u0646\u0627\u0633 \u0648\u064a\u064f\u0646\u062a\u062d\u0644 \u0627\u0633\u0645\u0647\u0627."), new Pair("official",
                    "\u0644\u0648\u0632\u0627\u0631\u0629\u064d \u0623\u0648 \u0645\u0624\u0633\u0651\u0633\u0629\u064d \u0623\u0648 \u0634\u0631\u0643\u0629\u064d \u0623\u0648 \u062c\u0647\u0629\u064d \u062a\u062a\u062d\u062f\u0651\u062b \u0628\u0627\u0633\u0645\u0647\u0627."));

    /** The whole account settings screen, with the sheet that is currently open. */
    public static final void AccountSettingsScreen(UserProfile profile, SettingsUi ui, SettingsViewModel viewModel,
                                                   Function0 onOpenProfilePhoto,
                                                   Function0 onLogout,
                                                   Function0 onDeactivate, Composer $composer, int $changed) {
        // profile is not checked here, but it is dereferenced below (profile.name,
        // profile.avatar), so callers must pass a non-null profile.
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(onOpenProfilePhoto, "onOpenProfilePhoto");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onDeactivate, "onDeactivate");
        $composer.startRestartGroup(154501722);
        // Each parameter owns a 3-bit slot in $dirty, where 4 means changed and 2 means same.
        // profile is compared by equality with changed(), while the others are compared by
        // instance with changedInstance(). For example, a new viewModel instance contributes 256
        // and the same instance contributes 128.
        int $dirty = $changed | ($composer.changed(profile) ? 4 : 2) | ($composer.changedInstance(ui) ? 32 : 16)
                | ($composer.changedInstance(viewModel) ? 256 : 128)
                | ($composer.changedInstance(onOpenProfilePhoto) ? 2048 : 1024) | ($composer.changedInstance(onDeactivate) ? 131072 : 65536);
        // When the mask test says no tracked argument changed and bit 0 does not force a run, the
        // body is skipped and the previous output is reused.
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            // The first composition sees the Empty sentinel and stores a fresh holder. Later
            // recompositions get the same holder back, so the open sheet survives recomposition.
            // It is not saveable, so it starts at null again when the screen is recreated.
            Object cachedSheet = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedSheet == empty) {
                // null means no sheet is open. Only the switch below reads this value, and it runs
                // after the outer column is closed.
                cachedSheet = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(cachedSheet);
            }
            MutableState openSheet = (MutableState) cachedSheet;
            float sectionGap = DialogSpacing.extraLarge;
            Modifier.Companion modifier = Modifier.Companion;
            // The outer column's only explicit padding value is sectionGap. The trailing 13 tells
            // the helper which of the other values take their defaults.
            Modifier columnModifier = Modifiers.padding(modifier, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The composite key hash identifies this layout node's position. It is written to the
            // node below only when it differs from what the node already has.
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting) a new layout node is created from the factory. On
            // later passes the existing node is reused, and the setters below update it in place.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setter order is measure policy, composition locals, key hash, then modifier. The
            // same order is repeated for each nested node below.
            ComposerUtils.set(columnPolicy, $composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(columnLocals, $composer, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Skipping the hash setter when the node already holds this hash avoids rewriting it
            // on every recomposition.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnHash)) {
                AppUtils.setCompositeKeyHash(columnHash, $composer, columnHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(columnMaterialized, $composer, setModifier);

            // Header: avatar with the photo buttons below it.
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Horizontal headerAlignment = Alignment.Companion.getCenterHorizontally();
            // The header is a second node nested inside the outer column. It is centred
            // horizontally and its children are spaced by DialogSpacing.medium.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.medium), headerAlignment, $composer, 54);
            int headerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(headerPolicy, $composer, setMeasurePolicy);
            ComposerUtils.set(headerLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), headerHash)) {
                AppUtils.setCompositeKeyHash(headerHash, $composer, headerHash, setHash);
            }
            ComposerUtils.set(headerMaterialized, $composer, setModifier);
            // Draws the profile badge from the name and avatar at size 96. This is the first child
            // of the header column, so it sits above the button row.
            AppUtils.NameInitialBadge(profile.name, profile.avatar, 96, null, null, $composer, 384, 24);

            // The button row is a third nested node. It is closed by the first of the two endNode
            // calls below, and the header column is closed by the second.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.small), Alignment.Companion.getTop(), $composer, 6);
            int buttonRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(buttonRowPolicy, $composer, setMeasurePolicy);
            ComposerUtils.set(buttonRowLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), buttonRowHash)) {
                AppUtils.setCompositeKeyHash(buttonRowHash, $composer, buttonRowHash, setHash);
            }
            ComposerUtils.set(buttonRowMaterialized, $composer, setModifier);
            ButtonVariant secondary = ButtonVariant.Secondary;
            ButtonSize compact = ButtonSize.Compact;
            // $dirty >> 6 & 0x70 moves onOpenProfilePhoto's bits from its screen slot to the
            // second argument slot of AppButton. For example, 2048 >> 6 = 32, which falls inside
            // 0x70.
            AuthScreens.AppButton("تغيير الصورة", onOpenProfilePhoto, TestTagKt.testTag(modifier, "settings_photo"), secondary, compact, false, false, false, null, $composer, $dirty >> 6 & 0x70 | 0x6d86, 480);
            // The remove button exists only while the profile has an avatar. The two branches use
            // different replace-group keys, so their slots never get mixed.
            if (profile.avatar != null) {
                $composer.startReplaceGroup(432106524);
                boolean viewModelChanged = $composer.changedInstance(viewModel);
                Object cachedRemove = $composer.rememberedValue();
                // The bound reference to viewModel.removeAvatar is rebuilt only when a different
                // viewModel instance arrives. Otherwise the cached reference is reused, so
                // AppButton sees a stable callback.
                if (viewModelChanged || cachedRemove == empty) {
                    FunctionReferenceAdapter removeReference = new FunctionReferenceAdapter(0, viewModel, SettingsViewModel.class, "removeAvatar",
                            "removeAvatar()V", 0, 0, 26);
                    $composer.updateRememberedValue(removeReference);
                    cachedRemove = removeReference;
                }
                FunctionReferenceImpl removeAvatar = (FunctionReferenceImpl) cachedRemove;
                ButtonVariant ghost = ButtonVariant.Ghost;
                Modifier removeModifier = TestTagKt.testTag(modifier, "settings_photo_remove");
                AuthScreens.AppButton("إزالة", (Function0) removeAvatar, removeModifier, ghost, compact, false, false, true, null, $composer, 12610950, 352);
            } else {
                $composer.startReplaceGroup(428774520);
            }
            $composer.endReplaceGroup();
            // The first endNode closes the button row and the second closes the header column. The
            // cards that follow become children of the outer column.
            $composer.endNode();
            $composer.endNode();

            // These are profile's bits only (slot 0). They are reused below for
            // VerificationSection, whose first parameter is also profile.
            int profileBits = $dirty & 0xe;
            // ProfileSection takes profile, ui and viewModel in the same order as this screen, so
            // the first three slots (mask 0x3fe) pass through unchanged.
            ProfileSection(profile, ui, viewModel, $composer, $dirty & 0x3fe);
            VerificationDto verification = ui.verification;
            // The verification card is composed only when the ui holds verification data. Both
            // branches open a group so the slot layout stays consistent.
            if (verification == null) {
                $composer.startReplaceGroup(-965097550);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-965097549);
                // VerificationSection has verification in its second slot, so ui and viewModel
                // move one slot right. Shifting by 3 sends ui's bits 4-6 to 7-9 (0x380) and
                // viewModel's bits 7-9 to 10-12 (0x1c00). The verification slot is left at zero,
                // so the callee checks that argument itself.
                int shifted = $dirty << 3;
                VerificationSection(profile, verification, ui, viewModel, $composer,
                        profileBits | shifted & 0x380 | shifted & 0x1c00);
                $composer.endReplaceGroup();
            }
            RecoveryEmail email = ui.email;
            // The security card's content lambda gets the viewModel, the recovery email and the
            // openSheet holder. It is the only place in this method, besides the dismiss actions,
            // that receives the holder.
            AuthScreens.SettingsSection(null, "الأمان", null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-967142189, true, new SettingsLambda(13, viewModel, email, openSheet), $composer, 0), $composer, 24624, 13);
            // The logout and deactivate actions sit in separate cards, each padded by sectionGap
            // from the card above.
            AuthScreens.SettingsSection(Modifiers.padding(modifier, 0.0F, sectionGap, 0.0F, 0.0F, 13), null, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(1814471356, true, new ActionRowLambda(3, onLogout), $composer, 0), $composer, 24582, 14);
            AuthScreens.SettingsSection(Modifiers.padding(modifier, 0.0F, sectionGap, 0.0F, 0.0F, 13), null, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(2058008219, true, new ActionRowLambda(4, onDeactivate), $composer, 0), $composer, 24582, 14);
            SettingsScreenKt.helpLink("عن حسابك وحذفه",
                    "/help/articles/delete-account", "settings_learn_account", $composer, 438);
            // Closes the outer column. The sheet below is composed after it, outside the column's
            // layout.
            $composer.endNode();

            // Reading openSheet here subscribes this scope, so changing the holder re-runs the
            // screen and shows, swaps or removes the sheet.
            RecoveryMethod sheet = (RecoveryMethod) openSheet.getValue();
            if (sheet == null) {
                $composer.startReplaceGroup(-1847583842);
                $composer.endReplaceGroup();
            } else {
                switch (sheet) {
                    case PASSWORD: {
                        $composer.startReplaceGroup(-1847589757);
                        boolean uiChanged = $composer.changedInstance(ui);
                        Object cachedDismiss = $composer.rememberedValue();
                        if (uiChanged || cachedDismiss == empty) {
                            // The dismiss callback is built from ui and openSheet. It is rebuilt
                            // only when a different ui instance arrives, so the sheet keeps a
                            // stable onDismiss otherwise.
                            cachedDismiss = new ClearStateAction(ui, openSheet, 0);
                            $composer.updateRememberedValue(cachedDismiss);
                        }
                        // $dirty >> 3 & 0x7e moves ui's and viewModel's slots down by one, to the
                        // sheet's first two parameters. The onDismiss slot is left at zero, so the
                        // sheet compares that callback itself.
                        PasswordChangeSheet(ui, viewModel, (Function0) cachedDismiss, $composer, $dirty >> 3 & 0x7e);
                        $composer.endReplaceGroup();
                        break;
                    }
                    case EMAIL: {
                        $composer.startReplaceGroup(-1847586436);
                        boolean uiChanged = $composer.changedInstance(ui);
                        Object cachedDismiss = $composer.rememberedValue();
                        if (uiChanged || cachedDismiss == empty) {
                            cachedDismiss = new ClearStateAction(ui, openSheet, 1);
                            $composer.updateRememberedValue(cachedDismiss);
                        }
                        MailRecoverySheet(ui, viewModel, (Function0) cachedDismiss, $composer, $dirty >> 3 & 0x7e);
                        $composer.endReplaceGroup();
                        break;
                    }
                    default:
                        // Any value other than PASSWORD or EMAIL ends here and throws, instead of
                        // silently drawing nothing.
                        throw Bits.noWhenBranch(-1847591121, $composer, false);
                }
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this pass can trigger a
        // recomposition, and then no restart lambda is needed.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes the screen with the same arguments and the original
            // $changed bits when its scope is invalidated.
            restartScope.updateScope(new ComposeContentLambda(profile, ui, viewModel, onOpenProfilePhoto, onLogout, onDeactivate,
                    $changed, 1));
        }
    }

    /** The recovery mail sheet. */
    public static final void MailRecoverySheet(SettingsUi ui, SettingsViewModel viewModel, Function0 onDismiss,
                                               Composer $composer, int $changed) {
        $composer.startRestartGroup(-1641767531);
        int $dirty;
        // An argument is compared only if the caller left its slot at zero. If the caller already
        // knows the state, its bits are trusted as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // 0x93 picks the "same" bits of the three slots plus the force bit. With all three
        // unchanged, $dirty is 2|16|128 = 146 and the body is skipped. If ui changed, the value
        // becomes 4|16|128 and masks to 144, so the body runs.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The palette and the Android context are read from composition locals and handed to
            // the dialog content lambda. A change in either one re-runs this sheet.
            HamsPalette palette = (HamsPalette) $composer.consume(ThemeLocal.LocalPalette);
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] noInputs = new Object[0];
            Object cachedFactory = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFactory == empty) {
                cachedFactory = new DefaultValueFactory(1);
                $composer.updateRememberedValue(cachedFactory);
            }
            // phase is saveable and keyed on no inputs. It survives activity recreation and is
            // created once by the cached factory.
            MutableState phase = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) cachedFactory, $composer, 48);
            Object cachedError = $composer.rememberedValue();
            if (cachedError == empty) {
                // The error message starts empty. It is plain remembered state, so it is lost when
                // the activity is recreated, unlike phase.
                cachedError = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(cachedError);
            }
            MutableState error = (MutableState) cachedError;
            RecoveryEmail email = ui.email;
            // $dirty >> 3 & 0x70 moves onDismiss's bits (slot 2) into titledDialog's second slot,
            // which is also onDismiss. For example, 256 >> 3 = 32.
            SettingsScreenKt.titledDialog("بريد الاستعادة", onDismiss,
                    "settings_mail_sheet",
                    ComposableLambdaKt.rememberComposableLambda(1260335735, true, new ComposeScreenLambda(palette, email, phase, ui, viewModel, onDismiss, error,
                            context), $composer, 0), $composer,
                    $dirty >> 3 & 0x70 | 0xd86);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes this sheet with the same ui, viewModel and onDismiss.
            // The trailing 0 is a selector passed to ApplyStateFunction, which the password sheet
            // passes as 1.
            restartScope.updateScope(new ApplyStateFunction(ui, viewModel, onDismiss, $changed, 0));
        }
    }

    /** The password change sheet. */
    public static final void PasswordChangeSheet(SettingsUi ui, SettingsViewModel viewModel, Function0 onDismiss,
                                                 Composer $composer, int $changed) {
        $composer.startRestartGroup(-97841574);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(ui) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Both password fields start empty. They are plain remembered state, not saveable, so
            // typed passwords are not saved with the activity state.
            Object cachedCurrent = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedCurrent == empty) {
                cachedCurrent = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(cachedCurrent);
            }
            MutableState currentPassword = (MutableState) cachedCurrent;
            Object cachedNew = $composer.rememberedValue();
            if (cachedNew == empty) {
                cachedNew = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(cachedNew);
            }
            MutableState newPassword = (MutableState) cachedNew;
            // The dialog content lambda gets both field holders along with ui, viewModel and
            // onDismiss. The fields are read and written there, not in this method.
            SettingsScreenKt.titledDialog("تغيير كلمة المرور", onDismiss,
                    "settings_password_sheet",
                    ComposableLambdaKt.rememberComposableLambda(-1231112648, true, new ScreenContentLambda(ui, viewModel, onDismiss, currentPassword,
                            newPassword, 0), $composer, 0), $composer,
                    $dirty >> 3 & 0x70 | 0xd86);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ApplyStateFunction(ui, viewModel, onDismiss, $changed, 1));
        }
    }

    /** The profile card, asking before a save that would drop the verification badge. */
    public static final void ProfileSection(UserProfile profile, SettingsUi ui, SettingsViewModel viewModel,
                                            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1729028904);
        // All three arguments are compared every time, regardless of what the caller passed in
        // $changed.
        int $dirty = $changed | ($composer.changed(profile) ? 4 : 2) | ($composer.changedInstance(ui) ? 32 : 16)
                | ($composer.changedInstance(viewModel) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            HamsPalette palette = (HamsPalette) $composer.consume(ThemeLocal.LocalPalette);
            FocusManager focusManager = (FocusManager) $composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Object[] nameKeys = {profile.name};
            // True when profile was found unequal to the previous one. It forces the two
            // initial-text factories to be rebuilt around the new profile.
            boolean profileChanged = ($dirty & 0xe) == 4;
            Object cachedName = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (profileChanged || cachedName == empty) {
                cachedName = new InitialTextFactory(profile, 0);
                $composer.updateRememberedValue(cachedName);
            }
            // The name holder is keyed by profile.name and the handle holder (named bio here) by
            // profile.handle. Each depends on its own field.
            MutableState name = (MutableState) RememberSaveableKt.rememberSaveable(nameKeys, (Function0) cachedName, $composer, 0);
            Object[] bioKeys = {profile.handle};
            Object cachedBio = $composer.rememberedValue();
            if (profileChanged || cachedBio == empty) {
                cachedBio = new InitialTextFactory(profile, 1);
                $composer.updateRememberedValue(cachedBio);
            }
            // rememberSaveable drops the edited text and reseeds it from the profile when
            // profile.handle changes, and it keeps the edit across recreation otherwise.
            MutableState bio = (MutableState) RememberSaveableKt.rememberSaveable(bioKeys, (Function0) cachedBio, $composer, 0);
            Object cachedNameEdited = $composer.rememberedValue();
            if (cachedNameEdited == empty) {
                // The two edited flags are remembered once and start false. They are not reset
                // when the profile changes, and they are only passed to the card content.
                cachedNameEdited = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(cachedNameEdited);
            }
            MutableState nameEdited = (MutableState) cachedNameEdited;
            Object cachedBioEdited = $composer.rememberedValue();
            if (cachedBioEdited == empty) {
                cachedBioEdited = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(cachedBioEdited);
            }
            MutableState bioEdited = (MutableState) cachedBioEdited;
            // rememberUpdatedState keeps one holder and refreshes its value each pass with the
            // current name text, handle text and profile. The callbacks below can therefore read
            // the latest values through the holder.
            MutableState edits = (MutableState) SnapshotStateKt.rememberUpdatedState(new Triple((String) name.getValue(), (String) bio.getValue(), profile), $composer, 0);
            VerificationDto verification = ui.verification;
            List<String> lockedFields;
            if (verification != null) {
                // The locked handles come from the verification's granted handles. With no
                // verification, or a null list, an empty list is used instead, so readers never
                // see null.
                lockedFields = verification.getGrantedHandles();
            } else {
                lockedFields = null;
            }
            MutableState lockedFieldsState = (MutableState) SnapshotStateKt.rememberUpdatedState(lockedFields == null ? EmptyList.INSTANCE : lockedFields, $composer, 0);
            Object cachedConfirm = $composer.rememberedValue();
            if (cachedConfirm == empty) {
                cachedConfirm = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(cachedConfirm);
            }
            MutableState confirmBadgeLoss = (MutableState) cachedConfirm;
            // The revert action is rebuilt only when one of its holders changes identity. Text
            // changes alone do not rebuild it because they happen inside the same holders.
            boolean revertChanged = $composer.changed(name) | $composer.changed(edits) | $composer.changed(bio);
            Object cachedRevert = $composer.rememberedValue();
            if (revertChanged || cachedRevert == empty) {
                cachedRevert = new PrivacyStateUpdater(edits, name, bio, 0);
                $composer.updateRememberedValue(cachedRevert);
            }
            Function0 revertEdits = (Function0) cachedRevert;
            boolean saveChanged = $composer.changed(edits) | $composer.changedInstance(viewModel) | $composer.changed(revertEdits);
            Object cachedSave = $composer.rememberedValue();
            if (saveChanged || cachedSave == empty) {
                // Saving is built from the viewModel, the revert action and the edits holder, so
                // it reads the values current at call time.
                cachedSave = new PrivacyAction(viewModel, revertEdits, edits);
                $composer.updateRememberedValue(cachedSave);
            }
            Function0 saveProfile = (Function0) cachedSave;
            boolean requestChanged = $composer.changed(edits) | $composer.changed(lockedFieldsState) | $composer.changed(saveProfile);
            Object cachedRequest = $composer.rememberedValue();
            if (requestChanged || cachedRequest == empty) {
                // requestSave combines the save action, the edits, the locked handles and the
                // confirmBadgeLoss flag into one callback. That callback is handed to both the
                // effect and the card.
                cachedRequest = new SwitchLambda((Object) saveProfile, edits, lockedFieldsState,
                        (Object) confirmBadgeLoss, 6);
                $composer.updateRememberedValue(cachedRequest);
            }
            Function1 requestSave = (Function1) cachedRequest;
            boolean effectChanged = $composer.changed(requestSave);
            Object cachedEffect = $composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new EffectLambda(3, requestSave);
                $composer.updateRememberedValue(cachedEffect);
            }
            Function1 saveEffect = (Function1) cachedEffect;
            // The effect is keyed on Unit, so it is set up once when the card enters composition
            // and disposed when the card leaves. A rebuilt requestSave does not restart it.
            EffectsKt.DisposableEffect(Unit.INSTANCE, saveEffect, $composer, 0);
            // While the flag is set, a confirmation dialog replaces nothing and is composed
            // alongside the card.
            if ((Boolean) confirmBadgeLoss.getValue()) {
                $composer.startReplaceGroup(44155859);
                boolean confirmActionChanged = $composer.changed(saveProfile);
                Object cachedConfirmAction = $composer.rememberedValue();
                if (confirmActionChanged || cachedConfirmAction == empty) {
                    // Both dialog actions are built with confirmBadgeLoss. Confirm pairs it with
                    // saveProfile and cancel pairs it with revertEdits.
                    cachedConfirmAction = new PlayerResetAction(saveProfile, confirmBadgeLoss, 2);
                    $composer.updateRememberedValue(cachedConfirmAction);
                }
                Function0 confirmSave = (Function0) cachedConfirmAction;
                boolean cancelActionChanged = $composer.changed(revertEdits);
                Object cachedCancelAction = $composer.rememberedValue();
                if (cancelActionChanged || cachedCancelAction == empty) {
                    cachedCancelAction = new PlayerResetAction(revertEdits, confirmBadgeLoss, 3);
                    $composer.updateRememberedValue(cachedCancelAction);
                }
                DialogsKt.ConfirmDialog("\u062d\u0633\u0627\u0628\u0643 \u0645\u0648\u062b\u064e\u0651\u0642: \u062d\u0641\u0638 \u0647\u0630\u0627 \u0627\u0644\u062a\u063a\u064a\u064a\u0631 \u064a\u064f\u0633\u0642\u0637 \u0627\u0644\u0634\u0627\u0631\u0629\u060c \u0641\u062a\u0637\u0644\u0628\u0647\u0627 \u0645\u0646 \u062c\u062f\u064a\u062f \u0628\u0639\u062f\u0647.",
                        confirmSave, (Function0) cachedCancelAction, "احفظ", true, $composer, 27654, 0);
            } else {
                $composer.startReplaceGroup(36566346);
            }
            $composer.endReplaceGroup();
            float cardGap = DialogSpacing.large;
            // The card content receives the text holders, the edited flags, the locked handles,
            // requestSave and the focus manager. The field UI and the save trigger live in that
            // lambda.
            AuthScreens.SettingsSection(Modifiers.padding(Modifier.Companion, 0.0F, cardGap, 0.0F, 0.0F, 13), "الملف الشخصي", null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-1952891897, true, new AccountSettingsContent(palette, requestSave, name, focusManager,
                            nameEdited, bio, profile, ui, bioEdited, lockedFieldsState), $composer, 0), $composer, 24630, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes ProfileSection with the same profile, ui and
            // viewModel.
            restartScope.updateScope(new SettingsLambda(profile, ui, viewModel, $changed, 14));
        }
    }

    /** The verification card and the dialog confirming a handle change. */
    public static final void VerificationSection(UserProfile profile, VerificationDto verification, SettingsUi ui,
                                                 SettingsViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(96767688);
        // profile and verification are always compared, while ui and viewModel are compared only
        // when the caller left their slots at zero.
        int $dirty = ($composer.changed(profile) ? 4 : 2) | $changed | ($composer.changedInstance(verification) ? 32 : 16);
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(ui) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(viewModel) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, the "same" bits of all four slots. The body is skipped only when
        // every argument is unchanged and bit 0 does not force a run.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            HamsPalette palette = (HamsPalette) $composer.consume(ThemeLocal.LocalPalette);
            Object[] dialogInputs = new Object[0];
            Object cachedDialogOpen = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedDialogOpen == empty) {
                cachedDialogOpen = new DefaultValueFactory(3);
                $composer.updateRememberedValue(cachedDialogOpen);
            }
            // The dialog-open flag, the selected type and the note are saveable, so a half-filled
            // request survives recreation. Each holder is seeded by its own cached factory.
            MutableState requestDialogOpen = (MutableState) RememberSaveableKt.rememberSaveable(dialogInputs, (Function0) cachedDialogOpen, $composer, 48);
            Object[] typeInputs = new Object[0];
            Object cachedType = $composer.rememberedValue();
            if (cachedType == empty) {
                cachedType = new DefaultValueFactory(4);
                $composer.updateRememberedValue(cachedType);
            }
            MutableState selectedType = (MutableState) RememberSaveableKt.rememberSaveable(typeInputs, (Function0) cachedType, $composer, 48);
            Object[] noteInputs = new Object[0];
            Object cachedNote = $composer.rememberedValue();
            if (cachedNote == empty) {
                cachedNote = new DefaultValueFactory(5);
                $composer.updateRememberedValue(cachedNote);
            }
            MutableState requestNote = (MutableState) RememberSaveableKt.rememberSaveable(noteInputs, (Function0) cachedNote, $composer, 48);
            Object cachedHandle = $composer.rememberedValue();
            VerificationRequestDto activeRequest = null;
            if (cachedHandle == empty) {
                // pendingHandle starts null. A non-null value is what makes the handle
                // confirmation dialog appear below.
                cachedHandle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(cachedHandle);
            }
            MutableState pendingHandle = (MutableState) cachedHandle;
            // Only a request for a known account type is shown.
            VerificationRequestDto request = verification.getRequest();
            if (request != null) {
                List allTypes = Roles.KNOWN_ROLES;
                // The request is dropped, leaving activeRequest null, when normalizeRole cannot
                // map its kind. A missing request also leaves activeRequest null.
                if (Roles.normalizeRole(request.getKind()) != null) {
                    activeRequest = request;
                }
            }
            VerificationBadgeDto badge = verification.getBadge();
            float cardGap = DialogSpacing.extraLarge;
            // The card content gets the filtered request, the badge, the form holders and
            // pendingHandle. Setting pendingHandle from inside that lambda is what opens the
            // dialog below.
            AuthScreens.SettingsSection(Modifiers.padding(Modifier.Companion, 0.0F, cardGap, 0.0F, 0.0F, 13), "التوثيق", null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-1424584521, true, new ScreenContent(activeRequest, palette, badge, verification, viewModel,
                            requestDialogOpen, requestNote, ui, selectedType, profile, pendingHandle), $composer, 0), $composer, 24630, 12);
            String handle = (String) pendingHandle.getValue();
            if (handle == null) {
                $composer.startReplaceGroup(890082957);
            } else {
                $composer.startReplaceGroup(890082958);
                // The handle is inserted after "@" into the confirmation text, so the user sees
                // exactly which handle will be taken.
                String message = "تتّخذ @" + handle
                        + " معرّفاً لك؟ معرّفك الحاليّ يصبح متاحاً لغيرك.";
                // The adopt action is rebuilt when the viewModel instance, the handle text or the
                // profile changes. ($dirty & 0xe) == 4 is profile's "changed" state.
                boolean adoptChanged = $composer.changedInstance(viewModel) | $composer.changed(handle) | (($dirty & 0xe) == 4);
                Object cachedAdopt = $composer.rememberedValue();
                if (adoptChanged || cachedAdopt == empty) {
                    UiTask adoptHandle = new UiTask(viewModel, handle, profile, pendingHandle, 6);
                    $composer.updateRememberedValue(adoptHandle);
                    cachedAdopt = adoptHandle;
                }
                Function0 adopt = (Function0) cachedAdopt;
                Object cachedCancel = $composer.rememberedValue();
                if (cachedCancel == empty) {
                    // The cancel action depends only on the pendingHandle holder, which itself
                    // never changes identity, so it is built once.
                    cachedCancel = new SessionAction2(pendingHandle, 28);
                    $composer.updateRememberedValue(cachedCancel);
                }
                // The dialog is composed only while pendingHandle holds a handle. Its confirm
                // action is built from the viewModel, the handle, the profile and the holder.
                DialogsKt.ConfirmDialog(message, adopt, (Function0) cachedCancel, "اتّخذه", false, $composer, 3456, 16);
            }
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-invokes this section with the same four arguments and the
            // original $changed bits.
            restartScope.updateScope(new DispatchLambda(profile, verification, ui, viewModel, $changed, 2));
        }
    }
}
