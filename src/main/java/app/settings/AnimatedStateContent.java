/*
 * Renders one settings section inside a full-size column that scrolls, pads for the keyboard and
 * the navigation bar, and is inset horizontally. The section is chosen by the ContentState passed
 * as the second argument. That state is mapped to a branch number through ContentStateMapping, and
 * each branch calls one section composable with values read from the captured State objects and
 * view models. Reading a State through getValue subscribes this body to it, so a change recomposes
 * the displayed section. Each matched section is followed by the same spacer before the column
 * node closes.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.layout.Modifiers;
import app.ui2.StateUpdater;
import kotlin.Unit;
import app.dispatch.Bits;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.dialog.GroupUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import kotlin.jvm.functions.Function2;
import app.chat.prefs.AppTheme;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.profile.UserProfile;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import app.theme.DialogSpacing;
import androidx.compose.ui.Modifier;

/**
 * AnimatedContent body of the settings screen: shows the section that matches
 * the current {@link ContentState} inside a scrolling column.
 */
public final class AnimatedStateContent implements Function4 {
    /**
     * Settings view model passed to every section that takes one. Its instance is the remember key
     * for the callbacks bound to it.
     */
    public final SettingsViewModel theme;
    public final Function0 onRetry;
    /**
     * Privacy view model, passed to the privacy section and the this-device section.
     */
    public final PrivacyViewModel actions;
    public final Function0 onClear;
    public final Function1 onSave;
    /**
     * Profile state. While it holds null, the null-state branch and the account branch emit only
     * an empty group.
     */
    public final State uiState;
    public final MutableState settingsState;
    /**
     * Holds the AppTheme read by the null-state branch and by the theme section.
     */
    public final State nameState;
    /**
     * Written through the session action and through the storage toggle updater.
     */
    public final MutableState handleState;
    public final MutableState errorState;
    public final State accountState;
    public final State loadingState;
    /**
     * Written through the FieldUpdater handed to the devices section.
     */
    public final MutableState onBack;

