/*
 * Emits the body of one of five screens from a single three-argument composable function. Each
 * constructor fixes `kind` and stores that screen's captured values in the eight untyped fields,
 * and `invoke` switches on `kind` to run the matching branch. Every branch takes the Composer and
 * packed change flags from the second and third arguments. It runs its body only when
 * `shouldExecute` agrees, and otherwise skips to the end of its group. Inside, branches remember
 * click handlers in composer slots, open a replace group for each conditional piece, and emit
 * layout nodes with paired start and end calls.
 */
package app.ui4;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.account2.RecoveryEmail;
import app.auth.ui.AuthScreens;
import app.chat2.ReactionMenusKt;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.dialog.SheetItem;
import app.dispatch.Bits;
import app.dispatch3.SnapshotLock;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media3.ViewerItem;
import app.media5.ComposerUtils;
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
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.TextStyles;
import app.theme.Typography;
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

import graphics.Color3;
import androidx.compose.ui.draw.ScaleKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Composable slot content shared by several screens; {@link #kind} selects which screen's content runs
 * and the remaining fields hold that screen's captured values.
 */
public final class ComposeScreenLambda implements Function3 {
    /**
     * What each field holds depends on `kind`: the constructors assign the fields in different
     * orders, so a read must cast back to the type that kind's constructor stored. `kind` is final
     * and only the constructors set it, to a value from 0 to 4.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Kind 3, the privacy sheet. `function1` goes to `fifth`, `function12` to `fourth`,
     * `function13` to `eighth` and the palette to `seventh`. Case 3 hands `fifth`, `fourth` and
     * `sixth` to the audience picker, so that call receives them in this constructor's parameter
     * order. It uses `eighth` for row selection and the header lambda.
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
     * Kind 0, the media viewer actions. `seventh` is read as a Boolean State that disables share
     * and save while true. `eighth` is a Boolean MutableState holding whether the more-menu is
     * shown. `sixth` and `fifth` are captured by the menu items' actions. `first` to `third` feed
     * the share and save handlers.
     */
    public ComposeScreenLambda(ConversationViewModel chatEntry, ViewerItem viewerItem, Context context, MediaCache2 mediaCache2, Function1 function1, MutableState mutableState, MutableState composeValueState, MutableState mutableState2) {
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

    /**
     * Kind 2, the recovery email settings. `sixth` holds the typed email and `eighth` the typed
     * current password, both as String MutableStates. `seventh` is a callback handed to the save
     * and remove handlers. `third` is the Context used for the help link. `fourth` is the
     * SettingsUi snapshot whose error and busy fields the branch reads.
     */
    public ComposeScreenLambda(HamsPalette hamsPalette, RecoveryEmail recoveryEmail, MutableState mutableState, SettingsUi settingsUi, SettingsViewModel settingsViewModel, Function0 function0, MutableState mutableState2, Context context) {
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
     * Kind 1, the password reset buttons. `sixth` holds a ResetUiState whose `done`, `expired` and
     * `busy` fields pick and configure the button. `second` is the callback for requesting a new
     * link. `fourth` is the password string captured by the save task. `seventh` supplies the
     * strength level that gates saving.
     */
    public ComposeScreenLambda(ResetViewModel resetViewModel, Function1 function1, MutableState mutableState, Function0 function0, SoftwareKeyboardController controller, String str, PasswordStrength passwordStrength, MutableState mutableState2) {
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
     * Kind 4, the rename dialog, reached through the default branch. `sixth` holds the name text,
     * `fourth` the handle shown after "@", and `eighth` an optional error. `seventh` is a Boolean
     * saving flag and `fifth` the cancel callback. `third` is the callback given both to the text
     * field and to the save button.
     */
    public ComposeScreenLambda(HamsPalette hamsPalette, FocusRequester focusRequester, Function0 function0, MutableState mutableState, String str, MutableState mutableState2, Function0 function02, MutableState mutableState3) {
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
     * The first argument is the receiver scope and is read only by kind 3. The second is the
     * Composer, and the third is the packed Int of change flags. Every branch returns
     * `Unit.INSTANCE`.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The order of the cases does not matter. Because the constructors set only 0 to 4, the
        // default branch serves kind 4 alone.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int flags = ((Number) obj3).intValue();
                // The flag test decides whether anything may have changed. With flags 16, (16 &
                // 17) equals 16, so `shouldExecute` gets false and may let the composer keep the
                // earlier output. With flags 0 or 17 the test is true and the body runs. The low
                // bit is passed as the second argument in every branch.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // Share is enabled only while the `seventh` state is false. The save button
                    // below negates the same state again.
                    boolean shareEnabled = !((Boolean) ((State) this.seventh).getValue()).booleanValue();
                    // The bitwise `|` makes every `changed`/`changedInstance` call run and record
                    // its value in its slot. Short-circuit `||` would skip later calls and
                    // misalign the slots read afterwards.
                    boolean shareChanged = composer.changedInstance((ConversationViewModel) this.first) | composer.changed((ViewerItem) this.second) | composer.changedInstance((Context) this.third);
                    // `rememberedValue` returns whatever this slot stored on the previous pass. On
                    // the first composition it returns the `Composer.Companion.getEmpty()`
                    // sentinel, so the handler is built on the first pass or whenever one of its
                    // three inputs changed.
                    Object shareAction = composer.rememberedValue();
                    Object composeSlotKey = Composer.Companion.getEmpty();
                    if (shareChanged || shareAction == composeSlotKey) {
                        // StateAction with code 5 captures the view model, item and context. The
                        // work done on click lives in StateAction.
                        shareAction = new StateAction(5, (ConversationViewModel) this.first, (ViewerItem) this.second, (Context) this.third);
                        composer.updateRememberedValue(shareAction);
                    }
                    PanelComposables.iconLabelButton(PlayerIcons.share, "مشاركة", (Function0) shareAction, null, shareEnabled, false, 0.0f, 0.0f, 0L, composer, 54, 488);
                    // The save-to-downloads button is emitted only on API level 29 or higher.
                    // Below that, an empty group with another key is opened instead, so the
                    // `endReplaceGroup` that follows always has exactly one group to close.
                    if (Build.VERSION.SDK_INT >= 29) {
                        composer.startReplaceGroup(-87232601);
                        boolean saveEnabled = !((Boolean) ((State) this.seventh).getValue()).booleanValue();
                        boolean saveChanged = composer.changedInstance((ConversationViewModel) this.first) | composer.changed((ViewerItem) this.second);
                        Object saveAction = composer.rememberedValue();
                        if (saveChanged || saveAction == composeSlotKey) {
                            // Keyed only on the view model and item, since the Context is not
                            // captured here.
                            saveAction = new MediaKind((ConversationViewModel) this.first, (ViewerItem) this.second, 1);
                            composer.updateRememberedValue(saveAction);
                        }
                        PanelComposables.iconLabelButton(PlayerIcons.download, "حفظ في التنزيلات", (Function0) saveAction, null, saveEnabled, false, 0.0f, 0.0f, 0L, composer, 54, 488);
                    } else {
                        composer.startReplaceGroup(-97181183);
                    }
                    // Closes whichever group the SDK check opened. Both branches must start
                    // exactly one replace group for this to stay paired.
                    composer.endReplaceGroup();
                    boolean menuOpen = ((Boolean) ((MutableState) this.eighth).getValue()).booleanValue();
                    Modifier moreModifier = TestTagKt.testTag(Modifier.Companion, "viewer_more");
                    // Remembered with no keys: built once on the first composition and reused
                    // after that, capturing the `eighth` state instance seen on that pass.
                    Object toggleMenu = composer.rememberedValue();
                    if (toggleMenu == composeSlotKey) {
                        toggleMenu = new ToggleTask((MutableState) this.eighth, 12);
                        composer.updateRememberedValue(toggleMenu);
                    }
                    // The more button carries the `viewer_more` test tag. It receives the current
                    // open flag from `eighth`, and `false` in the position where share and save
                    // pass their enabled flag.
                    PanelComposables.iconLabelButton(PlayerIcons.more, "المزيد", (Function0) toggleMenu, moreModifier, false, menuOpen, 0.0f, 0.0f, 0L, composer, 3510, 464);
                    // When the flag is set, a list dialog with two sheet items is shown. When it
                    // is cleared, an empty group keeps the structure paired.
                    if (((Boolean) ((MutableState) this.eighth).getValue()).booleanValue()) {
                        composer.startReplaceGroup(-86845163);
                        ImageVector chatIcon = Icons.CHAT;
                        // The chat item's handler is rebuilt when the `fifth` callback or the
                        // viewed item changes. It also captures the `eighth` state.
                        boolean chatChanged = composer.changed((Function1) this.fifth) | composer.changed((ViewerItem) this.second);
                        Object chatAction = composer.rememberedValue();
                        if (chatChanged || chatAction == composeSlotKey) {
                            chatAction = new ClickAction((Function1) this.fifth, (ViewerItem) this.second, (MutableState) this.eighth, 0);
                            composer.updateRememberedValue(chatAction);
                        }
                        SheetItem chatItem = new SheetItem(24, "chat", "عرض في المحادثة", chatIcon, (Function0) chatAction, false);
                        ImageVector infoIcon = Icons.INFO;
                        // The info handler is keyed only on the `sixth` state and also captures
                        // `eighth`. Both are wrapped in an InfoSheetAction with code 1.
                        boolean infoChanged = composer.changed((MutableState) this.sixth);
                        Object infoAction = composer.rememberedValue();
                        if (infoChanged || infoAction == composeSlotKey) {
                            infoAction = new InfoSheetAction((MutableState) this.eighth, (MutableState) this.sixth, 1);
                            composer.updateRememberedValue(infoAction);
                        }
                        // The items appear in this order: chat first, then info. Each has a string
                        // key ("chat", "info") alongside its label and icon.
                        List items = CollectionsKt.listOf(new SheetItem[]{chatItem, new SheetItem(24, "info", "التفاصيل", infoIcon, (Function0) infoAction, false)});
                        // A ToggleTask with code 8 on the `eighth` state is built once and passed
                        // as the dialog's second argument.
                        Object dismissMenu = composer.rememberedValue();
                        if (dismissMenu == composeSlotKey) {
                            dismissMenu = new ToggleTask((MutableState) this.eighth, 8);
                            composer.updateRememberedValue(dismissMenu);
                        }
                        DialogsKt.ListDialog(items, (Function0) dismissMenu, null, null, null, composer, 48, 28);
                    } else {
                        composer.startReplaceGroup(-97181183);
                    }
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves the previously emitted buttons and dialog in place
                    // unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj2;
                int flags3 = ((Number) obj3).intValue();
                // Same flag test as the other branches. On false, the whole settings block keeps
                // its last output.
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    HamsPalette hamsPalette = (HamsPalette) this.first;
                    RecoveryEmail recoveryEmail = (RecoveryEmail) this.second;
                    SettingsUi settingsUi = (SettingsUi) this.fourth;
                    TextStyle textStyle = Typography.body;
                    TextComponent.Text("لاستعادة حسابك إن نسيت كلمة المرور.", null, hamsPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 6, 0, 131066);
                    // `recoveryEmail` may be null. Then the masked and pending addresses are
                    // treated as absent, and the not-ready warning is skipped because its test
                    // needs a non-null record.
                    String currentEmail = recoveryEmail != null ? recoveryEmail.masked : null;
                    if (currentEmail == null) {
                        composer3.startReplaceGroup(57906327);
                    } else {
                        composer3.startReplaceGroup(57906328);
                        // `rememberComposableLambda` with this key and `tracked` true keeps one
                        // ComposableLambda across recompositions. It swaps in the new
                        // GroupScreenRouter block built around the current masked address.
                        AuthScreens.SettingsSection(null, null, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(2097048104, true, new GroupScreenRouter(currentEmail), composer3, 0), composer3, 24576, 15);
                    }
                    composer3.endReplaceGroup();
                    String pendingEmail = recoveryEmail != null ? recoveryEmail.pending : null;
                    if (pendingEmail == null) {
                        composer3.startReplaceGroup(58198068);
                    } else {
                        composer3.startReplaceGroup(58198069);
                        TextStyle captionStyle = Typography.caption;
                        TextComponent.Text("بانتظار التأكيد: \u2066" + pendingEmail + "\u2069", null, hamsPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer3, 0, 0, 131066);
                    }
                    composer3.endReplaceGroup();
                    // The warning in the danger color shows only when a record exists and its
                    // `ready` flag is false. The empty branch reuses key 45344043, also used by
                    // the remove button's empty branch.
                    if (recoveryEmail != null && !recoveryEmail.ready) {
                        composer3.startReplaceGroup(58472884);
                        TextStyle captionStyle = Typography.caption;
                        TextComponent.Text("إرسال رسائل البريد متوقّفٌ مؤقتاً.", null, hamsPalette.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer3, 6, 0, 131066);
                    } else {
                        composer3.startReplaceGroup(45344043);
                    }
                    composer3.endReplaceGroup();
                    String emailValue = (String) ((MutableState) this.sixth).getValue();
                    // The field label switches on whether a masked address already exists. The
                    // save button label below makes the same choice.
                    String emailLabel = (recoveryEmail != null ? recoveryEmail.masked : null) != null ? "بريد آخر" : "بريدك الإلكتروني";
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier addressModifier = TestTagKt.testTag(modifierCompanion, "settings_mail_addr");
                    // The email updater is keyed on the `sixth` state, so a new state instance
                    // yields a new updater. The password updater below is remembered without keys
                    // and built once.
                    boolean emailChanged = composer3.changed((MutableState) this.sixth);
                    Object emailUpdater = composer3.rememberedValue();
                    Object composeSlotKey4 = Composer.Companion.getEmpty();
                    if (emailChanged || emailUpdater == composeSlotKey4) {
                        emailUpdater = new StateUpdater((MutableState) this.sixth, 22);
                        composer3.updateRememberedValue(emailUpdater);
                    }
                    AuthScreens.TextField(emailValue, (Function1) emailUpdater, emailLabel, addressModifier, false, true, 6, null, false, 0, null, composer3, 1772544, 1936);
                    String passwordValue = (String) ((MutableState) this.eighth).getValue();
                    Modifier passwordModifier = TestTagKt.testTag(modifierCompanion, "settings_mail_pass");
                    Object passwordUpdater = composer3.rememberedValue();
                    if (passwordUpdater == composeSlotKey4) {
                        passwordUpdater = new StateUpdater((MutableState) this.eighth, 23);
                        composer3.updateRememberedValue(passwordUpdater);
                    }
                    AuthScreens.TextField(passwordValue, (Function1) passwordUpdater, "كلمة المرور الحالية", passwordModifier, true, false, 0, null, false, 0, null, composer3, 28080, 2016);
                    // A non-null `mailError` shows ErrorText. Unlike the other conditionals here,
                    // each branch closes its own group.
                    String errorMessage = settingsUi.mailError;
                    if (errorMessage == null) {
                        composer3.startReplaceGroup(59008625);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(59008626);
                        AuthScreens.ErrorText(errorMessage, null, false, composer3, 0, 6);
                        composer3.endReplaceGroup();
                    }
                    String saveLabel = (recoveryEmail != null ? recoveryEmail.masked : null) != null ? "تغيير البريد" : "إضافة البريد";
                    // Saving needs an '@' somewhere in the email (the `false` means the match is
                    // case-sensitive) and a non-empty password. For example, "me@x" with "pw"
                    // gives true, "mex" with "pw" gives false, and "me@x" with "" gives false.
                    // Nothing else about the address is checked.
                    boolean canSave = StringsKt.contains((String) ((MutableState) this.sixth).getValue(), '@', false) && ((String) ((MutableState) this.eighth).getValue()).length() > 0;
                    // `mailBusy` is passed in the button's busy position. The same flag also
                    // disables the remove button below.
                    boolean busy = settingsUi.mailBusy;
                    Modifier saveModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "settings_mail_save");
                    // The save handler is rebuilt when the view model, the email state or the
                    // `seventh` callback changes. The CredentialSubmitter with code 0 also
                    // receives the password state.
                    boolean saveChanged = composer3.changedInstance((SettingsViewModel) this.fifth) | composer3.changed((MutableState) this.sixth) | composer3.changed((Function0) this.seventh);
                    Object saveAction = composer3.rememberedValue();
                    if (saveChanged || saveAction == composeSlotKey4) {
                        saveAction = new CredentialSubmitter((SettingsViewModel) this.fifth, (MutableState) this.sixth, (MutableState) this.eighth, (Function0) this.seventh, 0);
                        composer3.updateRememberedValue(saveAction);
                    }
                    AuthScreens.AppButton(saveLabel, (Function0) saveAction, saveModifier, null, null, canSave, busy, false, null, composer3, 384, 408);
                    // The remove button appears only when a masked address exists. It is enabled
                    // only while a password has been typed and no mail request is busy.
                    if ((recoveryEmail != null ? recoveryEmail.masked : null) != null) {
                        composer3.startReplaceGroup(59468449);
                        ButtonVariant buttonVariant = ButtonVariant.Ghost;
                        boolean canRemove = ((String) ((MutableState) this.eighth).getValue()).length() > 0 && !settingsUi.mailBusy;
                        Modifier removeModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "settings_mail_remove");
                        // Keyed on the view model and the `seventh` callback. PrivacyAction also
                        // captures the password state.
                        boolean removeChanged = composer3.changedInstance((SettingsViewModel) this.fifth) | composer3.changed((Function0) this.seventh);
                        Object removeAction = composer3.rememberedValue();
                        if (removeChanged || removeAction == composeSlotKey4) {
                            removeAction = new PrivacyAction((SettingsViewModel) this.fifth, (MutableState) this.eighth, (Function0) this.seventh);
                            composer3.updateRememberedValue(removeAction);
                        }
                        AuthScreens.AppButton("إزالة البريد", (Function0) removeAction, removeModifier, buttonVariant, null, canRemove, false, true, null, composer3, 12586374, 336);
                    } else {
                        composer3.startReplaceGroup(45344043);
                    }
                    composer3.endReplaceGroup();
                    // Emits a full-width Box node with centered content, built by hand. Measure
                    // policy, composition locals, key hash and modifier are set first, then the
                    // child button, then `endNode`. `startReusableNode` must stay paired with the
                    // `endNode` that follows the help button.
                    Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, boxModifier);
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    // On first insertion `createNode` builds a node from the ComposeUiNode
                    // constructor. On recomposition `useNode` moves onto the existing node
                    // instead.
                    if (composer3.getInserting()) {
                        composer3.createNode(applierSlot);
                    } else {
                        composer3.useNode();
                    }
                    // `ComposerUtils.set` pushes each value onto the current node through the
                    // matching ComposeUiNode setter.
                    ComposerUtils.set(boxPolicy, composer3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insertion, or when the value
                    // remembered in this slot differs from the current hash.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        Bits.setCompositeKeyHash(keyHash, composer3, keyHash, setter);
                    }
                    ComposerUtils.set(materialized, composer3, ComposeUiNode.Companion.getSetModifier());
                    // The help-link handler is rebuilt when the Context or palette changes.
                    // HelpLinkOpener receives both, plus code 0.
                    boolean helpChanged = composer3.changedInstance((Context) this.third) | composer3.changed((HamsPalette) this.first);
                    Object helpAction = composer3.rememberedValue();
                    if (helpChanged || helpAction == composeSlotKey4) {
                        helpAction = new HelpLinkOpener((Context) this.third, (HamsPalette) this.first, 0);
                        composer3.updateRememberedValue(helpAction);
                    }
                    AuthScreens.AppButton("تعرّف أكثر", (Function0) helpAction, null, ButtonVariant.Ghost, ButtonSize.Compact, false, false, false, null, composer3, 27654, 484);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                // Same flag test. When it is false, the reset button keeps its last output.
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // The state is read from `sixth`. `done` wins over `expired`, and when neither
                    // is set the save button is shown. Each of the three branches opens and closes
                    // its own group key.
                    boolean done = ((ResetUiState) ((MutableState) this.sixth).getValue()).done;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Object composeSlotKey3 = Composer.Companion.getEmpty();
                    if (done) {
                        composer2.startReplaceGroup(1905558033);
                        // The login handler is keyed on the view model, the `fifth` callback and
                        // the state holder. It is wrapped in StateAction with code 11.
                        boolean loginChanged = composer2.changedInstance((ResetViewModel) this.first) | composer2.changed((Function1) this.fifth) | composer2.changed((MutableState) this.sixth);
                        Object loginAction = composer2.rememberedValue();
                        if (loginChanged || loginAction == composeSlotKey3) {
                            loginAction = new StateAction(11, (ResetViewModel) this.first, (Function1) this.fifth, (MutableState) this.sixth);
                            composer2.updateRememberedValue(loginAction);
                        }
                        UiComponents.shinyButton("تسجيل الدخول", (Function0) loginAction, TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "reset_login"), false, false, false, composer2, 390, 56);
                        composer2.endReplaceGroup();
                    } else if (((ResetUiState) ((MutableState) this.sixth).getValue()).expired) {
                        composer2.startReplaceGroup(1905564571);
                        // The request-new-link button calls the `second` callback directly, so
                        // there is no remembered wrapper.
                        UiComponents.shinyButton("اطلب رابطاً جديداً", (Function0) this.second, TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "reset_again"), false, false, false, composer2, 390, 56);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1905568429);
                        // The save task is rebuilt when the keyboard controller, view model or
                        // password string changes, so it always captures the current text. It also
                        // receives the `eighth` state and code 2.
                        boolean saveChanged = composer2.changed((SoftwareKeyboardController) this.third) | composer2.changedInstance((ResetViewModel) this.first) | composer2.changed((String) this.fourth);
                        Object saveAction = composer2.rememberedValue();
                        if (saveChanged || saveAction == composeSlotKey3) {
                            saveAction = new UiTask((SoftwareKeyboardController) this.third, (ResetViewModel) this.first, (String) this.fourth, (MutableState) this.eighth, 2);
                            composer2.updateRememberedValue(saveAction);
                        }
                        // The fourth argument is true only when the strength level is above zero;
                        // a score of 0 keeps it false.
                        UiComponents.shinyButton("حفظ كلمة السر", (Function0) saveAction, TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "reset_save"), ((PasswordStrength) this.seventh).level > 0, ((ResetUiState) ((MutableState) this.sixth).getValue()).busy, false, composer2, 390, 32);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer5 = (Composer) obj2;
                int flags5 = ((Number) obj3).intValue();
                // Same flag test. When it is false, the rename dialog keeps its last output.
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    HamsPalette hamsPalette2 = (HamsPalette) this.first;
                    TextStyle titleStyle = Typography.title2;
                    TextComponent.Text("تعديل الاسم", null, hamsPalette2.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer5, 6, 0, 131066);
                    TextStyle captionStyle = Typography.caption;
                    long secondaryColor = hamsPalette2.muted;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    TextComponent.Text("يظهر هذا الاسم عندك وحدك، ولا يتغيّر شيء عند صاحب الحساب.", Modifiers.padding(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer5, 54, 0, 131064);
                    // The field shows the `sixth` text, and the FieldUpdater with code 12 writes
                    // edits back to it.
                    String nameValue = (String) ((MutableState) this.sixth).getValue();
                    Modifier fieldModifier = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13), "rename_field");
                    // The name updater has no keys and is built only once, so it stays bound to
                    // the `sixth` state seen on the first pass.
                    Object nameUpdater = composer5.rememberedValue();
                    if (nameUpdater == Composer.Companion.getEmpty()) {
                        nameUpdater = new FieldUpdater((MutableState) this.sixth, 12);
                        composer5.updateRememberedValue(nameUpdater);
                    }
                    // The field receives the `second` focus requester. It also gets the `third`
                    // callback, the same one the save button runs on click.
                    ReactionMenusKt.textInput(nameValue, (Function1) nameUpdater, "اسم جهة الاتصال", fieldModifier, 0, true, (FocusRequester) this.second, true, (Function0) this.third, composer5, 14355888, 16);
                    // A full-width row with SpaceBetween arrangement puts the handle at one edge
                    // and the reset hint at the other, aligned to the top. `verticalAlignment` is
                    // reused by the button row.
                    Modifier hintRowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy hintRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer5, 6);
                    int hintKeyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap hintLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier hintMaterialized = ComposedModifierKt.materializeModifier(composer5, hintRowModifier);
                    // `applierSlot4` and the four setters fetched below are reused for the button
                    // row later, since they are the same for every UI node.
                    Function0 applierSlot4 = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(applierSlot4);
                    } else {
                        composer5.useNode();
                    }
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(hintRowPolicy, composer5, nodeSetter);
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(hintLocals, composer5, nodeSetter2);
                    Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(hintKeyHash))) {
                        Bits.setCompositeKeyHash(hintKeyHash, composer5, hintKeyHash, nodeSetter3);
                    }
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(hintMaterialized, composer5, nodeSetter4);
                    // The handle is "@" followed by `fourth`. For example, "sam" is shown as
                    // "@sam".
                    String handle = "@" + ((String) this.fourth);
                    TextStyle handleStyle = app.dispatch4.TextStyles.copy(captionStyle, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                    TextComponent.Text(handle, null, hamsPalette2.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer5, 0, 24576, 114682);
                    TextComponent.Text("اترك الحقل فارغاً لاستعادة الاسم الافتراضي", null, hamsPalette2.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer5, 6, 24960, 110586);
                    composer5.endNode();
                    // `eighth` holds a nullable error message. Null opens an empty group, and
                    // otherwise the message is shown in the danger color.
                    String errorMessage = (String) ((State) this.eighth).getValue();
                    if (errorMessage == null) {
                        composer5.startReplaceGroup(201446080);
                    } else {
                        composer5.startReplaceGroup(201446081);
                        long errorColor = hamsPalette2.danger;
                        TextComponent.Text(errorMessage, Modifiers.padding(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer5, 48, 0, 131064);
                    }
                    composer5.endReplaceGroup();
                    Modifier buttonRowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 20, 0.0f, 0.0f, 13);
                    // The button row spaces its children 8 apart. Both buttons carry weight 1 with
                    // fill true, so they split the remaining width evenly: a 328-wide row minus
                    // the 8 gap gives 160 each.
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), verticalAlignment, composer5, 6);
                    int buttonKeyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap buttonLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer5, buttonRowModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(applierSlot4);
                    } else {
                        composer5.useNode();
                    }
                    ComposerUtils.set(buttonRowPolicy, composer5, nodeSetter);
                    ComposerUtils.set(buttonLocals, composer5, nodeSetter2);
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(buttonKeyHash))) {
                        Bits.setCompositeKeyHash(buttonKeyHash, composer5, buttonKeyHash, nodeSetter3);
                    }
                    ComposerUtils.set(buttonMaterialized, composer5, nodeSetter4);
                    ButtonVariant buttonVariant2 = ButtonVariant.Secondary;
                    // The weight is the constant 1.0, so this check passes. The clamp against
                    // `Float.MAX_VALUE` also leaves it at 1.0.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Cancel, in the Secondary variant, calls the `fifth` callback directly.
                    AuthScreens.AppButton("إلغاء", (Function0) this.fifth, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), buttonVariant2, null, false, false, false, null, composer5, 3078, 496);
                    // The saving flag from `seventh` goes to the save button's busy position. The
                    // same position carries `mailBusy` in kind 2.
                    boolean saving = ((Boolean) ((State) this.seventh).getValue()).booleanValue();
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Save is tagged "rename_save" and runs the `third` callback, the same one
                    // handed to the text field.
                    AuthScreens.AppButton("حفظ", (Function0) this.third, TestTagKt.testTag(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "rename_save"), null, null, false, saving, false, null, composer5, 6, 440);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Start alignment is used for every column this branch emits.
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = ((Number) obj3).intValue();
                // If the caller left the scope bits (mask 6) at zero, 4 is added when the scope
                // changed and 2 otherwise. With flags 16 and the same scope this gives 18, and 18
                // & 19 equals 18, so the body may be skipped. A changed scope gives 20, and the
                // body runs.
                int changedFlags = (flags4 & 6) == 0 ? flags4 | (composer4.changed(columnScope) ? 4 : 2) : flags4;
                if (composer4.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
                    // The sheet handle is emitted before the header, in both the list view and the
                    // picker view.
                    WhisperComposables.SheetHandle(0, composer4);
                    AudienceKind audienceKind = (AudienceKind) this.first;
                    PrivacyState privacyState = (PrivacyState) this.third;
                    // With no audience chosen, the title falls back to the fixed sheet title.
                    // Otherwise it is that audience's own title.
                    String title = audienceKind != null ? audienceKind.title : "خصوصية همساتك";
                    ComposableLambda headerAction;
                    // A header action appears only when an audience is open and
                    // `privacyState.flags` is false. It is a remembered composable lambda around
                    // ChatInfo with code 2 and the `eighth` callback. The else branch still opens
                    // and closes a group so the slots stay aligned.
                    if (audienceKind != null && !privacyState.flags) {
                        composer4.startReplaceGroup(1080432031);
                        headerAction = ComposableLambdaKt.rememberComposableLambda(-398065663, true, new ChatInfo(2, (Function1) this.eighth), composer4, 0);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1080597632);
                        composer4.endReplaceGroup();
                        headerAction = null;
                    }
                    // The title, the `second` callback and the optional header lambda go to
                    // BottomSheetHeader.
                    WhisperComposables.BottomSheetHeader(title, (Function0) this.second, null, (Function2) headerAction, composer4, 0, 4);
                    // A non-null error is shown under the header. A null error opens an empty
                    // group.
                    String errorMessage = privacyState.error;
                    if (errorMessage == null) {
                        composer4.startReplaceGroup(1080634832);
                    } else {
                        composer4.startReplaceGroup(1080634833);
                        WhisperComposables.ErrorText(errorMessage, composer4, 0);
                    }
                    composer4.endReplaceGroup();
                    // A null audience shows the list of every audience with its count. Otherwise
                    // the picker for the chosen audience is shown.
                    if (audienceKind == null) {
                        composer4.startReplaceGroup(1080740419);
                        HamsPalette hamsPalette = (HamsPalette) this.seventh;
                        float outerPadding = 16;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // This is the outer column of the list view, padded with the value 16 and
                        // laid out top-down with start alignment.
                        Modifier outerModifier = Modifiers.padding(modifierCompanion, outerPadding, 0.0f, outerPadding, outerPadding, 2);
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer4, 0);
                        int outerKeyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer4.getCurrentCompositionLocalMap();
                        Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer4, outerModifier);
                        Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(applierSlot);
                        } else {
                            composer4.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(outerPolicy, composer4, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(outerLocals, composer4, setLocalMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                            Bits.setCompositeKeyHash(outerKeyHash, composer4, outerKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(outerMaterialized, composer4, setModifier);
                        // `gap` (12) is reused as the card's top padding, the rows' padding, and
                        // the spacing between each row's children.
                        float gap = 12;
                        Modifier cardBase = SizeKt.fillMaxWidth(Modifiers.padding(modifierCompanion, 0.0f, gap, 0.0f, 0.0f, 13), 1.0f);
                        float cornerRadius = Spacing.cornerRadius;
                        // The card clips to rounded corners and fills with a 0.7 blend of the
                        // surface color and transparent. It then draws a border of width 1 in the
                        // line color with the same rounded shape.
                        Modifier cardModifier = Modifiers.border(Modifiers.background(ClipKt.clip(cardBase, Modifiers.rounded(cornerRadius)), ColorPalettes.blend(0.7f, hamsPalette.surface, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()), 1, hamsPalette.line, Modifiers.rounded(cornerRadius));
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer4, 0);
                        int cardKeyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap cardLocals = composer4.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer4, cardModifier);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(applierSlot);
                        } else {
                            composer4.useNode();
                        }
                        ComposerUtils.set(cardPolicy, composer4, setMeasurePolicy);
                        ComposerUtils.set(cardLocals, composer4, setLocalMap);
                        if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                            Bits.setCompositeKeyHash(cardKeyHash, composer4, cardKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(cardMaterialized, composer4, setModifier);
                        // The loop sits inside its own replace group, so the number of rows it
                        // emits can vary without shifting the slots that follow.
                        composer4.startReplaceGroup(1131006392);
                        Iterator iterator = AudienceKind.ENTRIES.iterator();
                        // The index is kept by hand. It can only go negative after integer
                        // overflow, which then raises `throwIndexOverflow`.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object entry = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            AudienceKind audienceKind2 = (AudienceKind) entry;
                            // A divider goes before every entry except the first, so n entries get
                            // n − 1 dividers; three entries get two. Each branch opens a group so
                            // the structure matches either way.
                            if (index > 0) {
                                composer4.startReplaceGroup(1494423910);
                                Material.HorizontalDivider(null, 0.0f, hamsPalette.line, composer4, 0, 3);
                            } else {
                                composer4.startReplaceGroup(-951982979);
                            }
                            composer4.endReplaceGroup();
                            WhisperLists whisperLists = privacyState.data;
                            List list;
                            Integer count;
                            // The count is null when `privacyState.data` is null or `listFor`
                            // returns null. A list of four gives 4.
                            if (whisperLists != null && (list = whisperLists.listFor(audienceKind2)) != null) {
                                count = list.size();
                            } else {
                                count = null;
                            }
                            Modifier rowBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                            // The selection handler is keyed on the `eighth` callback and the
                            // entry's ordinal, so each row rebuilds its handler only when those
                            // change. SettingsActionLambda with code 15 captures the callback and
                            // the entry.
                            boolean selectChanged = composer4.changed((Function1) this.eighth);
                            int ordinal = audienceKind2.ordinal();
                            String kindTitle = audienceKind2.title;
                            boolean rowChanged = selectChanged | composer4.changed(ordinal);
                            Object selectAction = composer4.rememberedValue();
                            if (rowChanged || selectAction == Composer.Companion.getEmpty()) {
                                selectAction = new SettingsActionLambda(15, (Function1) this.eighth, audienceKind2);
                                composer4.updateRememberedValue(selectAction);
                            }
                            // The row's pressable modifier takes the selection handler, a 0.985
                            // value and the entry's title. The row is then padded and tagged
                            // "privacy_" plus the entry's key.
                            Modifier rowModifier = TestTagKt.testTag(Modifiers.padding(app.util.AppUtils.pressScaleModifier(rowBase, (Function0) selectAction, false, 0.985f, 0, kindTitle, composer4, 10), 14, gap), "privacy_".concat(audienceKind2.key));
                            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                            // Row children are centered vertically and separated by `gap`.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), verticalAlignment, composer4, 54);
                            int rowKeyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer4.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer4, rowModifier);
                            Function0 rowApplierSlot = ComposeUiNode.Companion.getConstructor();
                            composer4.startReusableNode();
                            if (composer4.getInserting()) {
                                composer4.createNode(rowApplierSlot);
                            } else {
                                composer4.useNode();
                            }
                            Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposerUtils.set(rowPolicy, composer4, rowSetMeasurePolicy);
                            Function2 rowSetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposerUtils.set(rowLocals, composer4, rowSetLocalMap);
                            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                Bits.setCompositeKeyHash(rowKeyHash, composer4, rowKeyHash, rowSetKeyHash);
                            }
                            Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposerUtils.set(rowMaterialized, composer4, rowSetModifier);
                            // The icon is chosen by ordinal: 0 gives the star, 1 the eye-off, 2
                            // the mute icon. Any other ordinal throws
                            // NoWhenBranchMatchedException, so a new AudienceKind entry needs a
                            // branch here.
                            int iconOrdinal = audienceKind2.ordinal();
                            ImageVector kindIcon;
                            if (iconOrdinal == 0) {
                                kindIcon = Icons.W_STAR;
                            } else if (iconOrdinal == 1) {
                                kindIcon = Icons.EYE_OFF;
                            } else {
                                if (iconOrdinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                kindIcon = Icons.MUTE;
                            }
                            WhisperComposables.IconBadge(kindIcon, null, 36, composer4, 384, 2);
                            if (!(1.0f > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // The text column gets weight 1 with fill, so it takes whatever width
                            // remains after the icon badge, count and chevron.
                            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
                            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer4, 0);
                            int textKeyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                            CompositionLocalMap textLocals = composer4.getCurrentCompositionLocalMap();
                            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer4, weightElement);
                            composer4.startReusableNode();
                            if (composer4.getInserting()) {
                                // The nested column reuses the row's constructor and setters,
                                // since they are the same for every UI node.
                                composer4.createNode(rowApplierSlot);
                            } else {
                                composer4.useNode();
                            }
                            ComposerUtils.set(textPolicy, composer4, rowSetMeasurePolicy);
                            ComposerUtils.set(textLocals, composer4, rowSetLocalMap);
                            if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(textKeyHash))) {
                                Bits.setCompositeKeyHash(textKeyHash, composer4, textKeyHash, rowSetKeyHash);
                            }
                            ComposerUtils.set(textMaterialized, composer4, rowSetModifier);
                            TextStyle titleStyle = TextStyles.emphasized(Typography.body);
                            TextComponent.Text(kindTitle, null, hamsPalette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 0, 0, 131066);
                            String description = audienceKind2.description;
                            TextStyle captionStyle = Typography.caption;
                            TextComponent.Text(description, null, hamsPalette.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer4, 0, 24960, 110586);
                            // Closes the text column. Title and description are its only children.
                            composer4.endNode();
                            String countText;
                            // A missing count shows "…" in place of a number. A known count is
                            // shown as its decimal text.
                            if (count == null || (countText = String.valueOf(count.intValue())) == null) {
                                countText = "…";
                            }
                            TextStyle countStyle = TextStyles.emphasized(Typography.callout);
                            TextComponent.Text(countText, null, hamsPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer4, 0, 0, 131066);
                            ImageVector chevron = Icons.CHEV;
                            long chevronTint = hamsPalette.muted;
                            // The chevron is sized 15.2 and scaled by −1 horizontally, which
                            // mirrors it left to right.
                            Material.Icon(chevron, null, ScaleKt.scale(Modifiers.size(modifierCompanion, 15.2f), -1.0f, 1.0f), chevronTint, composer4, 54, 0);
                            // Closes this entry's row node, opened before the icon badge.
                            composer4.endNode();
                            index = nextIndex;
                        }
                        // Nodes and groups close in reverse order of opening: the loop group, then
                        // the card node, the outer column node, and finally the branch's replace
                        // group.
                        composer4.endReplaceGroup();
                        composer4.endNode();
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1082595862);
                        // `changedFlags & 14` forwards the scope's change bits to the picker.
                        // `fifth`, `fourth` and `sixth` are passed in the kind-3 constructor's
                        // parameter order.
                        WhisperComposables.AudiencePicker(columnScope, audienceKind, privacyState, (Function1) this.fifth, (Function1) this.fourth, (Function2) this.sixth, composer4, changedFlags & 14);
                        composer4.endReplaceGroup();
                    }
                } else {
                    // Skipping keeps the handle, header and body from the last pass.
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
