/*
 * Supplies composable content for three destinations, chosen by `kind`. `payload` holds a
 * different type for each kind. Kind 0 shows the settings screen with `AccountActions` and an
 * optional "page" argument. Kind 1 picks one of two viewer screens by comparing the route string.
 * Any other kind shows the ticket screen for a `SessionStatus`. As in the other content classes,
 * callbacks are cached in composer slots and rebuilt only when the entry or host they capture
 * changes.
 */
package app.navigation;

import android.os.BaseBundle;

import app.register.AccountScreens;
import app.model.SessionStatus;
import app.register.BackAction;
import app.settings.SettingsScreenKt;
import app.ui3.ActionWrapper;
import app.ui4.PdfViewerUi;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class ScreenContent implements Function4 {
    public final int kind;
    /**
     * Its type depends on `kind`: `AccountActions`, the route String or `SessionStatus`. A
     * mismatch throws `ClassCastException` when `invoke` casts it.
     */
    public final Object payload;
    public final NavController host;

    public ScreenContent(Object obj, NavController navHost, int caseIndex) {
        this.kind = caseIndex;
        this.payload = obj;
        this.host = navHost;
    }

    /**
     * Fixes kind 1, so `payload` is the route string compared in `invoke`.
     */
    public ScreenContent(NavController navHost, String route) {
        this.kind = 1;
        this.host = navHost;
        this.payload = route;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0:
                AccountActions actions = (AccountActions) this.payload;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                BaseBundle bundle = it.getArguments();
                // A missing bundle or missing "page" passes null to the settings screen.
                String page = bundle != null ? bundle.getString("page") : null;
                boolean changed = composer.changedInstance(it);
                NavController nav = this.host;
                boolean changed2 = changed | composer.changedInstance(nav);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed2 || remembered == empty) {
                    // Two `NavigateAction` callbacks, kinds 12 and 13, each in its own slot with
                    // the same keys.
                    remembered = new NavigateAction(it, nav, 12);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                boolean changed3 = composer.changedInstance(it) | composer.changedInstance(nav);
                Object remembered2 = composer.rememberedValue();
                if (changed3 || remembered2 == empty) {
                    remembered2 = new NavigateAction(it, nav, 13);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                boolean changed4 = composer.changedInstance(it) | composer.changedInstance(nav);
                Object remembered3 = composer.rememberedValue();
                if (changed4 || remembered3 == empty) {
                    remembered3 = new DeepLinkHandler(it, nav, 9);
                    composer.updateRememberedValue(remembered3);
                }
                // The three null arguments and the trailing 0 leave the screen's remaining
                // parameters at their defaults.
                SettingsScreenKt.settingsScreen(actions, function0, function02, (Function1) remembered3, page, null, null, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                String route = (String) this.payload;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                boolean changed5 = composer2.changedInstance(entry);
                NavController nav2 = this.host;
                boolean changed6 = changed5 | composer2.changedInstance(nav2);
                Object remembered4 = composer2.rememberedValue();
                Object empty2 = Composer.Companion.getEmpty();
                if (changed6 || remembered4 == empty2) {
                    remembered4 = new NavigateAction(entry, nav2, 3);
                    composer2.updateRememberedValue(remembered4);
                }
                // Shared by both viewer branches; each branch wraps it in its own `ActionWrapper`
                // kind before passing it on.
                Function0 onBack = (Function0) remembered4;
                boolean changed7 = composer2.changedInstance(entry) | composer2.changedInstance(nav2);
                Object remembered5 = composer2.rememberedValue();
                if (changed7 || remembered5 == empty2) {
                    remembered5 = new DeepLinkHandler(entry, nav2, 1);
                    composer2.updateRememberedValue(remembered5);
                }
                Function1 onNavigate = (Function1) remembered5;
                // Only this exact route pattern shows the viewer screen. Every other route,
                // including an empty one, gets the PDF viewer.
                if (Intrinsics.areEqual(route, "viewer/{conversationId}?start={start}")) {
                    // Separate replace-group keys keep each branch's remembered wrapper apart.
                    composer2.startReplaceGroup(1612961877);
                    // Keyed on the `onBack` instance, so a rebuilt back callback also rebuilds its
                    // wrapper.
                    boolean changed8 = composer2.changed(onBack);
                    Object remembered6 = composer2.rememberedValue();
                    if (changed8 || remembered6 == empty2) {
                        remembered6 = new ActionWrapper(2, onBack);
                        composer2.updateRememberedValue(remembered6);
                    }
                    PdfViewerUi.showViewerScreen((Function0) remembered6, onNavigate, null, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1613073911);
                    boolean changed9 = composer2.changed(onBack);
                    Object remembered7 = composer2.rememberedValue();
                    if (changed9 || remembered7 == empty2) {
                        remembered7 = new ActionWrapper(3, onBack);
                        composer2.updateRememberedValue(remembered7);
                    }
                    PdfViewerUi.showPdfViewer((Function0) remembered7, onNavigate, null, composer2, 0);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                SessionStatus status = (SessionStatus) this.payload;
                NavBackStackEntry e = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                SessionStatus expired = SessionStatus.EXPIRED;
                NavController nav3 = this.host;
                // Offline is shown only when the session is `EXPIRED` and this entry has no
                // previous back stack entry, meaning it is the root of the stack.
                boolean showOffline = status == expired && nav3.getPreviousBackStackEntry() == null;
                BaseBundle bundle2 = e.getArguments();
                String hash;
                if (bundle2 != null) {
                    hash = bundle2.getString("h");
                } else {
                    hash = null;
                }
                // A missing "h" argument becomes an empty string, so the ticket screen always
                // receives non-null text.
                String str = hash == null ? "" : hash;
                boolean changed10 = composer3.changedInstance(nav3);
                Object remembered8 = composer3.rememberedValue();
                Object empty3 = Composer.Companion.getEmpty();
                if (changed10 || remembered8 == empty3) {
                    // Requires the host to be a `NavHostController`; a plain `NavController`
                    // throws `ClassCastException` here.
                    remembered8 = new BackAction((androidx.navigation.NavHostController) nav3, 2);
                    composer3.updateRememberedValue(remembered8);
                }
                Function0 function03 = (Function0) remembered8;
                boolean changed11 = composer3.changedInstance(nav3);
                Object remembered9 = composer3.rememberedValue();
                if (changed11 || remembered9 == empty3) {
                    // `AuthRouteActions` kinds 3 and 4 each get their own slot, keyed only on the
                    // host.
                    remembered9 = new AuthRouteActions(nav3, 3);
                    composer3.updateRememberedValue(remembered9);
                }
                Function0 navigateToSettings = (Function0) remembered9;
                boolean changed12 = composer3.changedInstance(nav3);
                Object remembered10 = composer3.rememberedValue();
                if (changed12 || remembered10 == empty3) {
                    remembered10 = new AuthRouteActions(nav3, 4);
                    composer3.updateRememberedValue(remembered10);
                }
                Function0 go2 = (Function0) remembered10;
                boolean changed13 = composer3.changedInstance(nav3);
                Object remembered11 = composer3.rememberedValue();
                if (changed13 || remembered11 == empty3) {
                    // `NavCallbacks` kind 5 navigates to "suspended?m=" with the URI-encoded
                    // string it is given, using single-top launch.
                    remembered11 = new NavCallbacks(nav3, 5);
                    composer3.updateRememberedValue(remembered11);
                }
                // `showOffline` and the ticket text are recomputed on every composition; only the
                // callbacks are cached.
                AccountScreens.TicketContent(str, showOffline, function03, navigateToSettings, go2, (Function1) remembered11, null, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
