/*
 * Navigation callbacks keyed by integer kind, each capturing one `NavController`. Kinds 0 and 1
 * hand a string back to the previous back stack entry through its saved state and then pop. Kinds
 * 2 and 5 build a route from their string input and navigate to it. Kinds 3 and 4 configure
 * pop-up-to-root options. Any other kind delegates to the login navigation helper.
 */
package app.navigation;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import app.dispatch.Bits;
import app.push2.PushRouting;
import app.register.NavigationLambda;
import app.util4.AppUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavController;

public final class NavCallbacks implements Function1 {
    /**
     * Fixed at construction; it also decides whether `obj` must be a String or a
     * `NavOptionsBuilder`.
     */
    public final int kind;
    public final NavController host;

    public NavCallbacks(NavController host, int caseIndex) {
        this.kind = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String result = (String) obj;
                NavController nav = this.host;
                // The result must be written before popping, while the previous entry is still
                // reachable. If there is no previous entry, the value is dropped but the pop still
                // happens.
                NavBackStackEntry cameraEntry = nav.getPreviousBackStackEntry();
                if (cameraEntry != null) {
                    SavedStateHandle cameraEntrySavedStateHandle = cameraEntry.getSavedStateHandle();
                    if (cameraEntrySavedStateHandle != null) {
                        cameraEntrySavedStateHandle.set("media_result", result);
                    }
                }
                nav.popBackStack();
                return Unit.INSTANCE;
            }
            case 1: {
                String focus = (String) obj;
                NavController nav2 = this.host;
                // Same hand-back pattern as kind 0, under the key "viewer_focus".
                NavBackStackEntry videoEntry = nav2.getPreviousBackStackEntry();
                if (videoEntry != null) {
                    SavedStateHandle videoEntrySavedStateHandle = videoEntry.getSavedStateHandle();
                    if (videoEntrySavedStateHandle != null) {
                        videoEntrySavedStateHandle.set("viewer_focus", focus);
                    }
                }
                nav2.popBackStack();
                return Unit.INSTANCE;
            }
            case 2: {
                String id = (String) obj;
                String q;
                // Only a valid id leads to a chat route.
                if (PushRouting.isValidId(id)) {
                    // For example, a valid id "42" gives route "chat/42". An invalid id navigates
                    // nowhere and returns `Unit`.
                    q = "chat/".concat(id);
                } else {
                    q = null;
                }
                if (q != null) {
                    NavBuilder builder = new NavBuilder(0);
                    this.host.navigate(q, builder);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                // Pops up to the current graph's own id, so the back stack is cleared back to the
                // graph root. The inclusive and save options come from `NavigationLambda(3)`.
                navigate.popUpTo(this.host.getGraph().getId(), new NavigationLambda(3));
                return Unit.INSTANCE;
            }
            case 4: {
                NavOptionsBuilder navigate2 = (NavOptionsBuilder) obj;
                navigate2.popUpTo(this.host.getGraph().getId(), new NavigationLambda(0));
                return Unit.INSTANCE;
            }
            case 5: {
                String it = (String) obj;
                // `Uri.encode` escapes the message so characters such as "&", "?" or spaces cannot
                // break the query. For example, "a b" becomes "a%20b".
                String route = Bits.concat("suspended?m=", Uri.encode(it));
                // `NavBuilders` kind 24 only sets single-top launch.
                NavBuilders builder2 = new NavBuilders(24);
                this.host.navigate(route, builder2);
                return Unit.INSTANCE;
            }
            default: {
                String failedId = (String) obj;
                // Every kind other than 0 to 5 reaches this branch.
                AppUtilsKt.navigateToLogin(this.host, failedId);
                return Unit.INSTANCE;
            }
        }
    }
}
