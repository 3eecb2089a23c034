/*
 * A no-argument callback that either pops back or navigates to one fixed route, chosen by the case
 * index set at construction. It acts only while the stored back-stack entry is resumed; otherwise
 * it does nothing. It always returns Unit.
 */
package app.navigation;

import androidx.navigation.NavBackStackEntry;
import app.common.CommonUtils;
import app.whisper.WhisperMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class NavigateAction implements Function0 {
    /**
     * Index 0 opens "conversations", 10 "camera", 13 "profile-photo", 15 "contacts", 16 "search",
     * 17 "settings" and 18 the devices settings page. Indexes 1-9, 11, 12 and 14 pop back. Any
     * other value, including 19, negatives and larger numbers, opens the delivery settings page.
     */
    public final int caseIndex;
    public final NavBackStackEntry navState;
    public final NavController navigator;

    public NavigateAction(NavBackStackEntry navState, NavController navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navState = navState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Every case repeats this gate, so a call made while the entry is not resumed has
                // no effect at all.
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.navigate("conversations", new WhisperMapper(25));
                    break;
                }
                break;
            case 1:
                if (CommonUtils.isResumed(this.navState)) {
                    // The boolean returned by popBackStack is ignored, so an empty back stack
                    // simply leaves the screen unchanged.
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 2:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 3:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 4:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 5:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 6:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 7:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 8:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 9:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 10:
                if (CommonUtils.isResumed(this.navState)) {
                    // NavBuilder(5) sets launchSingleTop, so tapping repeatedly while the camera
                    // is already on top does not stack more camera screens.
                    this.navigator.navigate("camera", new NavBuilder(5));
                    break;
                }
                break;
            case 11:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 12:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 13:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.navigate("profile-photo", new WhisperMapper(17));
                    break;
                }
                break;
            case 14:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.popBackStack();
                    break;
                }
                break;
            case 15:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.navigate("contacts", new WhisperMapper(14));
                    break;
                }
                break;
            case 16:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.navigate("search", new WhisperMapper(26));
                    break;
                }
                break;
            case 17:
                if (CommonUtils.isResumed(this.navState)) {
                    this.navigator.navigate("settings", new WhisperMapper(16));
                    break;
                }
                break;
            case 18:
                if (CommonUtils.isResumed(this.navState)) {
                    // Uses the same "settings" path as case 17 but adds a page query value.
                    this.navigator.navigate("settings?page=devices", new WhisperMapper(13));
                    break;
                }
                break;
            default:
                if (CommonUtils.isResumed(this.navState)) {
                    // The default branch runs for every index not listed above, not just 19.
                    this.navigator.navigate("settings?page=delivery", new WhisperMapper(15));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
