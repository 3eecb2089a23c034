/*
 * Renders one piece of Compose settings content chosen by kind, with the composer and change flags
 * arriving as the two Function2 arguments. Kinds 0 and 2 hand the view model to other composables.
 * Kind 1 and every other value draw a single row that navigates to a section when clicked. Each
 * row remembers its SectionNavigator in the composer, so the same click handler is reused across
 * recompositions until a different view model instance is passed.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.dialog.Icons;
import app.dialog.TrailingChevron;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelContent implements Function2 {
    // Selects which piece of settings content this instance renders.
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsPanelContent(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * The middle argument is discarded, so this behaves exactly like the two-argument constructor.
     */
    public SettingsPanelContent(SettingsViewModel viewModel, int ignored, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    private Unit notificationContent(Composer composer) {
        // The flags passed to invoke are not forwarded here; a fixed 9, run through
        // updateChangedFlags, is passed instead.
        SettingsScreenKt.notificationStatus(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }

    private Unit licensesRow(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer agrees, the row is not drawn.
        // skipToGroupEnd then keeps the composer's group structure in step with the skipped body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon = Icons.LICENSE;
            // The test tag gives UI tests a fixed handle for finding this row.
            Modifier settings_licenses = TestTagKt.testTag(Modifier.Companion, "settings_licenses");
            SettingsViewModel settingsViewModel = viewModel;
            // A new navigator is built only when viewModel is a different instance or nothing has
            // been remembered yet. Otherwise the stored one is reused.
            boolean changedInstance = composer.changedInstance(settingsViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Kind 1 makes the navigator open LICENSES.
                rememberedValue = new SectionNavigator(settingsViewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            AuthScreens.SettingsRow("تراخيص المصادر المفتوحة", settings_licenses, null, icon, null, TrailingChevron.INSTANCE, null, false, false, null, null, (Function0) rememberedValue, composer, 196662, 2004);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Unit helpContent(Composer composer) {
        SettingsScreensKt.HelpAndAboutSection(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }

    private Unit helpRow(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon = Icons.INFO;
            Modifier settings_go_help = TestTagKt.testTag(Modifier.Companion, "settings_go_help");
            SettingsViewModel settingsViewModel = viewModel;
            boolean changedInstance = composer.changedInstance(settingsViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Kind 11 makes the navigator open HELP.
                rememberedValue = new SectionNavigator(settingsViewModel, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            AuthScreens.SettingsRow("المساعدة وحول نسيم", settings_go_help, null, icon, null, TrailingChevron.INSTANCE, null, false, false, null, null, (Function0) rememberedValue, composer, 196662, 2004);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the row kinds read changed, which is unboxed from Integer to int; kinds 0 and 2
        // ignore it. Any kind outside 0 to 2 renders the help row.
        switch (kind) {
            case 0:
                return notificationContent((Composer) composer);
            case 1:
                return licensesRow((Composer) composer, (Integer) changed);
            case 2:
                return helpContent((Composer) composer);
            default:
                return helpRow((Composer) composer, (Integer) changed);
        }
    }
}
