package app.routes;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the routes of the media screens that the navigation graph declares.
 */
public final class NavRoutes {
    private NavRoutes() {
    }

    /**
     * The route of a media screen ("viewer" or "pdf") opened at one message of a conversation, as
     * "viewer/{conversationId}?start={start}". The message key is URI-encoded.
     */
    public static String messageRoute(String screen, String conversationId, String messageKey) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(messageKey, "messageKey");
        return screen + "/" + conversationId + "?start=" + Uri.encode(messageKey);
    }

    /**
     * The route of the image editor, "chat-edit?src={src}&preset={preset}&session={session}&tool={tool}":
     * the source and the session are URI-encoded, and a null tool leaves the tool parameter out.
     */
    public static String editRoute(Uri source, String preset, String session, String tool) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(preset, "preset");
        Intrinsics.checkNotNullParameter(session, "session");
        StringBuilder route = new StringBuilder("chat-edit?src=");
        route.append(Uri.encode(source.toString()));
        route.append("&preset=");
        route.append(preset);
        route.append("&session=");
        route.append(Uri.encode(session));
        if (tool != null) {
            route.append("&tool=");
            route.append(tool);
        }
        return route.toString();
    }
}
