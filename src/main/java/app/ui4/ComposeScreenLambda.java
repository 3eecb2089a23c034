package app.ui4;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.account2.RecoveryEmail;
import app.auth.ui.AuthScreens;
import app.chat2.ReactionMenusKt;
import app.dialog.AppIcons;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;
import app.dialog.SheetItem;
import app.dispatch.Bits;
import app.dispatch3.SnapshotLock;
import app.forms.FormFields;
import app.media3.ViewerItem;
import app.media6.MediaCache2;
import app.model.PasswordStrength;
import app.register.ResetUiState;
import app.register.ResetViewModel;
import app.register.UiComponents;
import app.settings.CredentialSubmitter;
import app.settings.FieldUpdater;
import app.settings.HelpLinkOpener;
import app.settings.PrivacyAction;
import app.settings.SettingsActionLambda;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.TextStyles;
import app.ui2.GroupScreenRouter;
import app.ui2.InfoSheetAction;
import app.ui2.StateAction;
import app.ui2.StateUpdater;
import app.ui2.ToggleTask;
import app.ui2.UiTask;
import app.whisper.AudienceKind;
import app.whisper.WhisperLists;
import app.whisper2.PrivacyState;
import app.whisper2.WhisperComposables;

import helpers.LayoutHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Composable slot content shared by several screens; {@link #kind} selects which screen's content runs
 * and the remaining fields hold that screen's captured values.
 */
public final class ComposeScreenLambda implements Function3 {
    public final int kind;
    /**
     * Each constructor fills the eight slots in its own order. A slot must be read with the type
     * that its kind's constructor stored there, or the casts in invoke fail.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Kind 1. sixth holds the reset state read for done, expired and busy; eighth is only handed
     * on to the UiTask.
     */
    public ComposeScreenLambda(ResetViewModel resetViewModel, Function1 function1, o2.b1_2 mutableState, Function0 function0, a4.g3_2 controller, String str, PasswordStrength passwordStrength, o2.b1_2 mutableState2) {
        this.kind = 1;
        this.first = resetViewModel;
        this.fifth = function1;
        this.sixth = mutableState;
        this.second = function0;
        this.third = controller;
        this.fourth = str;
        this.seventh = passwordStrength;
        this.eighth = mutableState2;
    }

    /**
     * Kind 3. audienceKind may be null, which selects the overview of all kinds. eighth is the
     * per-row select callback, and fifth, fourth and sixth go to audienceDetails.
     */
    public ComposeScreenLambda(AudienceKind audienceKind, Function0 function0, PrivacyState privacyState, Function1 function1, Function1 function12, Function2 function2, Function1 function13, HamsPalette hamsPalette) {
        this.kind = 3;
        this.first = audienceKind;
        this.second = function0;
        this.third = privacyState;
        this.fifth = function1;
        this.fourth = function12;
        this.sixth = function2;
        this.eighth = function13;
        this.seventh = hamsPalette;
    }

    /**
     * Kind 4, drawn by the default branch. third is used both by the field and by the Save button.
     */
    public ComposeScreenLambda(HamsPalette hamsPalette, f3.p_2 focusRequester, Function0 function0, o2.b1_2 mutableState, String str, o2.b1_2 mutableState2, Function0 function02, o2.b1_2 mutableState3) {
        this.kind = 4;
        this.first = hamsPalette;
        this.second = focusRequester;
        this.third = function0;
        this.sixth = mutableState;
        this.fourth = str;
        this.eighth = mutableState2;
        this.fifth = function02;
        this.seventh = mutableState3;
    }

    /**
     * Kind 2. recoveryEmail may be null, and every read of it checks for that. sixth holds the
     * address text and eighth the current password.
     */
    public ComposeScreenLambda(HamsPalette hamsPalette, RecoveryEmail recoveryEmail, o2.b1_2 mutableState, SettingsUi settingsUi, SettingsViewModel settingsViewModel, Function0 function0, o2.b1_2 mutableState2, Context context) {
        this.kind = 2;
        this.first = hamsPalette;
        this.second = recoveryEmail;
        this.sixth = mutableState;
        this.fourth = settingsUi;
        this.fifth = settingsViewModel;
        this.seventh = function0;
        this.eighth = mutableState2;
        this.third = context;
    }

    /**
     * Kind 0. seventh is only read; eighth is the menu-open state that the ToggleTasks change.
     */
    public ComposeScreenLambda(ChatEntry chatEntry, ViewerItem viewerItem, Context context, MediaCache2 mediaCache2, Function1 function1, o2.b1_2 mutableState, o2.b1_2 composeValueState, o2.b1_2 mutableState2) {
        this.kind = 0;
        this.first = chatEntry;
        this.second = viewerItem;
        this.third = context;
        this.fourth = mediaCache2;
        this.fifth = function1;
        this.sixth = mutableState;
        this.seventh = composeValueState;
        this.eighth = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any kind other than 0 to 3 runs the default branch; the kind 4 constructor relies on
        // that.
        switch (this.kind) {
            case 0: {
                o2.s_2 composer = (o2.s_2) obj2;
                int flags = ((Number) obj3).intValue();
                // R gets flags & 1 and whether (flags & 17) != 16. The second is false only when
                // bit 16 is set and bit 1 is clear: flags 16 gives false, while 17 and 0 give
                // true. When R returns false, the else arm calls U and nothing in this branch is
                // emitted.
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    // While seventh holds true, both share and save are disabled.
                    boolean shareEnabled = !((Boolean) ((o2.r2_2) this.seventh).getValue()).booleanValue();
                    boolean shareChanged = composer.h((ChatEntry) this.first) | composer.f((ViewerItem) this.second) | composer.h((Context) this.third);
                    // The action stored through k0 is reused on later calls. A new one is built
                    // only when an input compared with h or f changed, or when O() returned the
                    // slot key o2.n_2.a.
                    Object shareAction = composer.O();
                    o2.w0_2 composeSlotKey = o2.n_2.a;
                    if (shareChanged || shareAction == composeSlotKey) {
                        shareAction = new StateAction(5, (ChatEntry) this.first, (ViewerItem) this.second, (Context) this.third);
                        composer.k0(shareAction);
                    }
                    PanelComposables.iconLabelButton(PlayerIcons.share, "مشاركة", (Function0) shareAction, null, shareEnabled, false, 0.0f, 0.0f, 0L, composer, 54, 488);
                    // Save to downloads is offered only on API level 29 and above. Both arms call
                    // a0 with different keys, so the single p(false) after the if/else pairs with
                    // whichever one ran.
                    if (Build.VERSION.SDK_INT >= 29) {
                        composer.a0(-87232601);
                        boolean saveEnabled = !((Boolean) ((o2.r2_2) this.seventh).getValue()).booleanValue();
                        boolean saveChanged = composer.h((ChatEntry) this.first) | composer.f((ViewerItem) this.second);
                        Object saveAction = composer.O();
                        if (saveChanged || saveAction == composeSlotKey) {
                            saveAction = new MediaKind((ChatEntry) this.first, (ViewerItem) this.second, 1);
                            composer.k0(saveAction);
                        }
                        PanelComposables.iconLabelButton(PlayerIcons.download, "حفظ في التنزيلات", (Function0) saveAction, null, saveEnabled, false, 0.0f, 0.0f, 0L, composer, 54, 488);
                    } else {
                        composer.a0(-97181183);
                    }
                    // Closes whichever a0 the API-level check opened.
                    composer.p(false);
                    boolean menuOpen = ((Boolean) ((o2.b1_2) this.eighth).getValue()).booleanValue();
                    a3.r_2 moreModifier = androidx.compose.ui.platform.a_2.a(a3.o_2.b, "viewer_more");
                    // No input is compared here, so the first ToggleTask, holding this.eighth from
                    // that call, is kept for as long as O() returns it.
                    Object toggleMenu = composer.O();
                    if (toggleMenu == composeSlotKey) {
                        toggleMenu = new ToggleTask((o2.b1_2) this.eighth, 12);
                        composer.k0(toggleMenu);
                    }
                    PanelComposables.iconLabelButton(PlayerIcons.more, "المزيد", (Function0) toggleMenu, moreModifier, false, menuOpen, 0.0f, 0.0f, 0L, composer, 3510, 464);
                    // The list dialog exists only while eighth is true. Its dismiss action toggles
                    // that same state.
                    if (((Boolean) ((o2.b1_2) this.eighth).getValue()).booleanValue()) {
                        composer.a0(-86845163);
                        n3.f_2 chatIcon = AppIcons.chat;
                        boolean chatChanged = composer.f((Function1) this.fifth) | composer.f((ViewerItem) this.second);
                        Object chatAction = composer.O();
                        if (chatChanged || chatAction == composeSlotKey) {
                            chatAction = new ChatJumpAction((Function1) this.fifth, (ViewerItem) this.second, (o2.b1_2) this.eighth, 0);
                            composer.k0(chatAction);
                        }
                        SheetItem chatItem = new SheetItem(24, "chat", "عرض في المحادثة", chatIcon, (Function0) chatAction, false);
                        n3.f_2 infoIcon = AppIcons.info;
                        // Only sixth is compared, although the InfoSheetAction also captures
                        // eighth.
                        boolean infoChanged = composer.f((o2.b1_2) this.sixth);
                        Object infoAction = composer.O();
                        if (infoChanged || infoAction == composeSlotKey) {
                            infoAction = new InfoSheetAction((o2.b1_2) this.eighth, (o2.b1_2) this.sixth, 1);
                            composer.k0(infoAction);
                        }
                        // Items appear in array order: "view in chat" first, details second.
                        List items = ch.n_2.O(new SheetItem[]{chatItem, new SheetItem(24, "info", "التفاصيل", infoIcon, (Function0) infoAction, false)});
                        Object dismissMenu = composer.O();
                        if (dismissMenu == composeSlotKey) {
                            dismissMenu = new ToggleTask((o2.b1_2) this.eighth, 8);
                            composer.k0(dismissMenu);
                        }
                        DialogsKt.showListDialog(items, (Function0) dismissMenu, null, null, null, composer, 48, 28);
                    } else {
                        composer.a0(-97181183);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o2.s_2 composer2 = (o2.s_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (composer2.R(flags2 & 1, (flags2 & 17) != 16)) {
                    // done is tested before expired, so a state with both set shows the login
                    // button.
                    boolean done = ((ResetUiState) ((o2.b1_2) this.sixth).getValue()).done;
                    a3.o_2 modifierCompanion = a3.o_2.b;
                    o2.w0_2 composeSlotKey3 = o2.n_2.a;
                    if (done) {
                        composer2.a0(1905558033);
                        boolean loginChanged = composer2.h((ResetViewModel) this.first) | composer2.f((Function1) this.fifth) | composer2.f((o2.b1_2) this.sixth);
                        Object loginAction = composer2.O();
                        if (loginChanged || loginAction == composeSlotKey3) {
                            loginAction = new StateAction(11, (ResetViewModel) this.first, (Function1) this.fifth, (o2.b1_2) this.sixth);
                            composer2.k0(loginAction);
                        }
                        UiComponents.shinyButton("تسجيل الدخول", (Function0) loginAction, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), "reset_login"), false, false, false, composer2, 390, 56);
                        composer2.p(false);
                    } else if (((ResetUiState) ((o2.b1_2) this.sixth).getValue()).expired) {
                        composer2.a0(1905564571);
                        // second is the constructor's Function0 and is passed straight through, so
                        // nothing is stored for it.
                        UiComponents.shinyButton("اطلب رابطاً جديداً", (Function0) this.second, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), "reset_again"), false, false, false, composer2, 390, 56);
                        composer2.p(false);
                    } else {
                        composer2.a0(1905568429);
                        boolean saveChanged = composer2.f((a4.g3_2) this.third) | composer2.h((ResetViewModel) this.first) | composer2.f((String) this.fourth);
                        Object saveAction = composer2.O();
                        if (saveChanged || saveAction == composeSlotKey3) {
                            saveAction = new UiTask((a4.g3_2) this.third, (ResetViewModel) this.first, (String) this.fourth, (o2.b1_2) this.eighth, 2);
                            composer2.k0(saveAction);
                        }
                        // The fourth argument is true only when the strength score is above zero;
                        // a score of 0 keeps it false.
                        UiComponents.shinyButton("حفظ كلمة السر", (Function0) saveAction, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), "reset_save"), ((PasswordStrength) this.seventh).score > 0, ((ResetUiState) ((o2.b1_2) this.sixth).getValue()).busy, false, composer2, 390, 32);
                        composer2.p(false);
                    }
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                o2.s_2 composer3 = (o2.s_2) obj2;
                int flags3 = ((Number) obj3).intValue();
                if (composer3.R(flags3 & 1, (flags3 & 17) != 16)) {
                    HamsPalette hamsPalette = (HamsPalette) this.first;
                    RecoveryEmail recoveryEmail = (RecoveryEmail) this.second;
                    SettingsUi settingsUi = (SettingsUi) this.fourth;
                    k4.q0_2 textStyle = AppTypography.body;
                    l2.d2_2.b("لاستعادة حسابك إن نسيت كلمة المرور.", null, hamsPalette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 6, 0, 131066);
                    // With a null recoveryEmail, no current-address row, pending line or
                    // paused-mail warning is drawn.
                    String currentEmail = recoveryEmail != null ? recoveryEmail.email : null;
                    if (currentEmail == null) {
                        composer3.a0(57906327);
                    } else {
                        composer3.a0(57906328);
                        AuthScreens.buildLabeledRow(null, null, null, 0.0f, w2.h_2.d(2097048104, new GroupScreenRouter(currentEmail), composer3), composer3, 24576, 15);
                    }
                    composer3.p(false);
                    String pendingEmail = recoveryEmail != null ? recoveryEmail.pendingEmail : null;
                    if (pendingEmail == null) {
                        composer3.a0(58198068);
                    } else {
                        composer3.a0(58198069);
                        k4.q0_2 captionStyle = AppTypography.caption;
                        // U+2066 (left-to-right isolate) and U+2069 (pop directional isolate) wrap
                        // the address so its Latin letters, dots and '@' keep left-to-right order
                        // inside the right-to-left Arabic sentence, and the address cannot reorder
                        // the words around it.
                        l2.d2_2.b("بانتظار التأكيد: \u2066" + pendingEmail + "\u2069", null, hamsPalette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer3, 0, 0, 131066);
                    }
                    composer3.p(false);
                    // The warning appears only when the record exists and mailEnabled is false.
                    if (recoveryEmail != null && !recoveryEmail.mailEnabled) {
                        composer3.a0(58472884);
                        k4.q0_2 captionStyle = AppTypography.caption;
                        l2.d2_2.b("إرسال رسائل البريد متوقّفٌ مؤقتاً.", null, hamsPalette.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer3, 6, 0, 131066);
                    } else {
                        composer3.a0(45344043);
                    }
                    composer3.p(false);
                    String emailValue = (String) ((o2.b1_2) this.sixth).getValue();
                    // Both labels depend on whether an address is already on file; the save label
                    // and the remove button make the same test.
                    String emailLabel = (recoveryEmail != null ? recoveryEmail.email : null) != null ? "بريد آخر" : "بريدك الإلكتروني";
                    a3.o_2 modifierCompanion = a3.o_2.b;
                    a3.r_2 addressModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "settings_mail_addr");
                    boolean emailChanged = composer3.f((o2.b1_2) this.sixth);
                    Object emailUpdater = composer3.O();
                    o2.w0_2 composeSlotKey4 = o2.n_2.a;
                    if (emailChanged || emailUpdater == composeSlotKey4) {
                        emailUpdater = new StateUpdater((o2.b1_2) this.sixth, 22);
                        composer3.k0(emailUpdater);
                    }
                    AuthScreens.TextField(emailValue, (Function1) emailUpdater, emailLabel, addressModifier, false, true, 6, null, false, 0, null, composer3, 1772544, 1936);
                    String passwordValue = (String) ((o2.b1_2) this.eighth).getValue();
                    a3.r_2 passwordModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "settings_mail_pass");
                    // Unlike emailUpdater, nothing is compared here, so the first StateUpdater
                    // over eighth is kept.
                    Object passwordUpdater = composer3.O();
                    if (passwordUpdater == composeSlotKey4) {
                        passwordUpdater = new StateUpdater((o2.b1_2) this.eighth, 23);
                        composer3.k0(passwordUpdater);
                    }
                    AuthScreens.TextField(passwordValue, (Function1) passwordUpdater, "كلمة المرور الحالية", passwordModifier, true, false, 0, null, false, 0, null, composer3, 28080, 2016);
                    String errorMessage = settingsUi.error;
                    // Here each arm closes its own a0 with p(false), unlike the other optional
                    // blocks, which share one p(false) after the if/else.
                    if (errorMessage == null) {
                        composer3.a0(59008625);
                        composer3.p(false);
                    } else {
                        composer3.a0(59008626);
                        AuthScreens.errorText(errorMessage, null, false, composer3, 0, 6);
                        composer3.p(false);
                    }
                    String saveLabel = (recoveryEmail != null ? recoveryEmail.email : null) != null ? "تغيير البريد" : "إضافة البريد";
                    // canSave needs A0 to accept the address text with '@' and also needs a
                    // non-empty current password. An empty password keeps canSave false whatever
                    // the address is.
                    boolean canSave = StringsKt.contains((String) ((o2.b1_2) this.sixth).getValue(), '@', false) && ((String) ((o2.b1_2) this.eighth).getValue()).length() > 0;
                    boolean busy = settingsUi.busy;
                    a3.r_2 saveModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), "settings_mail_save");
                    boolean saveChanged = composer3.h((SettingsViewModel) this.fifth) | composer3.f((o2.b1_2) this.sixth) | composer3.f((Function0) this.seventh);
                    Object saveAction = composer3.O();
                    if (saveChanged || saveAction == composeSlotKey4) {
                        saveAction = new CredentialSubmitter((SettingsViewModel) this.fifth, (o2.b1_2) this.sixth, (o2.b1_2) this.eighth, (Function0) this.seventh, 0);
                        composer3.k0(saveAction);
                    }
                    AuthScreens.actionButton(saveLabel, (Function0) saveAction, saveModifier, null, null, canSave, busy, false, null, composer3, 384, 408);
                    if ((recoveryEmail != null ? recoveryEmail.email : null) != null) {
                        composer3.a0(59468449);
                        ButtonVariant buttonVariant = ButtonVariant.Ghost;
                        // Removing also needs the current password and is off while busy. The
                        // button appears only when an address exists.
                        boolean canRemove = ((String) ((o2.b1_2) this.eighth).getValue()).length() > 0 && !settingsUi.busy;
                        a3.r_2 removeModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), "settings_mail_remove");
                        boolean removeChanged = composer3.h((SettingsViewModel) this.fifth) | composer3.f((Function0) this.seventh);
                        Object removeAction = composer3.O();
                        if (removeChanged || removeAction == composeSlotKey4) {
                            removeAction = new PrivacyAction((SettingsViewModel) this.fifth, (o2.b1_2) this.eighth, (Function0) this.seventh);
                            composer3.k0(removeAction);
                        }
                        AuthScreens.actionButton("إزالة البريد", (Function0) removeAction, removeModifier, buttonVariant, null, canRemove, false, true, null, composer3, 12586374, 336);
                    } else {
                        composer3.a0(45344043);
                    }
                    composer3.p(false);
                    a3.r_2 boxModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f);
                    x3.o0_2 boxPolicy = p1.m_2.d(a3.d_2.Y, false);
                    // Long.hashCode folds the 64-bit T into an int as (int)(v ^ (v >>> 32)). For
                    // example, T = 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer3.T);
                    o2.p1_2 localMap = composer3.l();
                    a3.r_2 materialized = a3.a_2.c(boxModifier, composer3);
                    z3.i applierSlot = z3.j_2.b;
                    // d0 opens a layout node; S picks k(applierSlot) over n0. Then measure policy,
                    // locals, key hash and modifier are set through C in that order. The p(true)
                    // after the help button closes this node.
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(applierSlot);
                    } else {
                        composer3.n0();
                    }
                    o2.b_2.C(boxPolicy, composer3, z3.j_2.f);
                    o2.b_2.C(localMap, composer3, z3.j_2.e);
                    z3.h_2 setter = z3.j_2.g;
                    // The key hash is written only when S is true or when the value from O()
                    // differs from the boxed keyHash.
                    if (composer3.S || !Intrinsics.areEqual(composer3.O(), Integer.valueOf(keyHash))) {
                        Bits.setCompositeKeyHash(keyHash, composer3, keyHash, setter);
                    }
                    o2.b_2.C(materialized, composer3, z3.j_2.d);
                    boolean helpChanged = composer3.h((Context) this.third) | composer3.f((HamsPalette) this.first);
                    Object helpAction = composer3.O();
                    if (helpChanged || helpAction == composeSlotKey4) {
                        helpAction = new HelpLinkOpener((Context) this.third, (HamsPalette) this.first, 0);
                        composer3.k0(helpAction);
                    }
                    AuthScreens.actionButton("تعرّف أكثر", (Function0) helpAction, null, ButtonVariant.Ghost, ButtonSize.Compact, false, false, false, null, composer3, 27654, 484);
                    // p(true) pairs with the d0 that opened the box, unlike the p(false) calls,
                    // which pair with a0.
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                a3.g_2 horizontalAlignment = a3.d_2.g0;
                p1.t_2 columnScope = (p1.t_2) obj;
                o2.s_2 composer4 = (o2.s_2) obj2;
                int flags4 = ((Number) obj3).intValue();
                // If neither bit 2 nor bit 4 of flags4 is set, 4 is added when f(columnScope) is
                // true, else 2. For example, flags4 = 0 becomes 4 or 2, while flags4 = 18 already
                // has bit 2 and is kept as is. The R test then uses masks 19 and 18 the way the
                // other branches use 17 and 16.
                int changedFlags = (flags4 & 6) == 0 ? flags4 | (composer4.f(columnScope) ? 4 : 2) : flags4;
                if (composer4.R(changedFlags & 1, (changedFlags & 19) != 18)) {
                    WhisperComposables.panelHandle(0, composer4);
                    AudienceKind audienceKind = (AudienceKind) this.first;
                    PrivacyState privacyState = (PrivacyState) this.third;
                    // The title falls back to a fixed heading when no kind is selected.
                    String title = audienceKind != null ? audienceKind.title : "خصوصية همساتك";
                    w2.c_2 headerAction;
                    // The header action is built only when a kind is selected and
                    // privacyState.direct is false.
                    if (audienceKind != null && !privacyState.direct) {
                        composer4.a0(1080432031);
                        headerAction = w2.h_2.d(-398065663, new ChatInfo(2, (Function1) this.eighth), composer4);
                        composer4.p(false);
                    } else {
                        composer4.a0(1080597632);
                        composer4.p(false);
                        headerAction = null;
                    }
                    WhisperComposables.panelHeader(title, (Function0) this.second, null, headerAction, composer4, 0, 4);
                    String errorMessage = privacyState.error;
                    if (errorMessage == null) {
                        composer4.a0(1080634832);
                    } else {
                        composer4.a0(1080634833);
                        WhisperComposables.errorNotice(errorMessage, composer4, 0);
                    }
                    composer4.p(false);
                    // A null kind draws the overview of every entry; otherwise the details for
                    // that kind are drawn.
                    if (audienceKind == null) {
                        composer4.a0(1080740419);
                        HamsPalette hamsPalette = (HamsPalette) this.seventh;
                        float outerPadding = 16;
                        a3.o_2 modifierCompanion = a3.o_2.b;
                        a3.r_2 outerModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, outerPadding, 0.0f, outerPadding, outerPadding, 2);
                        p1.e_2 verticalArrangement = p1.i.c;
                        p1.s_2 outerPolicy = p1.q_2.a(verticalArrangement, horizontalAlignment, composer4, 0);
                        int outerKeyHash = Long.hashCode(composer4.T);
                        o2.p1_2 outerLocals = composer4.l();
                        a3.r_2 outerMaterialized = a3.a_2.c(outerModifier, composer4);
                        z3.i applierSlot = z3.j_2.b;
                        composer4.d0();
                        if (composer4.S) {
                            composer4.k(applierSlot);
                        } else {
                            composer4.n0();
                        }
                        z3.h_2 setMeasurePolicy = z3.j_2.f;
                        o2.b_2.C(outerPolicy, composer4, setMeasurePolicy);
                        z3.h_2 setLocalMap = z3.j_2.e;
                        o2.b_2.C(outerLocals, composer4, setLocalMap);
                        z3.h_2 setKeyHash = z3.j_2.g;
                        if (composer4.S || !Intrinsics.areEqual(composer4.O(), Integer.valueOf(outerKeyHash))) {
                            Bits.setCompositeKeyHash(outerKeyHash, composer4, outerKeyHash, setKeyHash);
                        }
                        z3.h_2 setModifier = z3.j_2.d;
                        o2.b_2.C(outerMaterialized, composer4, setModifier);
                        float gap = 12;
                        a3.r_2 cardBase = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, gap, 0.0f, 0.0f, 13), 1.0f);
                        float cornerRadius = Spacing.cornerRadius;
                        a3.r_2 cardModifier = SnapshotLock.border(androidx.compose.foundation.a_2.b(AuthScreens.clipToShape(cardBase, x1.e_2.b(cornerRadius)), ColorPalettes.blend(0.7f, hamsPalette.surface, h3.r_2.f), h3.i0_2.a_3), 1, hamsPalette.border, x1.e_2.b(cornerRadius));
                        p1.s_2 cardPolicy = p1.q_2.a(verticalArrangement, horizontalAlignment, composer4, 0);
                        int cardKeyHash = Long.hashCode(composer4.T);
                        o2.p1_2 cardLocals = composer4.l();
                        a3.r_2 cardMaterialized = a3.a_2.c(cardModifier, composer4);
                        composer4.d0();
                        if (composer4.S) {
                            composer4.k(applierSlot);
                        } else {
                            composer4.n0();
                        }
                        o2.b_2.C(cardPolicy, composer4, setMeasurePolicy);
                        o2.b_2.C(cardLocals, composer4, setLocalMap);
                        if (composer4.S || !Intrinsics.areEqual(composer4.O(), Integer.valueOf(cardKeyHash))) {
                            Bits.setCompositeKeyHash(cardKeyHash, composer4, cardKeyHash, setKeyHash);
                        }
                        o2.b_2.C(cardMaterialized, composer4, setModifier);
                        composer4.a0(1131006392);
                        // Entries are drawn in ENTRIES order, with a divider before every entry
                        // except the first.
                        Iterator iterator = AudienceKind.ENTRIES.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows by one, so this arm runs only after
                            // the count wraps past Integer.MAX_VALUE. The throw null follows the
                            // f0 call.
                            if (index < 0) {
                                ch.n_2.f0();
                                throw null;
                            }
                            AudienceKind audienceKind2 = (AudienceKind) entry;
                            if (index > 0) {
                                composer4.a0(1494423910);
                                l2.s0_2.a(0.0f, 0, 3, hamsPalette.divider, null, composer4);
                            } else {
                                composer4.a0(-951982979);
                            }
                            composer4.p(false);
                            WhisperLists whisperLists = privacyState.lists;
                            List list;
                            Integer count;
                            // count stays null when lists is null or when listFor returns null. It
                            // then shows as "…" instead of 0.
                            if (whisperLists != null && (list = whisperLists.listFor(audienceKind2)) != null) {
                                count = list.size();
                            } else {
                                count = null;
                            }
                            a3.r_2 rowBase = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f);
                            boolean selectChanged = composer4.f((Function1) this.eighth);
                            int ordinal = audienceKind2.ordinal();
                            String kindTitle = audienceKind2.title;
                            // The ordinal is compared as well, so a row's action is rebuilt when a
                            // different entry lands at that position.
                            boolean rowChanged = selectChanged | composer4.d(ordinal);
                            Object selectAction = composer4.O();
                            if (rowChanged || selectAction == o2.n_2.a) {
                                selectAction = new SettingsActionLambda(15, (Function1) this.eighth, audienceKind2);
                                composer4.k0(selectAction);
                            }
                            // The test tag is "privacy_" plus the entry's key, so tags stay
                            // distinct only while keys differ between entries.
                            a3.r_2 rowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(ReactionMenusKt.scaleClickable(rowBase, (Function0) selectAction, false, 0.985f, 0, kindTitle, composer4, 10), 14, gap), "privacy_".concat(audienceKind2.key));
                            a3.h_2 verticalAlignment = a3.d_2.e0;
                            p1.a1_2 rowPolicy = p1.z0_2.a(p1.i.g(gap), verticalAlignment, composer4, 54);
                            int rowKeyHash = Long.hashCode(composer4.T);
                            o2.p1_2 rowLocals = composer4.l();
                            a3.r_2 rowMaterialized = a3.a_2.c(rowModifier, composer4);
                            z3.i rowApplierSlot = z3.j_2.b;
                            composer4.d0();
                            if (composer4.S) {
                                composer4.k(rowApplierSlot);
                            } else {
                                composer4.n0();
                            }
                            z3.h_2 rowSetMeasurePolicy = z3.j_2.f;
                            o2.b_2.C(rowPolicy, composer4, rowSetMeasurePolicy);
                            z3.h_2 rowSetLocalMap = z3.j_2.e;
                            o2.b_2.C(rowLocals, composer4, rowSetLocalMap);
                            z3.h_2 rowSetKeyHash = z3.j_2.g;
                            if (composer4.S || !Intrinsics.areEqual(composer4.O(), Integer.valueOf(rowKeyHash))) {
                                Bits.setCompositeKeyHash(rowKeyHash, composer4, rowKeyHash, rowSetKeyHash);
                            }
                            z3.h_2 rowSetModifier = z3.j_2.d;
                            o2.b_2.C(rowMaterialized, composer4, rowSetModifier);
                            int iconOrdinal = audienceKind2.ordinal();
                            n3.f_2 kindIcon;
                            // Only ordinals 0, 1 and 2 have an icon. A fourth AudienceKind entry
                            // would reach the throw of bh.f_2 while this list is drawn.
                            if (iconOrdinal == 0) {
                                kindIcon = AppIcons.firstAudience;
                            } else if (iconOrdinal == 1) {
                                kindIcon = AppIcons.secondAudience;
                            } else {
                                if (iconOrdinal != 2) {
                                    throw new bh.f_2(0);
                                }
                                kindIcon = AppIcons.thirdAudience;
                            }
                            WhisperComposables.audienceIcon(kindIcon, null, 36, composer4, 384, 2);
                            // The constant 1.0f is always above zero, so this message call never
                            // runs. Any weight put here must stay positive.
                            if (!(1.0f > 0.0)) {
                                q1.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill set gives the text column the row width left
                            // after the icon, count and chevron.
                            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                            p1.s_2 textPolicy = p1.q_2.a(p1.i.c, horizontalAlignment, composer4, 0);
                            int textKeyHash = Long.hashCode(composer4.T);
                            o2.p1_2 textLocals = composer4.l();
                            a3.r_2 textMaterialized = a3.a_2.c(weightElement, composer4);
                            composer4.d0();
                            if (composer4.S) {
                                composer4.k(rowApplierSlot);
                            } else {
                                composer4.n0();
                            }
                            o2.b_2.C(textPolicy, composer4, rowSetMeasurePolicy);
                            o2.b_2.C(textLocals, composer4, rowSetLocalMap);
                            if (composer4.S || !Intrinsics.areEqual(composer4.O(), Integer.valueOf(textKeyHash))) {
                                Bits.setCompositeKeyHash(textKeyHash, composer4, textKeyHash, rowSetKeyHash);
                            }
                            o2.b_2.C(textMaterialized, composer4, rowSetModifier);
                            k4.q0_2 titleStyle = TextStyles.emphasized(AppTypography.body);
                            l2.d2_2.b(kindTitle, null, hamsPalette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 0, 0, 131066);
                            String description = audienceKind2.description;
                            k4.q0_2 captionStyle = AppTypography.caption;
                            l2.d2_2.b(description, null, hamsPalette.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer4, 0, 24960, 110586);
                            // Closes the weighted text column; the p(true) at the end of the loop
                            // body closes the row itself.
                            composer4.p(true);
                            String countText;
                            // String.valueOf(int) never returns null, so "…" appears only when
                            // count is null. For example, a list of 3 shows "3".
                            if (count == null || (countText = String.valueOf(count.intValue())) == null) {
                                countText = "…";
                            }
                            k4.q0_2 countStyle = TextStyles.emphasized(AppTypography.label);
                            l2.d2_2.b(countText, null, hamsPalette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer4, 0, 0, 131066);
                            n3.f_2 chevron = AppIcons.chevron;
                            long chevronTint = hamsPalette.textSecondary;
                            l2.n_2.b(chevron, null, LayoutHelpers.scale(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 15.2f), -1.0f, 1.0f), chevronTint, composer4, 54, 0);
                            composer4.p(true);
                            index = nextIndex;
                        }
                        // This closes the a0 opened before the loop. The two p(true) calls that
                        // follow close the card node and then the outer column node, and the last
                        // p(false) closes the a0 that opened the overview arm.
                        composer4.p(false);
                        composer4.p(true);
                        composer4.p(true);
                        composer4.p(false);
                    } else {
                        composer4.a0(1082595862);
                        // changedFlags & 14 passes on only bits 2, 4 and 8.
                        WhisperComposables.audienceDetails(columnScope, audienceKind, privacyState, (Function1) this.fifth, (Function1) this.fourth, (Function2) this.sixth, composer4, changedFlags & 14);
                        composer4.p(false);
                    }
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                o2.s_2 composer5 = (o2.s_2) obj2;
                int flags5 = ((Number) obj3).intValue();
                if (composer5.R(flags5 & 1, (flags5 & 17) != 16)) {
                    HamsPalette hamsPalette2 = (HamsPalette) this.first;
                    k4.q0_2 titleStyle = AppTypography.title;
                    l2.d2_2.b("تعديل الاسم", null, hamsPalette2.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer5, 6, 0, 131066);
                    k4.q0_2 captionStyle = AppTypography.caption;
                    long secondaryColor = hamsPalette2.textSecondary;
                    a3.o_2 modifierCompanion = a3.o_2.b;
                    l2.d2_2.b("يظهر هذا الاسم عندك وحدك، ولا يتغيّر شيء عند صاحب الحساب.", androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer5, 54, 0, 131064);
                    String nameValue = (String) ((o2.b1_2) this.sixth).getValue();
                    a3.r_2 fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13), "rename_field");
                    Object nameUpdater = composer5.O();
                    // Nothing is compared, so the first FieldUpdater over sixth is reused on every
                    // later call.
                    if (nameUpdater == o2.n_2.a) {
                        nameUpdater = new FieldUpdater((o2.b1_2) this.sixth, 12);
                        composer5.k0(nameUpdater);
                    }
                    // this.third is also the Save button's action, so both run the same Function0.
                    FormFields.labeledField(nameValue, (Function1) nameUpdater, "اسم جهة الاتصال", fieldModifier, 0, true, (f3.p_2) this.second, true, (Function0) this.third, composer5, 14355888, 16);
                    a3.r_2 hintRowModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
                    a3.h_2 verticalAlignment = a3.d_2.d0;
                    p1.a1_2 hintRowPolicy = p1.z0_2.a(p1.i.g, verticalAlignment, composer5, 6);
                    int hintKeyHash = Long.hashCode(composer5.T);
                    o2.p1_2 hintLocals = composer5.l();
                    a3.r_2 hintMaterialized = a3.a_2.c(hintRowModifier, composer5);
                    z3.i applierSlot4 = z3.j_2.b;
                    composer5.d0();
                    if (composer5.S) {
                        composer5.k(applierSlot4);
                    } else {
                        composer5.n0();
                    }
                    z3.h_2 nodeSetter = z3.j_2.f;
                    o2.b_2.C(hintRowPolicy, composer5, nodeSetter);
                    z3.h_2 nodeSetter2 = z3.j_2.e;
                    o2.b_2.C(hintLocals, composer5, nodeSetter2);
                    z3.h_2 nodeSetter3 = z3.j_2.g;
                    if (composer5.S || !Intrinsics.areEqual(composer5.O(), Integer.valueOf(hintKeyHash))) {
                        Bits.setCompositeKeyHash(hintKeyHash, composer5, hintKeyHash, nodeSetter3);
                    }
                    z3.h_2 nodeSetter4 = z3.j_2.d;
                    o2.b_2.C(hintMaterialized, composer5, nodeSetter4);
                    // A null fourth would print as "@null", since Java string concatenation turns
                    // null into "null".
                    String handle = "@" + ((String) this.fourth);
                    k4.q0_2 handleStyle = k4.q0_2.a(captionStyle, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                    l2.d2_2.b(handle, null, hamsPalette2.textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer5, 0, 24576, 114682);
                    // The hint says an empty field restores the default name; this lambda passes
                    // empty text to the field like any other value.
                    l2.d2_2.b("اترك الحقل فارغاً لاستعادة الاسم الافتراضي", null, hamsPalette2.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer5, 6, 24960, 110586);
                    // Closes the hint row node.
                    composer5.p(true);
                    String errorMessage = (String) ((o2.r2_2) this.eighth).getValue();
                    // The error line is drawn only when eighth holds a non-null string.
                    if (errorMessage == null) {
                        composer5.a0(201446080);
                    } else {
                        composer5.a0(201446081);
                        long errorColor = hamsPalette2.error;
                        l2.d2_2.b(errorMessage, androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer5, 48, 0, 131064);
                    }
                    composer5.p(false);
                    a3.r_2 buttonRowModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), 0.0f, 20, 0.0f, 0.0f, 13);
                    p1.a1_2 buttonRowPolicy = p1.z0_2.a(p1.i.g(8), verticalAlignment, composer5, 6);
                    int buttonKeyHash = Long.hashCode(composer5.T);
                    o2.p1_2 buttonLocals = composer5.l();
                    a3.r_2 buttonMaterialized = a3.a_2.c(buttonRowModifier, composer5);
                    composer5.d0();
                    if (composer5.S) {
                        composer5.k(applierSlot4);
                    } else {
                        composer5.n0();
                    }
                    o2.b_2.C(buttonRowPolicy, composer5, nodeSetter);
                    o2.b_2.C(buttonLocals, composer5, nodeSetter2);
                    if (composer5.S || !Intrinsics.areEqual(composer5.O(), Integer.valueOf(buttonKeyHash))) {
                        Bits.setCompositeKeyHash(buttonKeyHash, composer5, buttonKeyHash, nodeSetter3);
                    }
                    o2.b_2.C(buttonMaterialized, composer5, nodeSetter4);
                    ButtonVariant buttonVariant2 = ButtonVariant.Secondary;
                    if (!(1.0f > 0.0)) {
                        q1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Cancel and Save each get weight 1, so they split the row evenly after the 8
                    // spacing. The Float.MAX_VALUE clamp leaves 1.0f unchanged.
                    AuthScreens.actionButton("إلغاء", (Function0) this.fifth, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), buttonVariant2, null, false, false, false, null, composer5, 3078, 496);
                    // seventh is read on every call and handed to the Save button.
                    boolean saving = ((Boolean) ((o2.r2_2) this.seventh).getValue()).booleanValue();
                    if (!(1.0f > 0.0)) {
                        q1.a_2.a("invalid weight; must be greater than zero");
                    }
                    AuthScreens.actionButton("حفظ", (Function0) this.third, androidx.compose.ui.platform.a_2.a(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "rename_save"), null, null, false, saving, false, null, composer5, 6, 440);
                    // Closes the button row node.
                    composer5.p(true);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
