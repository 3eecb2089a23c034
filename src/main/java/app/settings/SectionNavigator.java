/*
 * Wraps one view-model navigation call as a no-argument function, so a UI row can hold it as its
 * click callback. The kind chosen at construction fixes which ContentState is opened on every
 * invoke. The same instance can be invoked any number of times, and each call navigates again.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionNavigator implements Function0 {
    // Section to open; any value past the known ones navigates back.
    public final int kind;
    public final SettingsViewModel viewModel;

    public SectionNavigator(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 11 map one-to-one onto sections: for example, 1 opens LICENSES and 11 opens
        // HELP, the two values SettingsPanelContent uses. A kind such as 12 or -1 reaches
        // navigateBack, so no value of kind makes invoke throw.
        switch (kind) {
            case 0:
                viewModel.navigateTo(ContentState.WALLPAPER);
                break;
            case 1:
                viewModel.navigateTo(ContentState.LICENSES);
                break;
            case 2:
                viewModel.navigateTo(ContentState.REPORT);
                break;
            case 3:
                viewModel.navigateTo(ContentState.DELIVERY);
                break;
            case 4:
                viewModel.navigateTo(ContentState.BLOCKED);
                break;
            case 5:
                viewModel.navigateTo(ContentState.PRIVACY);
                break;
            case 6:
                viewModel.navigateTo(ContentState.NOTIFICATIONS);
                break;
            case 7:
                viewModel.navigateTo(ContentState.LOOK);
                break;
            case 8:
                viewModel.navigateTo(ContentState.STORAGE);
                break;
            case 9:
                viewModel.navigateTo(ContentState.DEVICES);
                break;
            case 10:
                viewModel.navigateTo(ContentState.ACCOUNT);
                break;
            case 11:
                viewModel.navigateTo(ContentState.HELP);
                break;
            default:
                {
                    viewModel.navigateBack();
                    break;
                }
        }
        // Function0 requires an object result; Unit stands for no value.
        return Unit.INSTANCE;
    }
}
