/*
 * Bundles three two-argument media navigation callbacks, picked by the branch given at
 * construction, each bound to one back stack entry and its NavController. Every branch first
 * checks the entry's lifecycle through CommonUtils and navigates only if it passes; otherwise it
 * does nothing and returns Unit. The routes built are a gallery route, a video-trim route or an
 * edit route made from the arguments.
 */
package app.navigation;

import android.net.Uri;

import app.common.CommonUtils;
import app.dispatch.Bits;
import app.push2.PushRouting;
import app.routes.NavRoutes;
import app.whisper.WhisperMapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class MediaRouteActions implements Function2 {
    public final int branch;
    public final NavBackStackEntry entry;
    public final NavController navController;

    public MediaRouteActions(NavBackStackEntry entry, NavController navController, int branch) {
        this.branch = branch;
        this.entry = entry;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        NavBackStackEntry entry = this.entry;
        // Arguments arrive untyped; each branch casts p1 and p2 to the types it expects, so a
        // caller passing other types gets a ClassCastException.
        switch (branch) {
            case 0:
                String id = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(id, "");
                if (CommonUtils.isResumed(entry)) {
                    String encodedChatRoute = null;
                    // An id rejected by PushRouting.isValidId leaves the route null, so nothing is
                    // navigated.
                    if (!PushRouting.isValidId(id)) {
                        id = null;
                    }
                    if (id != null) {
                        // Example: a valid id X with p2 true gives gallery/X?kind=group, and with
                        // false gives gallery/X?kind=direct.
                        String kind = booleanValue ? "group" : "direct";
                        encodedChatRoute = "gallery/" + id + "?kind=" + kind;
                    }
                    if (encodedChatRoute != null) {
                        navController.navigate(encodedChatRoute, new WhisperMapper(20));
                    }
                }
                return unit;
            case 1:
                Uri uri = (Uri) p1;
                String notice = (String) p2;
                Intrinsics.checkNotNullParameter(uri, "uri");
                if (CommonUtils.isStarted(entry)) {
                    final String encode = Uri.encode(uri.toString());
                    // A null notice adds no &notice= part; the source uri is encoded whole with
                    // Uri.encode so its own ? and & characters cannot break the query.
                    final String encodeParam = notice != null ? Bits.encodeParam("&notice=", Uri.encode(notice)) : null;
                    StringBuilder sb = new StringBuilder("&limits=");
                    sb.append("whisper");
                    // limits is never null, so the route always ends in &limits=whisper.
                    final String limits = sb.toString();
                    navController.navigate("video-trim?src=" + encode + (encodeParam != null ? encodeParam : "") + (limits != null ? limits : ""), new WhisperMapper(18));
                }
                return unit;
            default:
                Uri whisperUri = (Uri) p1;
                String session = (String) p2;
                Intrinsics.checkNotNullParameter(whisperUri, "uri");
                Intrinsics.checkNotNullParameter(session, "session");
                if (CommonUtils.isStarted(entry)) {
                    final String buildUri = NavRoutes.editRoute(whisperUri, "WHISPER", session, null);
                    navController.navigate(buildUri, new NavBuilder(1));
                }
                return unit;
        }
    }
}
