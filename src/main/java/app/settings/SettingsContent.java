/*
 * Holds the arguments of one of three composable sections and renders that section when invoked
 * with a composer and changed flags. The constructor fixes kind: 0 draws the push, sound and
 * preview switch rows, 1 forwards to SettingsScreensKt.ThisDeviceSection, and 2 forwards to
 * WhisperComposables.WhisperPending. The fields subject, primary, secondary, tertiary and callback
 * are shared slots whose type depends on kind. invoke casts them back, so each slot must be filled
 * by the constructor that matches kind.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.whisper.WhisperPerson;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.whisper2.PendingWhisper;
import app.whisper2.WhisperComposables;
import app.media6.MediaCache2;
import app.dialog.Icons;
import app.dialog.SwitchValue;
import app.auth.ui.AuthScreens;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;
    public final Function0 callback;

    /**
     * kind 2: subject is the pending whisper, primary the person, secondary the media cache,
     * callback the first action and tertiary the second.
     */
    public SettingsContent(PendingWhisper pendingWhisper, WhisperPerson whisperPerson, boolean z, MediaCache2 mediaCache, Function0 function0, Function0 function02, int i) {
        this.kind = 2;
        this.subject = pendingWhisper;
        this.primary = whisperPerson;
        this.flag = z;
        this.secondary = mediaCache;
        this.callback = function0;
        this.tertiary = function02;
    }

    /**
     * kind 1: the view model goes into primary and the privacy state into secondary, the reverse
     * of their parameter order. invoke reads them back the same way.
     */
    public SettingsContent(SettingsUi settingsState, boolean z, PrivacyUiState privacyUiState, SettingsViewModel settingsViewModel, PrivacyViewModel privacyViewModel, Function0 function0, int i) {
        this.kind = 1;
        this.subject = settingsState;
        this.flag = z;
        this.secondary = privacyUiState;
        this.primary = settingsViewModel;
        this.tertiary = privacyViewModel;
        this.callback = function0;
    }

    /**
     * kind 0: subject may be null while push state is unknown, and the first row below handles
     * that case.
     */
    public SettingsContent(PushUi pushUi, Function0 function0, boolean z, SettingsViewModel settingsViewModel, PrivacyUiState privacyUiState, PrivacyViewModel privacyViewModel) {
        this.kind = 0;
        this.subject = pushUi;
        this.callback = function0;
        this.flag = z;
        this.primary = settingsViewModel;
        this.secondary = privacyUiState;
        this.tertiary = privacyViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer cn = (Composer) obj;
        int i = (Integer) obj2;
        switch (this.kind) {
            case 0:
                if (cn.shouldExecute((i & 3) != 2, i & 1)) {
                    PushUi pushUi = (PushUi) this.subject;
                    // The subtitle appears only when the system has blocked pushes. A null PushUi
                    // gives no subtitle, an off switch and hasPush false.
                    String str = (pushUi != null && pushUi.blocked) ? "مطفأة من إعدادات الهاتف" : null;
                    ImageVector bell = Icons.BELL;
                    SwitchValue switchValue = new SwitchValue(pushUi != null && pushUi.enabled);
                    boolean hasPush = pushUi != null;
                    Modifier.Companion modifier = Modifier.Companion;
                    AuthScreens.SettingsRow("إشعارات الرسائل", TestTagKt.testTag(modifier, "settings_push"), str, bell, null, switchValue, null, false, hasPush, null, null, this.callback, cn, 54, 1744);
                    ImageVector speaker = Icons.SPEAKER;
                    SwitchValue switchValue2 = new SwitchValue(this.flag);
                    Modifier soundModifier = TestTagKt.testTag(modifier, "settings_sound");
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.primary;
                    // The toggleSound reference is cached in the composition slot and rebuilt only
                    // when a different view model instance arrives or the slot is empty. This
                    // gives the row a stable callback across recompositions.
                    boolean zF = cn.changedInstance(settingsViewModel);
                    Object objO = cn.rememberedValue();
                    Object composeSlotKey = Composer.Companion.getEmpty();
                    if (zF || objO == composeSlotKey) {
                        ReportUiAction toggleSound = new ReportUiAction(0, settingsViewModel, SettingsViewModel.class, "toggleSound", "toggleSound()V", 0, 0, 1);
                        cn.updateRememberedValue(toggleSound);
                        objO = toggleSound;
                    }
                    AuthScreens.SettingsRow("نغمة الرسائل", soundModifier, null, speaker, null, switchValue2, null, false, false, null, null, (Function0) ((FunctionReferenceImpl) objO), cn, 54, 2004);
                    ImageVector eye = Icons.EYE;
                    PrivacyUiState privacyUiState = (PrivacyUiState) this.secondary;
                    // preview is a nullable Boolean, and only TRUE turns the switch on. A null
                    // value also makes hasPreview false.
                    SwitchValue switchValue3 = new SwitchValue(Intrinsics.areEqual(privacyUiState.preview, Boolean.TRUE));
                    boolean hasPreview = privacyUiState.preview != null;
                    Modifier previewModifier = TestTagKt.testTag(modifier, "privacy_preview");
                    PrivacyViewModel privacyViewModel = (PrivacyViewModel) this.tertiary;
                    boolean zF2 = cn.changedInstance(privacyViewModel);
                    Object objO2 = cn.rememberedValue();
                    if (zF2 || objO2 == composeSlotKey) {
                        objO2 = new ReportUiAction(0, privacyViewModel, PrivacyViewModel.class, "togglePreview", "togglePreview()V", 0, 0, 2);
                        cn.updateRememberedValue(objO2);
                    }
                    AuthScreens.SettingsRow("معاينة الإشعارات", previewModifier, "اسم المرسل ونصّ الرسالة في الإشعار", eye, null, switchValue3, null, false, hasPreview, null, null, (Function0) ((FunctionReferenceImpl) objO2), cn, 438, 1744);
                } else {
                    cn.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 call their composable directly, with no skip check of their own,
                // and then reach the shared Unit return.
                SettingsScreensKt.ThisDeviceSection((SettingsUi) this.subject, this.flag, (PrivacyUiState) this.secondary, (SettingsViewModel) this.primary, (PrivacyViewModel) this.tertiary, this.callback, cn, RecomposeScopeImplKt.updateChangedFlags(37385));
                break;
            default:
                WhisperComposables.WhisperPending((PendingWhisper) this.subject, (WhisperPerson) this.primary, this.flag, (MediaCache2) this.secondary, this.callback, (Function0) this.tertiary, cn, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
