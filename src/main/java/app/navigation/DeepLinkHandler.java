/*
 * Turns one incoming value into one navigation step on the NavController. The value can be an
 * edited document, a key, a contact, an id, a message, a URI or a flag, and the case index fixed
 * at construction picks the branch. Every branch first checks the lifecycle state of the stored
 * entry (resumed, or started for cases 6, 11 and the default) and does nothing when that check
 * fails. Cases 0 and 1 hand a result back by writing into the previous entry's SavedStateHandle
 * and then popping. The other cases build a route string and call navigate with an options block.
 * The result is always Unit, and any throwable leaves unchanged through sneakyThrow.
 */
package app.navigation;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import androidx.navigation.NavBackStackEntry;
import app.chat2.RouteText;
import app.chat2.TrimVideo;
import app.common.CommonUtils;
import app.contacts.Contact;
import app.media3.PreviewKind;
import app.media3.MediaUtils;
import app.push2.PushRouting;
import app.routes.NavRoutes;
import app.story.Message;
import app.text.Concat;
import app.whisper.WhisperMapper;

import editor.EditDoc;

import java.net.URLEncoder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import androidx.navigation.NavController;

public final class DeepLinkHandler implements Function1 {
    /**
     * Picks which branch of invoke runs. Values 0 to 11 have their own branches; any other value
     * takes the default avatar-setup edit route.
     */
    public final int caseIndex;
    /**
     * This is the entry whose lifecycle state gates every branch. It is a different object from
     * the entries read off the navigator.
     */
    public final NavBackStackEntry navState;
    public final NavController navigator;

