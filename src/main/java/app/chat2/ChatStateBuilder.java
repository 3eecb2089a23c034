/*
 * Turns five inputs into one ChatUiState for a conversation: the loaded items, a pair of peer-side
 * and group-side state, the search query, the connection state and the screen-local ChatLocal.
 * invoke casts the untyped arguments and hands them to invoke2. invoke2 copies them into a fresh
 * instance and runs invokeSuspend at once. invokeSuspend picks each header field from the group
 * side when one exists and from the peer's Conversation otherwise, and fills every gap with an
 * empty string, empty list, empty map or false. Only this$0 and $conversationId are shared across
 * calls.
 */
package app.chat2;

import app.sync4.SerializerEntry;
import app.chat.PresenceView;
import app.chat.ContactNameRepository;
import app.richtext.RichFmt;
import app.sse.ConnectionState;
import app.story.Conversation;
import app.story.Message;
import app.sync3.MemberRole;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ChatStateBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * L$0 to L$4 carry the five inputs from invoke2 into invokeSuspend, in argument order; L$0 is
     * null until the items have loaded.
     */
    public List L$0;
    public Pair L$1;
    public String L$2;
    public ConnectionState L$3;
    public ChatLocal L$4;
    public final ChatViewModel this$0;
    public final String $conversationId;

    /**
     * Each per-call copy gets the same view model and conversation id, so every state built here
     * is tagged with this conversation id.
     */
    public ChatStateBuilder(ChatViewModel chatViewModel, String str, Continuation continuation) {
        super(6, continuation);
        this.this$0 = chatViewModel;
        this.$conversationId = str;
    }

    @Override
    public final Object invoke(Object list, Object pair, Object str, Object connectionState, Object chatLocal, Object continuation) {
        return invoke2((List) list, (Pair) pair, (String) str, (ConnectionState) connectionState, (ChatLocal) chatLocal, (Continuation) continuation);
    }

    public final Object invoke2(List list, Pair pair, String str, ConnectionState connectionState, ChatLocal chatLocal, Continuation continuation) {
        // A new instance per call keeps one call's inputs from overwriting another's before
        // invokeSuspend reads them.
        ChatStateBuilder chatStateBuilder = new ChatStateBuilder(this.this$0, this.$conversationId, continuation);
        chatStateBuilder.L$0 = list;
        chatStateBuilder.L$1 = pair;
        chatStateBuilder.L$2 = str;
        chatStateBuilder.L$3 = connectionState;
        chatStateBuilder.L$4 = chatLocal;
        // invokeSuspend is run directly with Unit and contains no suspension point, so the
        // finished ChatUiState is returned from this call.
        return chatStateBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChatViewModel viewModel = this.this$0;
        boolean isGroup = viewModel.isGroup;
        List items = this.L$0;
        Pair header = this.L$1;
        String query = this.L$2;
        ConnectionState connectionState = this.L$3;
        ChatLocal local = this.L$4;
        // Rethrows only if obj is a Result failure; from invoke2 it is always Unit, so this
        // passes.
        ResultKt.throwOnFailure(obj);
        // The group side may be null, and each group-dependent value below has its own fallback
        // for that case.
        PeerSideState peer = (PeerSideState) header.getFirst();
        GroupSide group = (GroupSide) header.getSecond();
        Conversation conv = peer.conv;
        // Title: non-empty group name, else non-empty peer name, else the view model's title.
        String title;
        // An empty name counts as missing. Example: group name "" and peer name "Design" give the
        // title "Design"; with no group and no usable peer name, the view model's title is used.
        found:
        {
            if (group != null) {
                GroupInfo info = group.info;
                if (info != null) {
                    title = info.name;
                    if (title != null) {
                        if (title.length() <= 0) {
                            title = null;
                        }
                        if (title != null) {
                            break found;
                        }
                    }
                }
            }
            if (conv == null || (title = conv.peerName) == null || title.length() <= 0) {
                title = null;
            }
            if (title == null) {
                title = viewModel.title;
            }
        }
        String name;
        // Groups show the title itself. One-to-one chats pass the peer-name map, the peer id (null
        // without a conversation) and the title as the last argument to AppUtils.mapOrFallback.
        if (isGroup) {
            name = title;
        } else {
            SerializerEntry contactNames = ContactNameRepository.contactNamesKey;
            name = AppUtils.mapOrFallback(peer.names, conv != null ? conv.peerId : null, title);
        }
        // The handle is never null: a missing group or peer handle becomes "".
        String handle;
        if (isGroup) {
            GroupInfo info;
            if (group != null && (info = group.info) != null) {
                handle = info.handle;
            } else {
                handle = null;
            }
            if (handle == null) {
                handle = "";
            }
        } else {
            if (conv != null) {
                handle = conv.peerHandle;
            } else {
                handle = null;
            }
            if (handle == null) {
                handle = "";
            }
        }
        // Unlike the handle, the avatar stays null when absent.
        String avatar;
        if (isGroup) {
            if (group != null) {
                GroupInfo info = group.info;
                if (info != null) {
                    avatar = info.avatar;
                } else {
                    avatar = null;
                }
            } else {
                avatar = null;
            }
        } else if (conv != null) {
            avatar = conv.peerAvatar;
        } else {
            avatar = null;
        }
        String verified;
        // Verification and the one-way flag apply only to one-to-one chats, so groups always get
        // null and false.
        if (isGroup || conv == null) {
            verified = null;
        } else {
            verified = conv.peerVerified;
        }
        boolean oneWay = !isGroup && conv != null && conv.oneWay;
        List members = EmptyList.INSTANCE;
        // A null item list becomes an empty list with loaded false, which lets the UI tell "not
        // loaded yet" apart from "loaded and empty".
        List list = items == null ? members : items;
        boolean loaded = items != null;
        boolean loading = local.loading;
        boolean notFound = local.notFound;
        String draft = local.draft;
        RichFmt draftFmt = local.draftFormat;
        boolean sending = local.sending;
        String sendError = local.sendError;
        String rawPeerId = conv != null ? conv.peerId : null;
        // The peer id is "" rather than null when there is no conversation.
        String peerId = rawPeerId == null ? "" : rawPeerId;
        String peerJoinedAt = conv != null ? conv.peerJoinedAt : null;
        PresenceView presence;
        // With a group side, presence is a new PresenceView with false and the group's online
        // label; otherwise it is the peer's own presence.
        if (group != null) {
            presence = new PresenceView(false, group.onlineLabel);
        } else {
            presence = peer.presence;
        }
        String activity = group != null ? group.activity : peer.activity;
        boolean pinned;
        if (group != null) {
            GroupInfo info = group.info;
            pinned = info != null && info.pinned;
        } else {
            pinned = conv != null && conv.pinned;
        }
        // isGroup is read from the view model again here; requests and blocking only count outside
        // groups, so both are false for a group.
        boolean isGroupNow = viewModel.isGroup;
        boolean isRequest = !isGroupNow && conv != null && conv.isRequest;
        boolean blocked = !isGroupNow && peer.blocked;
        Message replyTo = local.replyTo;
        Message editing = local.editing;
        List selection = local.selection;
        String notice = local.notice;
        boolean closed = local.closed;
        GroupInfo groupInfo = group != null ? group.info : null;
        ArrayList groupMembers = group != null ? group.members : null;
        // members starts as the same EmptyList used for the item fallback and is replaced only
        // when the group side has a member list.
        if (groupMembers != null) {
            members = groupMembers;
        }
        MemberRole myRole = group != null ? group.myRole : null;
        // Without a group side, sending is allowed, senders is an empty map and archiveMore is
        // false.
        boolean canSend = group != null ? group.canSend : true;
        Map rawSenders = group != null ? group.senders : null;
        Map senders = rawSenders == null ? MapsKt.emptyMap() : rawSenders;
        boolean archiveMore = group != null && group.archiveMore;
        boolean loadingOlder = local.loadingOlder;
        String conversationId = this.$conversationId;
        // Arguments must follow the ChatUiState constructor order; for groups the title appears
        // twice, once as name and once as title.
        return new ChatUiState(conversationId, name, handle, avatar, verified, oneWay, query, list, loaded, loading, notFound, draft, draftFmt, sending, sendError, connectionState, peerId, title, peerJoinedAt, presence, activity, pinned, isRequest, blocked,
                replyTo, editing, selection, notice, closed, isGroupNow, groupInfo, members, myRole, canSend, senders, archiveMore, loadingOlder);
    }
}
