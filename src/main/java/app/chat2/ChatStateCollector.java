/*
 * Builds the screen state for a chat as a six-argument suspend function. Variant 0 takes a group,
 * its member list, a contact-name map, a Triple of typing, presence and blocked-id lookups, and
 * the current user id, and returns a GroupSide. Variant 1 takes a conversation, a map that is
 * passed through, presence and typing-pulse maps, and a set of normalized handles, and returns a
 * PeerSideState. invoke copies the arguments into the fields of a new instance and at once runs
 * invokeSuspend, which reads them back. Nothing in either branch suspends, so the built object is
 * the return value.
 */
package app.chat2;

import app.contacts.SearchKeys;
import app.chat.ContactNameRepository;
import app.chat.GroupTyper;
import app.chat.Candidate;
import app.chat.EglFactory;
import app.chat.PresenceLabels;
import app.chat.PresenceView;
import app.chat.TypingPulse;
import c0.JsonUtil;
import app.story.Conversation;
import app.sync3.GroupInvites;
import app.sync3.MemberRole;
import app.sync4.GroupEntity;
import app.sync4.GroupMemberEntity;
import app.sync4.SerializerEntry;
import format.FormatUtil;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function6;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

public final class ChatStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Shared by both variants: it holds the group id string in variant 0, and the Set of
     * normalized handles on the per-call copy in variant 1.
     */
    public Object groupId;
    /**
     * Chooses the branch in invoke and invokeSuspend; 1 selects the peer branch and any other
     * value selects the group branch.
     */
    public final int variant;

    /**
     * The string argument is stored as the current user id for variant 1 and as the group id for
     * every other variant, so the same slot is not reused across branches.
     */
    public ChatStateCollector(int i, Continuation continuation, String str) {
        super(6, continuation);
        this.variant = i;
        switch (this.variant) {
            case 1:
                this.currentUserId = str;
                break;
            default:
                this.groupId = str;
                break;
        }
    }

    /**
     * Per-call arguments copied in by invoke. Their types differ by variant: for example, items is
     * the member list in variant 0 and the presence map in variant 1.
     */
    public Object message;
    public Object items;
    public Map states;
    public Object lookups;
    public String currentUserId;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {

        switch (this.variant) {
            case 0: {
                GroupEntity groupEntity = (GroupEntity) p1;
                List list = (List) p2;
                Map map = (Map) p3;
                Triple triple = (Triple) p4;
                String userId = (String) p5;
                Continuation continuation = (Continuation) p6;
                // Each call gets its own instance, so one call's argument fields are never
                // overwritten by the next. Only the captured group id is carried over from this
                // instance.
                ChatStateCollector chatStateCollector = new ChatStateCollector(0, continuation, (String) this.groupId);
                chatStateCollector.message = groupEntity;
                chatStateCollector.items = list;
                chatStateCollector.states = map;
                chatStateCollector.lookups = triple;
                chatStateCollector.currentUserId = userId;
                // invokeSuspend never returns COROUTINE_SUSPENDED, so this returns the finished
                // GroupSide directly.
                return chatStateCollector.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Conversation conversation = (Conversation) p1;
                Map map2 = (Map) p2;
                Map map3 = (Map) p3;
                Map map4 = (Map) p4;
                Set set = (Set) p5;
                Continuation continuation2 = (Continuation) p6;
                // Carries the captured current user id into the copy. The Set argument goes into
                // the groupId slot, which variant 1 reads back as the handle set.
                ChatStateCollector chatStateCollector2 = new ChatStateCollector(1, continuation2, this.currentUserId);
                chatStateCollector2.message = conversation;
                chatStateCollector2.states = map2;
                chatStateCollector2.items = map3;
                chatStateCollector2.lookups = map4;
                chatStateCollector2.groupId = set;
                return chatStateCollector2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0: {
                String groupId = (String) this.groupId;
                GroupEntity group = (GroupEntity) this.message;
                List members = (List) this.items;
                Map states2 = this.states;
                Triple auxTriple = (Triple) this.lookups;
                String currentUserId = this.currentUserId;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if $result holds a failure. From invoke it is always
                // kotlin.Unit.INSTANCE, so this passes.
                kotlin.ResultKt.throwOnFailure($result);

                // The Triple's order matters: the first map is typing keyed by group id, the
                // second is presence keyed by user id, and the third is blocked-id sets keyed by
                // group id.
                Map typingByGroup = (Map) auxTriple.getFirst();
                Map presenceMap = (Map) auxTriple.getSecond();
                Map panelBlocks = (Map) auxTriple.getThird();

                // Each member row shows the name found in the contact names, else the member's own name.
                Iterable iterable = members;
                // Sized from the member count, using 10 when the source is not a Collection.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                for (GroupMemberEntity groupMemberEntity : (Iterable<GroupMemberEntity>) iterable) {
                    String userId = groupMemberEntity.userId;
                    String createdAt = groupMemberEntity.handle;

                    SerializerEntry namesKey = ContactNameRepository.contactNamesKey;
                    String displayName = AppUtils.mapOrFallback(states2, userId, groupMemberEntity.name);

                    String name = groupMemberEntity.name;
                    String lastInstanceId = groupMemberEntity.avatar;

                    String iconPath = groupMemberEntity.color;

                    MemberRole.Companion serviceFactory = MemberRole.kind;
                    // The role label is matched exactly and case-sensitively, so "Admin" or "
                    // admin" become MEMBER.
                    String lowerCase = groupMemberEntity.role;
                    serviceFactory.getClass();

                    // falls back to the lowest privilege (member) on a missing or unknown role label.
                    MemberRole memberRole = Intrinsics.areEqual(lowerCase, "owner") ? MemberRole.OWNER : Intrinsics.areEqual(lowerCase, "admin") ? MemberRole.ADMIN : MemberRole.MEMBER;

                    boolean active = groupMemberEntity.isCreator;
                    String colorKey = groupMemberEntity.verified;
                    collection.add(new GroupMemberUi(userId, createdAt, displayName, name, lastInstanceId, iconPath, memberRole, active, colorKey));
                }

                List<GroupMemberUi> memberRows = (List<GroupMemberUi>) collection;

                // Takes the first row whose id equals the current user id. If that id appears
                // twice, the earlier row decides the role; if it is absent, match stays null.
                Iterator it = memberRows.iterator();

                Object match = null;
                while (true) {

                    if (!it.hasNext()) {

                        break;
                    }

                    Object next = it.next();
                    boolean iAmThis = Intrinsics.areEqual(((GroupMemberUi) next).id, currentUserId);

                    if (iAmThis) {

                        match = next;          // remember the matching row
                        break;
                    }
                }

                GroupMemberUi me = (GroupMemberUi) match;

                // A null role means the current user is not among the members.
                MemberRole myRole = me != null ? me.role : null;

                boolean canPost = true;

                // With an empty member list this block is skipped, so canPost stays true even
                // though myRole is null.
                if (!members.isEmpty()) {

                    Regex invitePattern = GroupInvites.CODE_PATTERN;

                    String postPolicy = group == null ? null : group.sendPolicy;

                    // any policy other than "admins" counts as "all"; under "admins" only the owner and admins may post,
                    // and a user who is not among the members may not post at all
                    if (myRole == null || !(!Intrinsics.areEqual(postPolicy, "admins") ? "all" : "admins").equals("all") && myRole != MemberRole.OWNER && myRole != MemberRole.ADMIN) {
                        canPost = false;
                    }
                }

                // A group with no entry in the blocked lookup is treated as having no blocked ids.
                Set blocked = (Set) panelBlocks.get(groupId);
                if (blocked == null) {
                    blocked = kotlin.collections.EmptySet.INSTANCE;
                }

                // members counted as online; the current user always counts
                int onlineCount = 0;
                // An empty row list leaves the count at 0.
                if (!memberRows.isEmpty()) {

                    Iterator peopleIt = memberRows.iterator();

                    while (peopleIt.hasNext()) {

                        Object person = peopleIt.next();
                        String id = ((GroupMemberUi) person).id;

                        boolean counts;
                        if (!Intrinsics.areEqual(id, currentUserId)) {

                            Candidate p = (Candidate) presenceMap.get(id);

                            // Counted when the presence equals EglFactory.INSTANCE, or when
                            // there is no presence entry and the id is in the blocked set; any
                            // other presence is not counted.
                            counts = !(Intrinsics.areEqual(p, EglFactory.INSTANCE) ? false : p == null ? !blocked.contains(id) : true);
                        } else {

                            counts = true;
                        }

                        if (counts) {

                            // The count only grows, so going negative means it wrapped past
                            // Integer.MAX_VALUE; that is reported as a count overflow instead of a
                            // wrong number.
                            if (++onlineCount < 0) {

                                CollectionsKt.throwCountOverflow();
                                throw null;

                            }
                        }
                    }

                }

                // typers other than the current user, split into voice recorders and text typers
                Map typerMap = (Map) typingByGroup.get(groupId);

                LinkedHashMap others = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) (typerMap == null ? MapsKt.emptyMap() : typerMap)).entrySet()) {
                    // Drops the current user's own entry, so the user is never listed as typing to
                    // themselves. Insertion order of the source map is kept.
                    if (true ^ Intrinsics.areEqual((String) entry.getKey(), currentUserId)) {
                        others.put(entry.getKey(), entry.getValue());
                    }
                }

                LinkedHashMap voiceTypers = new LinkedHashMap();

                for (Map.Entry entry2 : (Set<Map.Entry>) others.entrySet()) {
                    if (((GroupTyper) entry2.getValue()).voice) {

                        voiceTypers.put(entry2.getKey(), entry2.getValue());
                    }
                }

                Collection<GroupTyper> values = voiceTypers.values();
                Collection voiceNames = new ArrayList(values.size());
                for (Map.Entry entry3 : (Set<Map.Entry>) voiceTypers.entrySet()) {
                    String typerId = (String) entry3.getKey();
                    GroupTyper typer = (GroupTyper) entry3.getValue();

                    SerializerEntry namesKey3 = ContactNameRepository.contactNamesKey;
                    // Uses the same contact-name lookup as the member rows, falling back to the
                    // name carried by the typer.
                    String typerName = AppUtils.mapOrFallback(states2, typerId, typer.name);
                    voiceNames.add(typerName);
                }

                List memberNamesVoice = (List) voiceNames;

                LinkedHashMap textTypers = new LinkedHashMap();
                for (Map.Entry entry4 : (Set<Map.Entry>) others.entrySet()) {
                    if (!((GroupTyper) entry4.getValue()).voice) {

                        textTypers.put(entry4.getKey(), entry4.getValue());
                    }
                }

                Collection<GroupTyper> values2 = textTypers.values();
                Collection textNames = new ArrayList(values2.size());

                for (Map.Entry entry5 : (Set<Map.Entry>) textTypers.entrySet()) {
                    String typerId2 = (String) entry5.getKey();
                    GroupTyper typer2 = (GroupTyper) entry5.getValue();
                    SerializerEntry namesKey7 = ContactNameRepository.contactNamesKey;
                    // Same name lookup as for voice typers.
                    String typerName2 = AppUtils.mapOrFallback(states2, typerId2, typer2.name);
                    textNames.add(typerName2);
                }
                List memberNamesTyping = (List) textNames;

                GroupInfo info;

                if (group == null) {

                    info = null;
                } else {

                    // A group whose ownerId is empty is treated as having no group info. For
                    // example, ownerId "" gives info = null even though group is non-null.
                    GroupEntity actualGroup = group.ownerId.length() > 0 ? group : null;
                    info = actualGroup == null ? null : new GroupInfo(actualGroup.id, actualGroup.handle, actualGroup.name, actualGroup.description, actualGroup.avatar, actualGroup.ownerId, actualGroup.createdAtMs, actualGroup.memberCount, actualGroup.pinned, actualGroup.directJoin, actualGroup.sendPolicy);
                }

                Iterable rows = memberRows;
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(rows, 10));
                // The capacity comes from the row count and is raised to at least 16.
                LinkedHashMap tags = new LinkedHashMap(capacity < 16 ? 16 : capacity);

                for (Object row : rows) {
                    GroupMemberUi groupMemberUi = (GroupMemberUi) row;
                    String userId = groupMemberUi.id;
                    String displayName = groupMemberUi.name;
                    String iconPath = groupMemberUi.color;
                    // True when the shown name, such as a contact name, differs from the member's
                    // own name.
                    boolean renamed = !displayName.equals(groupMemberUi.officialName);
                    String colorKey = groupMemberUi.verified;
                    // Keyed by user id; if two rows share an id, the later row's tag replaces the
                    // earlier one.
                    tags.put(userId, new SenderTag(displayName, iconPath, colorKey, renamed));
                }

                Map presenceByUser = tags;

                String labels;

                // The label is empty unless there are rows and more than one member counts. With 2
                // a fixed text is used; from 3 to 10 formatCount uses one suffix, and above 10
                // another. For example, the current user plus one present member gives 2 and the
                // fixed text.
                if (memberRows.isEmpty() ? false : onlineCount > 1) {

                    Regex invitePattern5 = GroupInvites.CODE_PATTERN;

                    if (onlineCount < 1) {

                        onlineCount = 1;
                    }

                    labels = onlineCount == 1 ? "\u0645\u062a\u0635\u0644 \u0648\u0627\u062d\u062f \u0627\u0644\u0622\u0646" : onlineCount == 2 ? "\u0645\u062a\u0635\u0644\u0627\u0646 \u0627\u0644\u0622\u0646" : onlineCount <= 10 ? FormatUtil.formatCount(onlineCount, " \u0645\u062a\u0635\u0644\u064a\u0646 \u0627\u0644\u0622\u0646") : FormatUtil.formatCount(onlineCount, " \u0645\u062a\u0635\u0644\u0627\u064b \u0627\u0644\u0622\u0646");
                } else {

                    labels = "";
                }

                String typingText;

                Regex invitePattern6 = GroupInvites.CODE_PATTERN;

                // Voice recorders take precedence. With one member recording and two typing, only
                // the recording text is shown; typingText is null only when nobody else is doing
                // either.
                if (!memberNamesVoice.isEmpty()) {

                    // The sentence is chosen by count: one name, two names joined, or formatCount
                    // with the size for three or more.
                    switch (memberNamesVoice.size()) {
                        case 1:
                            typingText = memberNamesVoice.get(0) + " \u064a\u0633\u062c\u0651\u0644 \u0631\u0633\u0627\u0644\u0629 \u0635\u0648\u062a\u064a\u0629";
                            break;
                        case 2:
                            typingText = memberNamesVoice.get(0) + " \u0648" + memberNamesVoice.get(1) + " \u064a\u0633\u062c\u0651\u0644\u0627\u0646 \u0631\u0633\u0627\u0626\u0644 \u0635\u0648\u062a\u064a\u0629";
                            break;
                        default:

                            typingText = FormatUtil.formatCount(memberNamesVoice.size(), " \u0623\u0639\u0636\u0627\u0621 \u064a\u0633\u062c\u0651\u0644\u0648\u0646 \u0631\u0633\u0627\u0626\u0644 \u0635\u0648\u062a\u064a\u0629");
                            break;
                    }
                } else if (memberNamesTyping.isEmpty()) {

                    typingText = null;
                } else {

                    // The same 1, 2 and 3-or-more choice is applied to text typers.
                    switch (memberNamesTyping.size()) {
                        case 1:
                            typingText = memberNamesTyping.get(0) + " \u064a\u0643\u062a\u0628";
                            break;
                        case 2:
                            typingText = memberNamesTyping.get(0) + " \u0648" + memberNamesTyping.get(1) + " \u064a\u0643\u062a\u0628\u0627\u0646";
                            break;
                        default:

                            typingText = FormatUtil.formatCount(memberNamesTyping.size(), " \u0623\u0639\u0636\u0627\u0621 \u064a\u0643\u062a\u0628\u0648\u0646");
                            break;
                    }
                }

                // False when there is no group, otherwise the group's own archiveMore flag.
                boolean canArchive = group != null && group.archiveMore;

                // The casts hold because memberRows was built as an ArrayList and the tags as a
                // LinkedHashMap above.
                return new GroupSide(info, (ArrayList) memberRows, myRole, canPost, (LinkedHashMap) presenceByUser, labels, typingText, canArchive);
            }

            default: {
                Conversation conversation = (Conversation) this.message;
                Map map = this.states;
                Map map2 = (Map) this.items;
                Map map3 = (Map) this.lookups;
                Set set = (Set) this.groupId;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure($result);
                // With no conversation, presence falls back to not-online with an empty label.
                // Otherwise presence is looked up by the peer id and combined with the
                // conversation's own online flag and last-seen value.
                PresenceView presenceView = conversation != null ? PresenceLabels.buildPresence((Candidate) map2.get(conversation.peerId), conversation.peerOnline, conversation.peerLastSeenAt) : new PresenceView(false, "");
                // The typing pulse is looked up under the captured current user id; the label
                // stays null when no id was captured.
                String composingLabel = this.currentUserId != null ? PresenceLabels.composingLabel((TypingPulse) map3.get(this.currentUserId)) : null;
                boolean listed;
                if (conversation != null) {
                    Regex keyPattern = SearchKeys.pattern;
                    // The peer handle is normalized before the lookup, so the set is expected to
                    // hold normalized handles.
                    listed = set.contains(JsonUtil.normalizeUserId(conversation.peerHandle));
                } else {
                    listed = false;
                }

                // The second map argument is passed through unchanged.
                return new PeerSideState(conversation, map, presenceView, composingLabel, listed);
            }
        }
    }
}
