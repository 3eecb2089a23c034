/*
 * Four suspend lambdas merged into one class, each combining three upstream values into one, with
 * kind picking the body. invoke makes a fresh instance of the same kind, parks the three arguments
 * in L$0 to L$2, and runs invokeSuspend at once. No body suspends, so the value comes straight
 * back. Kind 0 applies name overrides to conversations and indexes groups by id, kind 1 derives
 * the signed-in UserProfile, kind 2 bundles three maps into a Triple, and kind 3 assembles the
 * conversation list UI state.
 */
package app.search;

import app.chat.sync.ConversationListUiState;
import app.chat.sync.RefreshState;
import app.model.SessionState;
import app.model.SessionUser;
import app.model.SignedIn;
import app.profile.UserProfile;
import app.chat.ContactNameRepository;
import app.session.AuthState;
import app.session.LocalAccount;
import app.sse.ConnectionState;
import app.story.Conversation;
import app.sync4.GroupEntity;
import app.sync4.SerializerEntry;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ResultMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    /** Selects which of the merged lambda bodies runs. */
    public final int kind;

    public ResultMapper(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (kind) {
            case 0:
                {
                    List list = (List) arg1;
                    List list2 = (List) arg2;
                    Map map = (Map) arg3;
                    Continuation continuation = (Continuation) arg4;
                    // A fresh instance per call keeps each invocation's inputs in its own fields,
                    // so the shared lambda object holds no per-call state.
                    ResultMapper resultMapper = new ResultMapper(4, continuation, 0);
                    resultMapper.L$0 = list;
                    resultMapper.L$1 = list2;
                    resultMapper.L$2 = map;
                    return resultMapper.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    AuthState authState = (AuthState) arg1;
                    SessionState session = (SessionState) arg2;
                    String avatarUrl = (String) arg3;
                    Continuation continuation = (Continuation) arg4;
                    ResultMapper resultMapper = new ResultMapper(4, continuation, 1);
                    resultMapper.L$0 = authState;
                    resultMapper.L$1 = session;
                    resultMapper.L$2 = avatarUrl;
                    return resultMapper.invokeSuspend(Unit.INSTANCE);
                }
            case 2:
                {
                    Map map = (Map) arg1;
                    Map map2 = (Map) arg2;
                    Map map3 = (Map) arg3;
                    Continuation continuation = (Continuation) arg4;
                    ResultMapper resultMapper = new ResultMapper(4, continuation, 2);
                    // Kind 2 stores arg1 in L$2, and arg2 and arg3 in L$0 and L$1. invokeSuspend
                    // reads them back through the same mapping, so the Triple keeps the argument
                    // order.
                    resultMapper.L$2 = map;
                    resultMapper.L$0 = map2;
                    resultMapper.L$1 = map3;
                    return resultMapper.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    List list = (List) arg1;
                    RefreshState refreshState = (RefreshState) arg2;
                    ConnectionState connectionState = (ConnectionState) arg3;
                    Continuation continuation = (Continuation) arg4;
                    ResultMapper resultMapper = new ResultMapper(4, continuation, 3);
                    resultMapper.L$0 = list;
                    resultMapper.L$1 = refreshState;
                    resultMapper.L$2 = connectionState;
                    return resultMapper.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 takes the conversation list, the group list and a names map that is
                    // looked up by peer id below.
                    Iterable conversations = (List) L$0;
                    Iterable groups = (List) this.L$1;
                    Map names = (Map) this.L$2;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the incoming value is a failed Result; invoke passes Unit.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Makes one new Conversation per input, in the same order. The list is sized
                    // to the input count, or to 10 when the input is not a Collection.
                    ArrayList named = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversations, 10));
                    for (Conversation conversation : (Iterable<Conversation>) conversations) {
                        SerializerEntry serializerEntry = ContactNameRepository.contactNamesKey;
                        // Only peerName is replaced, by AppUtils.mapOrFallback given the names
                        // map, the peerId and the stored peerName.
                        String peerName = AppUtils.mapOrFallback(names, conversation.peerId, conversation.peerName);
                        // Every other field passes through unchanged to the same constructor
                        // position. Go by the field on the right, as several local names differ
                        // from the fields they hold.
                        String id = conversation.id;
                        String peerId = conversation.peerId;
                        String peerHandle = conversation.peerHandle;
                        String lastMessage = conversation.preview;
                        long lastMessageAt = conversation.lastMessageAtMs;
                        boolean pinned = conversation.lastMessageMine;
                        int unreadCount = conversation.unread;
                        boolean muted = conversation.pinned;
                        String avatarUrl = conversation.peerAvatar;
                        String draft = conversation.peerDeliveredUpTo;
                        String lastSenderId = conversation.peerReadUpTo;
                        boolean archived = conversation.peerOnline;
                        String lastMessageId = conversation.peerLastSeenAt;
                        String lastMessageStatus = conversation.peerJoinedAt;
                        boolean isGroup = conversation.isRequest;
                        String groupId = conversation.peerVerified;
                        boolean blocked = conversation.oneWay;
                        // id, peerId and peerHandle must be non-null; a conversation missing any
                        // of them throws here.
                        Intrinsics.checkNotNullParameter(id, "id");
                        Intrinsics.checkNotNullParameter(peerId, "peerId");
                        Intrinsics.checkNotNullParameter(peerHandle, "peerHandle");
                        named.add(new Conversation(id, peerId, peerHandle, peerName, lastMessage, lastMessageAt, pinned, unreadCount, muted, avatarUrl, draft, lastSenderId, archived, lastMessageId, lastMessageStatus, isGroup, groupId, blocked));
                    }
                    int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    // Capacity is derived from the group count but is never below 16.
                    int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                    Map groupsById = new LinkedHashMap<>(capacity);
                    // A repeated id keeps the later group, at the first one's position in the map.
                    for (Object group : groups) {
                        groupsById.put(((GroupEntity) group).id, group);
                    }
                    // Pair of the renamed conversations and the groups keyed by id.
                    return new Pair(named, groupsById);
                }
            case 1:
                {
                    AuthState authState = (AuthState) L$0;
                    SessionState session = (SessionState) this.L$1;
                    String avatarUrl = (String) this.L$2;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    // Only an app.session.SignedIn auth state yields a local account; any other
                    // state leaves it null.
                    boolean isAuthenticated = authState instanceof app.session.SignedIn;
                    UserProfile profile = null;
                    app.session.SignedIn authenticated;
                    if (isAuthenticated) {
                        authenticated = (app.session.SignedIn) authState;
                    } else {
                        authenticated = null;
                    }
                    LocalAccount account;
                    if (authenticated != null) {
                        account = authenticated.account;
                    } else {
                        account = null;
                    }
                    SignedIn signedIn;
                    // Separately, only an app.model.SignedIn session yields a session user.
                    if (session instanceof SignedIn) {
                        signedIn = (SignedIn) session;
                    } else {
                        signedIn = null;
                    }
                    SessionUser user;
                    if (signedIn != null) {
                        user = signedIn.user;
                    } else {
                        user = null;
                    }
                    // The account wins over the session user, and an empty or null avatarUrl
                    // becomes null. Example: a signed-in auth state with avatarUrl "" gives a
                    // profile from the account with no avatar. If neither source is signed in, the
                    // result is null.
                    if (account != null) {
                        profile = new UserProfile(account.userId, account.name, account.handle, avatarUrl != null && avatarUrl.length() > 0 ? avatarUrl : null, null);
                    } else if (user != null) {
                        String id = user.id;
                        String name = user.name;
                        String handle = user.handle;
                        String avatar = avatarUrl != null && avatarUrl.length() > 0 ? avatarUrl : null;
                        profile = new UserProfile(id, name, handle, avatar, null);
                    }
                    return profile;
                }
            case 2:
                {
                    // Reads L$2 back first; see invoke for the mapping.
                    Map first = (Map) this.L$2;
                    Map second = (Map) L$0;
                    Map third = (Map) this.L$1;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    return new Triple(first, second, third);
                }
            default:
                {
                    // Kind 3 takes the conversation list, the refresh state and the connection
                    // state.
                    List list = (List) L$0;
                    RefreshState refreshState = (RefreshState) this.L$1;
                    ConnectionState connectionState = (ConnectionState) this.L$2;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    // Unwraps refreshing, loadedFromServer and error from the refresh state, and
                    // passes the list and connection state as they are.
                    return new ConversationListUiState(list, refreshState.refreshing, refreshState.loadedFromServer, refreshState.error, connectionState, 131008);
                }
        }
    }
}
