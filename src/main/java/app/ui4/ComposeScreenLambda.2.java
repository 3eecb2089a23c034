// More of app.ui4.ComposeScreenLambda (a piece: move it back into ComposeScreenLambda once its
// names stand, then delete this file). No file builds kinds 1 (the password reset page's form),
// 2 (the recovery email sheet) and 4 (the rename-contact sheet): no file calls their constructors
// (the program builds kind 0, PdfViewerUi's top bar, and kind 3, the whisper audience sheet), and
// names they need (a4.g3_2, PasswordStrength.score, RecoveryEmail.email, SettingsUi.error and busy,
// app.forms.FormFields) exist nowhere. Kept verbatim: the constructors and the cases of invoke's
// switch (kind 4 is its default); the fields are the lambda's. The class around it is only a
// frame that keeps this file parseable.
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
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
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
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.forms.FormFields;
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
import helpers.LayoutHelpers;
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

final class ComposeScreenLambdaPiece {
    int kind;
    Object first;
    Object second;
    Object third;
    Object fourth;
    Object fifth;
    Object sixth;
    Object seventh;
    Object eighth;

    /**
     * Kind 1. sixth holds the reset state read for done, expired and busy; eighth is only handed
     * on to the UiTask.
     */
    ComposeScreenLambdaPiece(ResetViewModel resetViewModel, Function1 function1, MutableState mutableState, Function0 function0, a4.g3_2 controller, String str, PasswordStrength passwordStrength, MutableState mutableState2) {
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
     * Kind 4, drawn by the default branch. third is used both by the field and by the Save button.
     */
    ComposeScreenLambdaPiece(HamsPalette hamsPalette, FocusRequester focusRequester, Function0 function0, MutableState mutableState, String str, MutableState mutableState2, Function0 function02, MutableState mutableState3) {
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


    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1: {
                Composer composer2 = (Composer) obj2;
                int flags2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // done is tested before expired, so a state with both set shows the login
                    // button.
                    boolean done = ((ResetUiState) ((MutableState) this.sixth).getValue()).done;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Object composeSlotKey3 = Composer.Companion.getEmpty();
                    if (done) {
                        composer2.startReplaceGroup(1905558033);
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
                        // second is the constructor's Function0 and is passed straight through, so
                        // nothing is stored for it.
                        UiComponents.shinyButton("اطلب رابطاً جديداً", (Function0) this.second, TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "reset_again"), false, false, false, composer2, 390, 56);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1905568429);
                        boolean saveChanged = composer2.changed((a4.g3_2) this.third) | composer2.changedInstance((ResetViewModel) this.first) | composer2.changed((String) this.fourth);
                        Object saveAction = composer2.rememberedValue();
                        if (saveChanged || saveAction == composeSlotKey3) {
                            saveAction = new UiTask((a4.g3_2) this.third, (ResetViewModel) this.first, (String) this.fourth, (MutableState) this.eighth, 2);
                            composer2.updateRememberedValue(saveAction);
                        }
                        // The fourth argument is true only when the strength score is above zero;
                        // a score of 0 keeps it false.
                        UiComponents.shinyButton("حفظ كلمة السر", (Function0) saveAction, TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "reset_save"), ((PasswordStrength) this.seventh).score > 0, ((ResetUiState) ((MutableState) this.sixth).getValue()).busy, false, composer2, 390, 32);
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
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    HamsPalette hamsPalette2 = (HamsPalette) this.first;
                    TextStyle titleStyle = Typography.title2;
                    TextComponent.Text("تعديل الاسم", null, hamsPalette2.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer5, 6, 0, 131066);
                    TextStyle captionStyle = Typography.caption;
                    long secondaryColor = hamsPalette2.muted;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    TextComponent.Text("يظهر هذا الاسم عندك وحدك، ولا يتغيّر شيء عند صاحب الحساب.", Modifiers.padding(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer5, 54, 0, 131064);
                    String nameValue = (String) ((MutableState) this.sixth).getValue();
                    Modifier fieldModifier = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13), "rename_field");
                    Object nameUpdater = composer5.rememberedValue();
                    // Nothing is compared, so the first FieldUpdater over sixth is reused on every
                    // later call.
                    if (nameUpdater == Composer.Companion.getEmpty()) {
                        nameUpdater = new FieldUpdater((MutableState) this.sixth, 12);
                        composer5.updateRememberedValue(nameUpdater);
                    }
                    // this.third is also the Save button's action, so both run the same Function0.
                    FormFields.labeledField(nameValue, (Function1) nameUpdater, "اسم جهة الاتصال", fieldModifier, 0, true, (FocusRequester) this.second, true, (Function0) this.third, composer5, 14355888, 16);
                    Modifier hintRowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 6, 0.0f, 0.0f, 13);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy hintRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer5, 6);
                    int hintKeyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap hintLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier hintMaterialized = ComposedModifierKt.materializeModifier(composer5, hintRowModifier);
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
                    // A null fourth would print as "@null", since Java string concatenation turns
                    // null into "null".
                    String handle = "@" + ((String) this.fourth);
                    TextStyle handleStyle = app.dispatch4.TextStyles.copy(captionStyle, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                    TextComponent.Text(handle, null, hamsPalette2.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer5, 0, 24576, 114682);
                    // The hint says an empty field restores the default name; this lambda passes
                    // empty text to the field like any other value.
                    TextComponent.Text("اترك الحقل فارغاً لاستعادة الاسم الافتراضي", null, hamsPalette2.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer5, 6, 24960, 110586);
                    // Closes the hint row node.
                    composer5.endNode();
                    String errorMessage = (String) ((State) this.eighth).getValue();
                    // The error line is drawn only when eighth holds a non-null string.
                    if (errorMessage == null) {
                        composer5.startReplaceGroup(201446080);
                    } else {
                        composer5.startReplaceGroup(201446081);
                        long errorColor = hamsPalette2.danger;
                        TextComponent.Text(errorMessage, Modifiers.padding(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer5, 48, 0, 131064);
                    }
                    composer5.endReplaceGroup();
                    Modifier buttonRowModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 20, 0.0f, 0.0f, 13);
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
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Cancel and Save each get weight 1, so they split the row evenly after the 8
                    // spacing. The Float.MAX_VALUE clamp leaves 1.0f unchanged.
                    AuthScreens.AppButton("إلغاء", (Function0) this.fifth, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), buttonVariant2, null, false, false, false, null, composer5, 3078, 496);
                    // seventh is read on every call and handed to the Save button.
                    boolean saving = ((Boolean) ((State) this.seventh).getValue()).booleanValue();
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    AuthScreens.AppButton("حفظ", (Function0) this.third, TestTagKt.testTag(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "rename_save"), null, null, false, saving, false, null, composer5, 6, 440);
                    // Closes the button row node.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
