/*
 * Composable body with two shapes chosen by kind. Kind 0 calls the settings screen, and kind 1
 * calls the whisper compose screen. Each constructor stores its arguments in the shared untyped
 * fields, and invoke casts them back to the types expected by the callee its kind selects. A field
 * therefore holds different things depending on which constructor filled it.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation.AccountActions;
import app.privacy.PrivacyViewModel;
import app.profile.ProfileViewModel;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.whisper2.TextComposeState;
import app.whisper2.WhisperComposables;

/**
 * Recomposition body that calls either the settings screen or the whisper compose screen.
 */
public final class SectionContent implements Function2 {
    public final int kind;

    public final Object payload;

    public final Function0 first;

    public final Function0 second;

    public final Function1 callback;

    public final Object label;

    public final Object state;

    public final Object model;

    public final Object handler;

    /**
     * Whisper shape. label holds the Integer, state and model hold the second and third callbacks,
     * and handler holds the third action. flags is not stored.
     */
    public SectionContent(TextComposeState state, Integer label, Function1 callback, Function1 callback2, Function1 callback3, Function0 onClick, Function0 onDismiss, Function0 onAction, int flags) {
        this.kind = 1;
        this.payload = state;
        this.label = label;
        this.callback = callback;
        this.state = callback2;
        this.model = callback3;
        this.first = onClick;
        this.second = onDismiss;
        this.handler = onAction;
    }

    /**
     * Settings shape. payload holds the account actions, and state, model and handler hold the
     * three view models. flags is not stored.
     */
    public SectionContent(AccountActions onClick, Function0 onDismiss, Function0 onAction, Function1 callback, String label, SettingsViewModel state, ProfileViewModel model, PrivacyViewModel handler, int flags) {
        this.kind = 0;
        this.payload = onClick;
        this.first = onDismiss;
        this.second = onAction;
        this.callback = callback;
        this.label = label;
        this.state = state;
        this.model = model;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                // Passing 1 through updateChangedFlags sets the force bit, so the callee runs its
                // body instead of skipping on unchanged arguments.
                int i = ComposerUtils.updateChangedFlags(1);
                SettingsScreenKt.settingsScreen(
                    (AccountActions) payload,
                    first,
                    second,
                    callback,
                    (String) label,
                    (SettingsViewModel) state,
                    (ProfileViewModel) model,
                    (PrivacyViewModel) handler,
                    (Composer) left,
                    i
                );
                break;
            }
            default: {
                Function1 callback = this.callback;
                int i = ComposerUtils.updateChangedFlags(1);
                WhisperComposables.ComposeWhisperScreen(
                    (TextComposeState) payload,
                    (Integer) label,
                    callback,
                    (Function1) state,
                    (Function1) model,
                    first,
                    second,
                    (Function0) handler,
                    (Composer) left,
                    i
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