    public AnimatedStateContent(
        SettingsViewModel theme,
        Function0 onRetry,
        PrivacyViewModel actions,
        Function0 onClear,
        Function1 onSave,
        MutableState uiState,
        MutableState settingsState,
        MutableState nameState,
        MutableState handleState,
        MutableState errorState,
        MutableState accountState,
        MutableState loadingState,
        MutableState onBack
    ) {
        this.theme = theme;
        this.onRetry = onRetry;
        this.actions = actions;
        this.onClear = onClear;
        this.onSave = onSave;
        this.uiState = uiState;
        this.settingsState = settingsState;
        this.nameState = nameState;
        this.handleState = handleState;
        this.errorState = errorState;
        this.accountState = accountState;
        this.loadingState = loadingState;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Only the target state and the composer are used. The first argument and the fourth
        // argument, the changed bits, are not read.
        ContentState contentState = (ContentState) p2;
        Composer composer = (Composer) p3;
        // Remembered in the composer, so the scroll position survives recomposition of this body.
        ScrollState scrollState = ComposerUtils.rememberScrollState(composer);
        // The chain is built from full size, then keyboard padding, then scrolling with the
        // remembered state, then navigation-bar padding. The horizontal inset below wraps all of
        // these.
        Modifier scrollable = WindowInsetsPadding_androidKt.navigationBarsPadding(GroupUtils.scrollModifier(
                WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), scrollState, true, true));
        Modifier padded = Modifiers.paddingSymmetric(DialogSpacing.inset, 0.0F, 2, scrollable);
        // Column with centered vertical arrangement and start alignment.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setReset = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            Bits.apply(keyHash, composer, keyHash, setReset);
        }
        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
        UserProfile profile = (UserProfile) this.uiState.getValue();
        // A null state maps to -1 without calling ordinal on it. Any branch number other than -1
        // and 1 to 12 reaches the default case.
        int branch = contentState == null ? -1 : ContentStateMapping.$SwitchMap$settings$ContentState[contentState.ordinal()];
        SettingsViewModel viewModel = this.theme;
        PrivacyViewModel privacyViewModel = this.actions;
        State settingsUiState = this.settingsState;
        State chatState = this.nameState;
        MutableState handle = this.handleState;
        State privacyState = this.accountState;
        // Marker stored in a slot that has not been written yet. The remember checks below compare
        // against it.
        Object empty = Composer.Companion.getEmpty();
        // Each case opens a replaceable group under its own key, so a change of state replaces the
        // section's slots instead of reusing those of another section.
        switch (branch) {
            case -1:
                composer.startReplaceableGroup(1489888480);
                // A nested group separates the loaded case from the empty case within this branch.
                // Two endReplaceGroup calls then close the nested group and the branch group.
                if (profile != null) {
                    composer.startReplaceableGroup(1489888945);
                    SettingsUi settingsUi = (SettingsUi) settingsUiState.getValue();
                    AppTheme chatPrefs = (AppTheme) chatState.getValue();
                    SettingsScreenKt.versionInfo(profile, settingsUi, chatPrefs, viewModel, composer, 4160);
                } else {
                    composer.startReplaceableGroup(-1066726162);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            case 1:
                composer.startReplaceableGroup(1489891828);
                if (profile != null) {
                    composer.startReplaceableGroup(-1057979171);
                    SettingsUi settingsUi = (SettingsUi) settingsUiState.getValue();
                    Object session = composer.rememberedValue();
                    // Created on first composition only. Later recompositions reuse it, because
                    // nothing is compared as a key.
                    if (session == empty) {
                        session = new SessionAction2(handle, 5);
                        composer.updateRememberedValue(session);
                    }
                    Function0 onSession = (Function0) session;
                    boolean changed = composer.changedInstance(viewModel);
                    Object recovery = composer.rememberedValue();
                    // Rebuilt when the view model instance changes, so the task captures the
                    // current view model together with errorState.
                    if (changed || recovery == empty) {
                        recovery = new RecoveryMethodTask(viewModel, errorState, 3);
                        composer.updateRememberedValue(recovery);
                    }
                    Function0 onRecovery = (Function0) recovery;
                    AccountSettingsKt.AccountSettingsScreen(profile, settingsUi, viewModel, onRetry, onSession, onRecovery, composer, 25152);
                } else {
                    composer.startReplaceableGroup(-1066726162);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                break;
            case 2: {
                composer.startReplaceableGroup(1489910206);
                SettingsUi settingsUi = (SettingsUi) settingsUiState.getValue();
                PrivacyUiState privacyUi = (PrivacyUiState) privacyState.getValue();
                PrivacyScreens.showPrivacyContent(settingsUi, privacyUi, viewModel, privacyViewModel, composer, 4680);
                composer.endReplaceGroup();
                break;
            }
            case 3: {
                composer.startReplaceableGroup(1489913976);
                SettingsUi settingsUi = (SettingsUi) settingsUiState.getValue();
                PrivacyScreens.showBlockedList(settingsUi, viewModel, composer, 72);
                composer.endReplaceGroup();
                break;
            }
            case 4: {
                composer.startReplaceableGroup(1489916848);
                SettingsUi settingsUi = (SettingsUi) settingsUiState.getValue();
                // Unboxes the stored Boolean, so a null in loadingState throws here.
                boolean loading = (Boolean) loadingState.getValue();
                PrivacyUiState privacyUi = (PrivacyUiState) privacyState.getValue();
                SettingsScreensKt.ThisDeviceSection(settingsUi, loading, privacyUi, viewModel, privacyViewModel, onClear, composer, 37384);
                composer.endReplaceGroup();
                break;
            }
            case 5: {
                composer.startReplaceableGroup(1489922075);
                AppTheme chatPrefs = (AppTheme) chatState.getValue();
                SettingsScreenKt.themeSection(chatPrefs, viewModel, composer, 64);
                composer.endReplaceGroup();
                break;
            }
            case 6:
                composer.startReplaceableGroup(1489924803);
                SettingsScreenKt.wallpaperSettings(0, composer);
                composer.endReplaceGroup();
                break;
            case 7: {
                composer.startReplaceableGroup(1489926801);
                SettingsUi settingsUi = (SettingsUi) settingsUiState.getValue();
                Object updater = composer.rememberedValue();
                // Created once. This updater writes toggle values into handleState.
                if (updater == empty) {
                    updater = new StateUpdater(handle, 29);
                    composer.updateRememberedValue(updater);
                }
                Function1 onToggle = (Function1) updater;
                boolean changed = composer.changedInstance(viewModel);
                Object clearCache = composer.rememberedValue();
                // Bound reference to clearMediaCache on the view model. It is rebuilt when the
                // instance changes, so the storage section calls the current one.
                if (changed || clearCache == empty) {
                    ReportUiAction action = new ReportUiAction(0, viewModel, SettingsViewModel.class, "clearMediaCache", "clearMediaCache()V", 0, 0, 14);
                    composer.updateRememberedValue(action);
                    clearCache = action;
                }
                SettingsScreensKt.StorageSection(settingsUi, onToggle, (Function0) clearCache, composer, 56);
                composer.endReplaceGroup();
                break;
            }
            case 8: {
                composer.startReplaceableGroup(1489931215);
                SettingsUi settingsUi = (SettingsUi) settingsUiState.getValue();
                Object updater = composer.rememberedValue();
                if (updater == empty) {
                    // Created once. This updater writes into the onBack state.
                    updater = new FieldUpdater(onBack, 0);
                    composer.updateRememberedValue(updater);
                }
                Function1 onBackChange = (Function1) updater;
                SettingsScreensKt.DevicesSection(settingsUi, viewModel, onBackChange, onSave, composer, 456);
                composer.endReplaceGroup();
                break;
            }
            case 9:
                composer.startReplaceableGroup(1489935404);
                SettingsScreensKt.HelpAndAboutSection(viewModel, composer, 8);
                composer.endReplaceGroup();
                break;
            case 10:
                composer.startReplaceableGroup(1489937634);
                SettingsScreensKt.CreditsSection(0, composer);
                composer.endReplaceGroup();
                break;
            case 11:
                composer.startReplaceableGroup(1489939509);
                SettingsScreenKt.reportSection(viewModel, null, composer, 8);
                composer.endReplaceGroup();
                break;
            case 12:
                composer.startReplaceableGroup(1489942032);
                SettingsScreenKt.notificationStatus(viewModel, composer, 8);
                composer.endReplaceGroup();
                break;
            default:
                // An unmatched branch throws the composer's no-branch error instead of emitting an
                // empty column.
                throw ComposerUtils.noBranchMatched(1489888854, composer, false);
        }

        // Trailing spacer after the chosen section, then the column node opened above is closed.
        SettingsScreenKt.sectionSpacer(0, composer);
        composer.endNode();

        return Unit.INSTANCE;
    }
}