    public DeepLinkHandler(NavBackStackEntry navState, NavController navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navState = navState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits inside try so that the checked exception declared by
        // URLEncoder.encode can pass out of invoke, which declares none.
        try {
            int index = this.caseIndex;
            // The target stays null unless a branch builds a valid route. A null target means that
            // no navigate call is made.
            String target = null;
            Unit unit = Unit.INSTANCE;
            NavController navigator = this.navigator;
            NavBackStackEntry entry = this.navState;
            switch (index) {
                case 0:
                    {
                        // The cast means the argument must be an EditDoc; any other type throws
                        // ClassCastException before the null check runs.
                        EditDoc doc = (EditDoc) obj;
                        Intrinsics.checkNotNullParameter(doc, "doc");
                        if (CommonUtils.isResumed(entry)) {
                            NavBackStackEntry previous = navigator.getPreviousBackStackEntry();
                            if (previous != null) {
                                SavedStateHandle handle = previous.getSavedStateHandle();
                                if (handle != null) {
                                    // Stores the document as JSON under "video_frame" on the entry
                                    // beneath this one, so that screen can read it once it is on
                                    // top again. The write happens before popBackStack. If there
                                    // is no previous entry, nothing is stored, but the pop below
                                    // still runs.
                                    handle.set("video_frame", Json.Default.encodeToString((KSerializer) EditDoc.Companion.serializer(), doc));
                                }
                            }
                            navigator.popBackStack();
                        }
                        return unit;
                    }
                case 1:
                    {
                        String key = (String) obj;
                        Intrinsics.checkNotNullParameter(key, "key");
                        if (CommonUtils.isResumed(entry)) {
                            NavBackStackEntry previous = navigator.getPreviousBackStackEntry();
                            if (previous != null) {
                                SavedStateHandle handle = previous.getSavedStateHandle();
                                if (handle != null) {
                                    // Appending System.nanoTime makes each stored value differ
                                    // even when the same key is chosen twice. For example, key
                                    // "k1" is stored as "k1|<nanos>", so a reader comparing old
                                    // and new values sees a change every time.
                                    handle.set("viewer_focus", key + "|" + System.nanoTime());
                                }
                            }
                            navigator.popBackStack();
                        }
                        return unit;
                    }
                case 2:
                    {
                        Contact contact = (Contact) obj;
                        Intrinsics.checkNotNullParameter(contact, "c");
                        if (CommonUtils.isResumed(entry)) {
                            String conversationId = contact.conversationId;
                            String title = contact.getDisplayName();
                            Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                            Intrinsics.checkNotNullParameter(title, "title");
                            String chatRoute;
                            // An id that fails isValidId leaves chatRoute null, and then no
                            // navigation happens at all.
                            if (PushRouting.isValidId(conversationId)) {
                                chatRoute = "chat/".concat(conversationId);
                            } else {
                                chatRoute = null;
                            }
                            if (chatRoute != null) {
                                // The display name is trimmed and then cut to at most 60
                                // characters. A blank name leaves the plain chat route with no
                                // title query.
                                String shortTitle = StringsKt.take(StringsKt.trim((CharSequence) title).toString(), 60);
                                if (shortTitle.length() == 0) {
                                    target = chatRoute;
                                } else {
                                    String encoded = URLEncoder.encode(shortTitle, "UTF-8");
                                    Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                                    // URLEncoder encodes a space as "+", and a path reader would
                                    // not treat that as a space, so each "+" is replaced with
                                    // "%20". For example, "Ann Lee" encodes to "Ann+Lee" and is
                                    // sent as "Ann%20Lee" after "?title=". A literal plus in the
                                    // name is already encoded as "%2B", so it is not affected.
                                    target = Concat.join3(chatRoute, "?title=", StringsKt.replace(encoded, "+", "%20", false));
                                }
                            }
                            if (target != null) {
                                navigator.navigate(target, new WhisperMapper(29));
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        String id = (String) obj;
                        Intrinsics.checkNotNullParameter(id, "id");
                        if (CommonUtils.isResumed(entry)) {
                            // Same id check as the contact branch, but there is no title. A valid
                            // id "abc" navigates to "chat/abc".
                            if (PushRouting.isValidId(id)) {
                                target = "chat/".concat(id);
                            }
                            if (target != null) {
                                navigator.navigate(target, new WhisperMapper(27));
                            }
                        }
                        return unit;
                    }
                case 4:
                    {
                        Message message = (Message) obj;
                        Intrinsics.checkNotNullParameter(message, "m");
                        // The message id and conversation id are read before the lifecycle check,
                        // so a message with a null field is only rejected once the entry is
                        // resumed.
                        String messageKey = message.id;
                        String conversationId = message.conversationId;
                        if (CommonUtils.isResumed(entry)) {
                            // The media kind is passed through the switch-map table. A null kind
                            // gives -1 and no navigation. Mapped values 1 and 2 route to "viewer"
                            // and 3 routes to "pdf". Any other mapped value throws
                            // NoWhenBranchMatchedException.
                            PreviewKind kind = MediaUtils.kindOf(message.media);
                            int mapped;
                            if (kind == null) {
                                mapped = -1;
                            } else {
                                mapped = RouteWhenMappings.$SwitchMap$app$media3$MediaKind[kind.ordinal()];
                            }
                            if (mapped != -1) {
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                                    Intrinsics.checkNotNullParameter(messageKey, "messageKey");
                                    target = NavRoutes.messageRoute("pdf", conversationId, messageKey);
                                } else {
                                    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                                    Intrinsics.checkNotNullParameter(messageKey, "messageKey");
                                    target = NavRoutes.messageRoute("viewer", conversationId, messageKey);
                                }
                            }
                            if (target != null) {
                                navigator.navigate(target, new WhisperMapper(22));
                            }
                        }
                        return unit;
                    }
                case 5:
                    {
                        // The routing is identical to case 4. The only difference is that
                        // navigation uses NavBuilder(2), which sets launchSingleTop.
                        Message message = (Message) obj;
                        Intrinsics.checkNotNullParameter(message, "m");
                        String messageKey = message.id;
                        String conversationId = message.conversationId;
                        if (CommonUtils.isResumed(entry)) {
                            PreviewKind kind = MediaUtils.kindOf(message.media);
                            int mapped;
                            if (kind == null) {
                                mapped = -1;
                            } else {
                                mapped = RouteWhenMappings.$SwitchMap$app$media3$MediaKind[kind.ordinal()];
                            }
                            if (mapped != -1) {
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                                    Intrinsics.checkNotNullParameter(messageKey, "messageKey");
                                    target = NavRoutes.messageRoute("pdf", conversationId, messageKey);
                                } else {
                                    Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                                    Intrinsics.checkNotNullParameter(messageKey, "messageKey");
                                    target = NavRoutes.messageRoute("viewer", conversationId, messageKey);
                                }
                            }
                            if (target != null) {
                                navigator.navigate(target, new NavBuilder(2));
                            }
                        }
                        return unit;
                    }
                case 6:
                    {
                        TrimVideo trim = (TrimVideo) obj;
                        Intrinsics.checkNotNullParameter(trim, "e");
                        // This branch is gated on started rather than resumed, so it also fires
                        // while the entry is started but not yet resumed.
                        if (CommonUtils.isStarted(entry)) {
                            Uri source = trim.source;
                            String notice = trim.notice;
                            Intrinsics.checkNotNullParameter(source, "source");
                            // Uri.encode escapes the source URI so that its own "?", "&" and "/"
                            // cannot break the route's query. The notice becomes "&notice=" plus
                            // the encoded notice. When the notice is null (or the join yields
                            // null), the suffix is empty.
                            String encodedSource = Uri.encode(source.toString());
                            String noticeParam;
                            if (notice == null || (noticeParam = Concat.join2("&notice=", Uri.encode(notice))) == null) {
                                noticeParam = "";
                            }
                            // NavBuilder(10) sets launchSingleTop, so the trim screen is not
                            // stacked a second time when it is already on top.
                            navigator.navigate("video-trim?src=" + encodedSource + noticeParam, new NavBuilder(10));
                        }
                        return unit;
                    }
                case 7:
                    {
                        String id = (String) obj;
                        Intrinsics.checkNotNullParameter(id, "id");
                        if (CommonUtils.isResumed(entry)) {
                            if (PushRouting.isValidId(id)) {
                                target = "chat/".concat(id);
                            }
                            if (target != null) {
                                navigator.navigate(target, new WhisperMapper(24));
                            }
                        }
                        return unit;
                    }
                case 8:
                    {
                        Uri uri = (Uri) obj;
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        if (CommonUtils.isResumed(entry)) {
                            // The picked image URI is encoded into the src parameter, and the
                            // avatar preset is fixed. NavBuilder(4) sets launchSingleTop.
                            navigator.navigate(RouteText.join3("profile-photo/edit?src=", Uri.encode(uri.toString()), "&preset=AVATAR"), new NavBuilder(4));
                        }
                        return unit;
                    }
                case 9:
                    {
                        // The argument is unboxed from Boolean. true opens "link/scan" and false
                        // opens "link/show".
                        boolean scan = (Boolean) obj;
                        if (CommonUtils.isResumed(entry)) {
                            navigator.navigate(scan ? "link/scan" : "link/show", new NavBuilder(8));
                        }
                        return unit;
                    }
                case 10:
                    {
                        String id = (String) obj;
                        Intrinsics.checkNotNullParameter(id, "id");
                        if (CommonUtils.isResumed(entry)) {
                            // The same id check is used here, but the route prefix is "group/". An
                            // invalid id navigates nowhere.
                            if (PushRouting.isValidId(id)) {
                                target = "group/".concat(id);
                            }
                            if (target != null) {
                                navigator.navigate(target, new WhisperMapper(21));
                            }
                        }
                        return unit;
                    }
                case 11:
                    {
                        Uri uri = (Uri) obj;
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        if (CommonUtils.isStarted(entry)) {
                            // This branch is gated on started and builds the route through
                            // NavRoutes.editRoute with the fixed arguments shown. NavBuilder(6)
                            // sets launchSingleTop.
                            navigator.navigate(NavRoutes.editRoute(uri, "GROUP", "", null), new NavBuilder(6));
                        }
                        return unit;
                    }
                default:
                    {
                        Uri uri = (Uri) obj;
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        // Reached for any index other than 0 to 11. It builds the setup edit route
                        // with the avatar preset and is gated on started.
                        if (CommonUtils.isStarted(entry)) {
                            navigator.navigate(RouteText.join3("setup/edit?src=", Uri.encode(uri.toString()), "&preset=AVATAR"), new NavBuilder(3));
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached. It only
            // satisfies the compiler's definite-return rule.
            throw sneakyThrow(thrown);
        }
    }

    // URLEncoder.encode declares a checked exception; pass it on unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs. The original
        // throwable is thrown as is, whether it is checked or not. The RuntimeException return
        // type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
