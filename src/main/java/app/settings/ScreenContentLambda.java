/*
 * Runs one of two Compose content blocks picked by $id, using five captured objects as inputs: id
 * 0 draws a password-change form inside a ColumnScope, and id 2 draws a whisper rail inside a lazy
 * grid item. Each branch casts the captured fields to the types it needs and reads the change
 * flags to decide whether to compose or skip. It caches its callbacks in the composer's remembered
 * slots, so recompositions reuse them until their keys change. Any other id throws
 * IllegalStateException.
 */
package app.settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.TextStyles;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui4.IndexCallback;

import graphics.Color3;
import java.util.ArrayList;
import java.util.List;

import app.dispatch4.TextComponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import app.whisper2.LayoutCallback;
import app.whisper2.WhispersLambda;
import app.whisper2.WhispersUi;
import app.whisper2.MediaPickerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content blocks of several screens; {@link #$id} picks the block to run.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 password form, 1 tab bar, 2 whisper rail item, 3 forward
     * panel, 4 input field decoration. Any other value runs the message row branch.
     */
    public final int $id;
    /**
     * Inputs captured for the chosen branch. Their types depend on $id: for 0 they are the
     * settings state, the settings view model, the done callback and two MutableState holders; for
     * 2 they are the title, the subtitle, WhispersUi, the media picker view model and a
     * WhisperPerson.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores every argument unchanged. The casts happen only in invoke, so arguments whose types
     * don't fit the id fail there with ClassCastException, not here.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int id) {
        $id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Called as a composable lambda: receiver is the layout scope, composerArg the Composer, and
     * changedArg the boxed change-flag integer that decides whether the body may be skipped.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int id = $id;
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel the composer returns from rememberedValue for a slot that has never been
        // written; each remember step below compares against it.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fifthArg = fifth;
        Object thirdArg = third;
        Object fourthArg = fourth;
        Object secondArg = second;
        Object firstArg = first;
        switch (id) {
            case 0:
                {
                    SettingsUi state = (SettingsUi) firstArg;
                    SettingsViewModel viewModel = (SettingsViewModel) secondArg;
                    Function0 onDone = (Function0) thirdArg;
                    MutableState currentPassword = (MutableState) fourthArg;
                    MutableState newPassword = (MutableState) fifthArg;
                    androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SettingsSheet");
                    // When changed & 0x11 equals 16 (for example changed = 16), nothing reports a
                    // change, and the composer may skip to the group end. Any other combination,
                    // such as changed = 0 or 17, runs the body.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String currentValue = (String) currentPassword.getValue();
                        Modifier currentModifier = TestTagKt.testTag(modifier, "settings_pwd_current");
                        // Remembered slots are read in call order, so every rememberedValue call
                        // in this branch must stay in the same order on every composition, or the
                        // slots would hand back each other's values.
                        Object currentSetter = composer.rememberedValue();
                        if (currentSetter == empty) {
                            // Created only on the first composition, with no key, so later
                            // compositions reuse this setter for the same currentPassword holder.
                            currentSetter = new app.ui2.StateUpdater(currentPassword, 24);
                            composer.updateRememberedValue(currentSetter);
                        }
                        // The testTag lets UI tests find this field. The current value comes from
                        // the MutableState read just above, so each edit through the setter
                        // recomposes the field with the new text.
                        app.auth.ui.AuthScreens.TextField(currentValue, (Function1) currentSetter,
                                "\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631 \u0627\u0644\u062d\u0627\u0644\u064a\u0629",
                                currentModifier, true, false, 0, null, false, 0, null, composer, 28080, 2016);
                        String newValue = (String) newPassword.getValue();
                        Modifier newModifier = TestTagKt.testTag(modifier, "settings_pwd_next");
                        Object newSetter = composer.rememberedValue();
                        if (newSetter == empty) {
                            newSetter = new app.ui2.StateUpdater(newPassword, 25);
                            composer.updateRememberedValue(newSetter);
                        }
                        app.auth.ui.AuthScreens.TextField(newValue, (Function1) newSetter,
                                "\u0627\u0644\u062c\u062f\u064a\u062f\u0629 \u2014 8 \u0623\u062d\u0631\u0641 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644",
                                newModifier, true, false, 0, null, false, 0, null, composer, 27696, 2016);
                        // Each path opens a replace group with its own key, so the composer treats
                        // the error text and its absence as different groups and drops the text
                        // cleanly when passwordError turns null.
                        String error = state.passwordError;
                        if (error == null) {
                            composer.startReplaceGroup(-1350819952);
                        } else {
                            composer.startReplaceGroup(-1350819951);
                            app.auth.ui.AuthScreens.ErrorText(error, null, false, composer, 0, 6);
                        }
                        composer.endReplaceGroup();
                        // The colour comes from the palette provided through LocalPalette, read
                        // via composer.consume, so the hint follows the active theme.
                        TextStyle bodySmall = Typography.subhead;
                        TextComponent.Text("\u062a\u063a\u064a\u064a\u0631\u0647\u0627 \u064a\u064f\u062e\u0631\u062c \u0643\u0644 \u0623\u062c\u0647\u0632\u062a\u0643 \u0627\u0644\u0623\u062e\u0631\u0649.",
                                null, ((HamsPalette) composer.consume(app.theme.ThemeLocal.LocalPalette)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                bodySmall, composer, 6, 0, 131066);
                        // Saving needs the current password and a new one of at least 8 characters.
                        boolean canSave = ((String) currentPassword.getValue()).length() > 0 && ((String) newPassword.getValue()).length() >= 8;
                        boolean loading = state.passwordBusy;
                        Modifier saveModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "settings_pwd_save");
                        // For example, a current password of "abc" with a new one of 7 characters
                        // leaves canSave false; a new one of 8 characters makes it true. The save
                        // callback is rebuilt whenever the view model instance or onDone changes,
                        // so it never calls an old one.
                        boolean saveChanged = composer.changedInstance(viewModel) | composer.changed(onDone);
                        Object onSave = composer.rememberedValue();
                        if (saveChanged || onSave == empty) {
                            // The callback captures both MutableState holders rather than their
                            // values, so it reads the passwords as they are at click time.
                            onSave = new CredentialSubmitter(viewModel, currentPassword, newPassword, onDone, 1);
                            composer.updateRememberedValue(onSave);
                        }
                        app.auth.ui.AuthScreens.AppButton("\u062a\u063a\u064a\u064a\u0631 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631",
                                (Function0) onSave, saveModifier, null, null, canSave, loading, false, null, composer, 390, 408);
                    } else {
                        // Skipping keeps everything this group composed earlier, including the
                        // remembered callbacks.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String title = (String) firstArg;
                    String subtitle = (String) secondArg;
                    WhispersUi whispersUi = (WhispersUi) thirdArg;
                    MediaPickerViewModel viewModel = (MediaPickerViewModel) fourthArg;
                    app.whisper.WhisperPerson account = (app.whisper.WhisperPerson) fifthArg;
                    androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException if the grid item scope is null.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The mine entry, the loading flag and the known flag all come from the
                        // same rail object, and the item list comes from visibleRailItems, so one
                        // composition sees a single snapshot of the rail.
                        app.whisper.WhisperMine current = whispersUi.rail.mine;
                        ArrayList list = whispersUi.visibleRailItems();
                        app.whisper2.RailState uiState = whispersUi.rail;
                        boolean loading = uiState.loading;
                        boolean refreshing = uiState.known;
                        // The selection callback depends only on whispersUi, so it is rebuilt only
                        // when a different WhispersUi instance arrives.
                        boolean uiChanged = composer.changedInstance(whispersUi);
                        Object onSelect = composer.rememberedValue();
                        if (uiChanged || onSelect == empty) {
                            onSelect = new app.sync2.SelectionLambda(12, whispersUi);
                            composer.updateRememberedValue(onSelect);
                        }
                        Function1 selectCallback = (Function1) onSelect;
                        // Both this callback and the next are keyed on the view model instance and
                        // on the account, so a change of either rebuilds them together.
                        boolean firstChanged = composer.changedInstance(viewModel) | composer.changed(account);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new ViewModelLambda(23, viewModel, account);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function1 itemCallback = (Function1) firstAction;
                        // The same keys are checked again because each remember step records its
                        // own slot; sharing the earlier result would shift the slot order.
                        boolean secondChanged = composer.changedInstance(viewModel) | composer.changed(account);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new ViewModelAction(17, viewModel, account);
                            composer.updateRememberedValue(secondAction);
                        }
                        Function0 actionCallback = (Function0) secondAction;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object thirdAction = composer.rememberedValue();
                        if (viewModelChanged || thirdAction == empty) {
                            // Keyed only on the view model, since this action does not capture the
                            // account.
                            thirdAction = new WhispersLambda(viewModel, 10);
                            composer.updateRememberedValue(thirdAction);
                        }
                        // The rail gets its modifier from Modifier.layout with a LayoutCallback,
                        // which decides how the item is measured and placed in the grid cell.
                        app.whisper2.WhisperComposables.Rail(title, subtitle, current, list, loading, refreshing, selectCallback, itemCallback,
                                actionCallback, (Function0) thirdAction,
                                androidx.compose.ui.layout.LayoutModifierKt.layout(modifier, new LayoutCallback(12)), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Only ids 0 and 2 have branches; any other id, 1 for example, ends here with the
            // message "ScreenContentLambda kind 1 is built by nothing".
            default:
                // The other kinds (in the piece ScreenContentLambda.2.java) are built by nothing.
                throw new IllegalStateException("ScreenContentLambda kind " + id + " is built by nothing");
        }
    }
}
