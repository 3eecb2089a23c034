/*
 * Three three-argument editing and chat navigation callbacks, chosen by the branch set at
 * construction and bound to one back stack entry and its NavController. Branch 0 and the default
 * hand the arguments to NavRoutes.editRoute, differing in the type string and the lifecycle check.
 * Branch 1 builds a group or chat route from an id, adding a focus query taken from a
 * colon-separated key. Navigation happens only when the CommonUtils lifecycle check on the entry
 * passes; otherwise the call returns Unit with no effect.
 */
package app.navigation;

import android.net.Uri;

import app.common.CommonUtils;
import app.push2.PushRouting;
import app.routes.NavRoutes;
import app.whisper.WhisperMapper;

import kotlin.Unit;

import editor.Tool;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.text.StringsKt;

public final class RouteDispatcher implements Function3 {
    public final int branch;
    /**
     * The entry whose lifecycle state gates every navigation here; it is checked on each call, not
     * at construction.
     */
    public final NavBackStackEntry entry;
    public final NavController navController;

    public RouteDispatcher(NavBackStackEntry entry, NavController navController, int branch) {
        this.branch = branch;
        this.entry = entry;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        String encodedChatRoute;
        int branch = this.branch;
        String route = null;
        Unit unit = Unit.INSTANCE;
        final NavBackStackEntry entry = this.entry;
        final NavController navController = this.navController;
        switch (branch) {
            case 0:
                Uri frame = (Uri) p1;
                String session = (String) p2;
                Tool tool = (Tool) p3;
                // These checks throw if a caller passes null, before any lifecycle check runs.
                Intrinsics.checkNotNullParameter(frame, "frame");
                Intrinsics.checkNotNullParameter(session, "session");
                Intrinsics.checkNotNullParameter(tool, "tool");
                if (CommonUtils.isResumed(entry)) {
                    // tool.name() fills the last editRoute argument, where the default branch
                    // passes null; the type string here is fixed to VIDEO.
                    final String buildUri = NavRoutes.editRoute(frame, "VIDEO", session, tool.name());
                    navController.navigate(buildUri, new WhisperMapper(19));
                }
                return unit;
            case 1:
                String id = (String) p1;
                String key = (String) p2;
                boolean booleanValue = ((Boolean) p3).booleanValue();
                Intrinsics.checkNotNullParameter(id, "");
                Intrinsics.checkNotNullParameter(key, "key");
                // A focus suffix is only added when the key splits at ':' into exactly two valid ids.
                if (booleanValue) {
                    if (PushRouting.isValidId(id)) {
                        encodedChatRoute = "group/".concat(id);
                    } else {
                        encodedChatRoute = null;
                    }
                    if (encodedChatRoute != null) {
                        // Split with limit 0 keeps every part, so a key such as a:b:c yields three
                        // parts and falls back to the plain route.
                        List split = StringsKt.split(key, new char[]{':'}, false, 0);
                        if (split.size() != 2) {
                            route = encodedChatRoute;
                        } else {
                            boolean allValid = true;
                            if (!split.isEmpty()) {
                                Iterator it = split.iterator();
                                while (it.hasNext()) {
                                    if (!PushRouting.isValidId((String) it.next())) {
                                        allValid = false;
                                        break;
                                    }
                                }
                            }
                            if (allValid) {
                                Object first = split.get(0);
                                Object second = split.get(1);
                                // Example: id X and key A:B with both parts valid give
                                // group/X?focus=A:B; if B fails isValidId the route stays group/X.
                                route = encodedChatRoute + "?focus=" + first + ":" + second;
                            } else {
                                route = encodedChatRoute;
                            }
                        }
                    }
                } else {
                    if (PushRouting.isValidId(id)) {
                        encodedChatRoute = "chat/".concat(id);
                    } else {
                        encodedChatRoute = null;
                    }
                    if (encodedChatRoute != null) {
                        List split = StringsKt.split(key, new char[]{':'}, false, 0);
                        if (split.size() != 2) {
                            route = encodedChatRoute;
                        } else {
                            boolean allValid = true;
                            if (!split.isEmpty()) {
                                Iterator it = split.iterator();
                                while (it.hasNext()) {
                                    if (!PushRouting.isValidId((String) it.next())) {
                                        allValid = false;
                                        break;
                                    }
                                }
                            }
                            if (allValid) {
                                Object first = split.get(0);
                                Object second = split.get(1);
                                // Same shape for direct chats: id X and key A:B give
                                // chat/X?focus=A:B.
                                route = encodedChatRoute + "?focus=" + first + ":" + second;
                            } else {
                                route = encodedChatRoute;
                            }
                        }
                    }
                }
                // Unlike the other branches, the route is built before the resumed check, so
                // validation runs even when navigation is then skipped; a null route from an
                // invalid id also skips it.
                if (CommonUtils.isResumed(entry) && route != null) {
                    navController.navigate(route, new NavBuilder(7));
                }
                return unit;
            default:
                Uri source = (Uri) p1;
                String sourceSession = (String) p2;
                String preset = (String) p3;
                Intrinsics.checkNotNullParameter(source, "src");
                Intrinsics.checkNotNullParameter(sourceSession, "session");
                Intrinsics.checkNotNullParameter(preset, "preset");
                // This branch only needs the entry started, not resumed, like the uri branches of
                // MediaRouteActions.
                if (CommonUtils.isStarted(entry)) {
                    // Argument order differs from the parameter order: editRoute takes the source,
                    // then the preset as its type, then the session, then null for the tool.
                    final String buildUri2 = NavRoutes.editRoute(source, preset, sourceSession, null);
                    navController.navigate(buildUri2, new WhisperMapper(23));
                }
                return unit;
        }
    }
}
