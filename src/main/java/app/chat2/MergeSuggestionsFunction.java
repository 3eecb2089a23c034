/*
 * Builds the list of forward destinations from conversations, groups and a name map, leaving out
 * the chat that is currently open. Each call to invoke makes a fresh instance, stores the three
 * inputs in its fields and runs invokeSuspend, which never suspends. Conversations become
 * ForwardTarget entries flagged false and groups become entries flagged true. Conversations come
 * first in the returned list.
 */
package app.chat2;

import app.chat.ContactNameRepository;
import app.story.Conversation;
import app.sync4.GroupEntity;
import app.sync4.SerializerEntry;
import app.util.AppUtils;
import app.util4.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;

public final class MergeSuggestionsFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * These three fields are filled by invoke just before invokeSuspend reads them.
     */
    public List conversations;
    public List groups;
    public Map names;
    public final ChatViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object continuation) {
        // A new instance per call keeps the inputs of separate calls from overwriting each other's
        // fields.
        MergeSuggestionsFunction mergeSuggestionsFunction = new MergeSuggestionsFunction(this.viewModel, (Continuation) continuation);
        mergeSuggestionsFunction.conversations = (List) obj;
        mergeSuggestionsFunction.groups = (List) obj2;
        mergeSuggestionsFunction.names = (Map) obj3;
        return mergeSuggestionsFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.conversations;
        List list2 = this.groups;
        Map map = this.names;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtilsKt.throwIfFailure(obj);
        String conversationId = this.viewModel.conversationId;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : list) {
            // Drops the conversation whose id matches the open chat's id.
            if (!Intrinsics.areEqual(((Conversation) obj2).id, conversationId)) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Conversation conversation = (Conversation) it.next();
            SerializerEntry namesEntry = ContactNameRepository.contactNamesKey;
            // Resolves the shown name through the name map, falling back to the conversation's own
            // values when the map has no entry.
            String displayName = AppUtils.lookupOrOriginal(map, conversation.peerName, conversation.peerId);
            arrayList2.add(new ForwardTarget(conversation.id, displayName, conversation.peerAvatar, false));
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : list2) {
            GroupEntity groupEntity = (GroupEntity) obj3;
            // Groups are kept only if they are not the open chat and have a non-empty name.
            if (!Intrinsics.areEqual(groupEntity.id, conversationId) && groupEntity.name.length() > 0) {
                arrayList3.add(obj3);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        for (Object obj4 : arrayList3) {
            GroupEntity group = (GroupEntity) obj4;
            arrayList4.add(new ForwardTarget(group.id, group.name, group.avatar, true));
        }
        // Conversations come first, then groups, each keeping its input order.
        return CollectionsKt.plus(arrayList2, arrayList4);
    }

    public MergeSuggestionsFunction(ChatViewModel chatViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = chatViewModel;
    }
}
