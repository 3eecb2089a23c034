/*
 * Wraps many view-model actions and a few small computations behind one single-argument function
 * object, picking the behavior from the `kind` code fixed at construction. The constructors bind a
 * receiver and pass a reflective method name and signature to the Kotlin function-reference base;
 * `invoke` then casts `this.receiver` and the argument to the types that kind expects. Most state
 * changes follow one pattern: read a `MutableStateFlow` value, build a modified copy, and retry
 * with `compareAndSet` until no other writer has changed the value in between. Most kinds return
 * `Unit`, but some return a computed value: a database file name, an unsent count, a display name,
 * a tool label or a retry delay.
 */
package app.whisper2;

import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import app.dispatch4.TextStyles;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.SuspendTask;
import app.ui2.Candidate;
import app.ui2.MemberStatus;
import app.ui2.GroupViewModel;
import app.whisper.Whisper;
import app.whisper.WhisperViewersEntry;
import app.home.HomeViewModel;
import app.media6.MediaCache2;
import app.media6.OutgoingDraft;
import app.chat2.AttachUi;
import app.chat2.ChatLocal;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatViewModel;
import app.chat2.EditImage;
import app.chat2.ErrorFormatter;
import app.chat2.MediaItem;
import app.chat2.TrimVideo;
import app.contacts2.ContactsUiState;
import app.contacts2.ContactsViewModel;
import app.util2.AppHelpers;
import app.chat.sync.ConversationListUiState;
import app.story.Conversation;
import app.story.Message;
import editor.EditDoc;
import editor.Preset;
import editor.Tool;
import image.editor.EditorViewModel;
import app.call3.ActionLambda;
import app.dialog.GroupUtils;
import app.sse.BackoffPolicy;
import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class ActionRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the branch taken in `invoke`, and in the specialised constructors also the reported
     * method name and signature. A value no case lists, such as 8, 9 or 27, falls into the default
     * backoff branch, which casts the receiver to `BackoffPolicy`.
     */
    public final int kind;

    /**
     * General constructor that forwards arity, receiver, owner, name, signature and flags
     * unchanged; `mode` is accepted but not stored.
     */
    public ActionRef(int arity, Object recv, Class owner, String name, String signature, int flags, int mode,
            int kind) {
        super(arity, recv, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Binds a `MediaPickerViewModel` receiver with arity 1. The name and signature come from the
     * kind, and any kind other than 0 to 4 (including 5) is labelled as `openViewers`.
     */
    public ActionRef(int kind, Object recv) {
        super(1, recv, MediaPickerViewModel.class,
                mediaPickerName(kind), mediaPickerSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Binds a `GroupViewModel`; kind 15 is labelled `search`, 16 `add`, and every other kind (13
     * included) `setDirectJoin`.
     */
    public ActionRef(GroupViewModel recv, int kind) {
        super(1, recv, GroupViewModel.class, groupName(kind), groupSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Binds a `ChatMediaViewModel`; kinds 17 to 20 get their own labels, and any other value is
     * labelled `setActive`.
     */
    public ActionRef(ChatMediaViewModel recv, int kind) {
        super(1, recv, ChatMediaViewModel.class, chatMediaName(kind), chatMediaSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Fixes the kind at 21, so `invoke` forwards the string to `showNotice`.
     */
    public ActionRef(ChatViewModel recv) {
        super(1, recv, ChatViewModel.class, "showNotice", "showNotice(Ljava/lang/String;)V", 0);
        this.kind = 21;
    }

    private static String mediaPickerName(int kind) {
        switch (kind) {
            case 0: return "openViewers";
            case 1: return "askReport";
            case 2: return "viewerAuthor";
            case 3: return "askRemove";
            case 4: return "editAudience";
            default: return "openViewers";
        }
    }

    private static String mediaPickerSignature(int kind) {
        switch (kind) {
            case 0: return "openViewers(Lcom/example/murmur/data/whispers/Whisper;)V";
            case 1: return "askReport(Lcom/example/murmur/data/whispers/Whisper;)V";
            case 2: return "viewerAuthor(I)V";
            case 3: return "askRemove(Lcom/example/murmur/data/whispers/Whisper;)V";
            case 4: return "editAudience(Lcom/example/murmur/data/whispers/Whisper;)V";
            default: return "openViewers(Lcom/example/murmur/data/whispers/Whisper;)V";
        }
    }

    private static String groupName(int kind) {
        switch (kind) {
            case 15: return "search";
            case 16: return "add";
            default: return "setDirectJoin";
        }
    }

    private static String groupSignature(int kind) {
        switch (kind) {
            case 15: return "search(Ljava/lang/String;)V";
            case 16: return "add(Lcom/example/murmur/ui/groups/Candidate;)V";
            default: return "setDirectJoin(Z)V";
        }
    }

    private static String chatMediaName(int kind) {
        switch (kind) {
            case 17: return "setActive";
            case 18: return "setCaption";
            case 19: return "edit";
            case 20: return "removeAt";
            default: return "setActive";
        }
    }

    private static String chatMediaSignature(int kind) {
        switch (kind) {
            case 17: return "setActive(I)V";
            case 18: return "setCaption(Ljava/lang/String;)V";
            case 19: return "edit(I)V";
            case 20: return "removeAt(I)V";
            default: return "setActive(I)V";
        }
    }

    /**
     * Unchecked casts mean a receiver or argument of the wrong type for the kind throws
     * `ClassCastException`. Most branches also reject a null argument through
     * `checkNotNullParameter` before using it.
     */
    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                Whisper whisper = (Whisper) p;
                Intrinsics.checkNotNullParameter(whisper, "p0");
                MediaPickerViewModel vm = (MediaPickerViewModel) this.receiver;
                // Only the viewer's own whispers open the viewers panel; for any other whisper
                // this kind does nothing.
                if (whisper.getMine()) {
                    WhispersUi current;
                    List cachedList;
                    // The cached list is re-read on every retry, so a cache entry added by another
                    // thread between attempts still reaches the new state.
                    do {
                        current = (WhispersUi) vm.uiState.getValue();
                        WhisperViewersEntry cached = (WhisperViewersEntry) vm.previewCache.get(whisper.getId());
                        cachedList = cached != null ? cached.getList() : null;
                    } while (!vm.uiState.compareAndSet(current,
                            WhispersUi.copy(current, null, null, 0L, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, false, null,
                                    new ViewersWhisperState(whisper, cachedList, null), null, 786431)));
                    // The prefetch starts only after the state holds the new viewers panel.
                    vm.prefetchPreview(whisper, false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Whisper whisper2 = (Whisper) p;
                MediaPickerViewModel vm2 = (MediaPickerViewModel) this.receiver;
                vm2.askReport(whisper2);
                return Unit.INSTANCE;
            }
            case 2: {
                int delta = ((Number) p).intValue();
                MediaPickerViewModel vm3 = (MediaPickerViewModel) this.receiver;
                ViewerState state = ((WhispersUi) vm3.uiState.getValue()).viewer;
                // Without an open viewer, navigation is ignored.
                if (state != null) {
                    List<String> authors2 = state.chain;
                    // Outside story mode, only the sign of `delta` matters: a positive value shows
                    // the next item, and zero or a negative value shows the previous one.
                    if (!state.story) {
                        if (delta > 0) {
                            vm3.showNext();
                        } else {
                            vm3.showPrevious();
                        }
                    } else {
                        // Example: at position 2 of a three-item chain, delta 1 gives target 3,
                        // which is out of range, so a hint is shown instead of opening an item.
                        int target = state.position + delta;
                        if (target >= 0 && target < authors2.size()) {
                            vm3.openItemAt(authors2, target, false, delta);
                        } else {
                            // The hint text is chosen by the sign of `delta`.
                            String hintText = delta > 0 ? "لا همسات بعدها" : "هذه أولاها";
                            vm3.showNavigationHint(hintText);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Whisper whisper3 = (Whisper) p;
                Intrinsics.checkNotNullParameter(whisper3, "p0");
                ((MediaPickerViewModel) this.receiver).askRemove(whisper3);
                return Unit.INSTANCE;
            }
            case 4: {
                Whisper whisper4 = (Whisper) p;
                Intrinsics.checkNotNullParameter(whisper4, "p0");
                ((MediaPickerViewModel) this.receiver).editAudience(whisper4);
                return Unit.INSTANCE;
            }
            case 5: {
                Whisper whisper5 = (Whisper) p;
                Intrinsics.checkNotNullParameter(whisper5, "p0");
                ((MediaPickerViewModel) this.receiver).selectItem(whisper5);
                return Unit.INSTANCE;
            }
            case 6: {
                String authHeader = (String) p;
                Intrinsics.checkNotNullParameter(authHeader, "p0");
                MessageDigest digest;
                try {
                    digest = MessageDigest.getInstance("SHA-256");
                } catch (NoSuchAlgorithmException e) {
                    throw sneakyThrow(e);
                }
                // Hashes the UTF-8 bytes of the argument, so equal strings always map to the same
                // name.
                byte[] encoded = authHeader.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(encoded, "getBytes(...)");
                byte[] hashBytes = digest.digest(encoded);
                Intrinsics.checkNotNull(hashBytes);
                // Database file name built from the first 24 hex digits of the hash
                OutboxQuery fmt = new OutboxQuery(22);
                // Joins the bytes with empty separator, prefix and postfix and no limit (-1),
                // converting each byte with `OutboxQuery`. The result is then cut to its first 24
                // characters.
                String hex = ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", fmt);
                String truncated = StringsKt.take(hex, 24);
                // The prefix and the extension are passed separately to `fileName`, along with the
                // truncated digest text.
                return ErrorFormatter.fileName("hams-", truncated, ".db");
            }
            case 7: {
                Continuation continuation = (Continuation) p;
                // Passes the caller's continuation straight through, so the suspend result or the
                // suspension marker is returned unchanged.
                return ((HomeViewModel) this.receiver).unsentCount(continuation);
            }
            // Kinds 8 and 9 (a media URL read of MediaCache2 that exists nowhere) are built by nothing
            // and are not kept.
            case 10: {
                Message msg = (Message) p;
                Intrinsics.checkNotNullParameter(msg, "p0");
                ChatViewModel vm4 = (ChatViewModel) this.receiver;
                String id = msg.id;
                MutableStateFlow mf = vm4.uiState;
                while (true) {
                    Object value = mf.getValue();
                    ChatLocal current5 = (ChatLocal) value;
                    List<String> selection = current5.selection;
                    // Toggles the message in the selection. For example, with selection [a, b], id
                    // b gives [a] and id c gives [a, b, c]. When there is no selection (null), the
                    // unchanged value is written back.
                    if (selection != null) {
                        List updated = selection.contains(id)
                                ? CollectionsKt.minus(selection, id)
                                : CollectionsKt.plus(selection, id);
                        current5 = ChatLocal.copy(current5, false, null, null, false, null, null,
                                null, updated, null, false, 15359);
                    }
                    if (mf.compareAndSet(value, current5)) break;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String notice1 = (String) p;
                Intrinsics.checkNotNullParameter(notice1, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.showNotice(notice1);
                return Unit.INSTANCE;
            }
            case 12: {
                String notice2 = (String) p;
                Intrinsics.checkNotNullParameter(notice2, "p0");
                ChatViewModel chatViewModel2 = (ChatViewModel) this.receiver;
                chatViewModel2.showNotice(notice2);
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean directJoin = (Boolean) p;
                // Throws a `NullPointerException` for a null flag before any state is read.
                directJoin.getClass();
                GroupViewModel groupViewModel = (GroupViewModel) this.receiver;
                String meId = "join";
                Object selectedAdd = groupViewModel.selectedIds.getValue();
                // The "join" entry is added only when it is not already among the selected ids, so
                // repeated calls add it at most once.
                if (!((Set) selectedAdd).contains(meId)) {
                    JsonPrimitive flag = JsonElementKt.JsonPrimitive(directJoin);
                    Map fields = MapsKt.mapOf(new Pair("directJoin", flag));
                    ActionLambda langAdd = new ActionLambda(6);
                    groupViewModel.addMember(meId, fields, langAdd);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                String notice3 = (String) p;
                Intrinsics.checkNotNullParameter(notice3, "p0");
                ChatViewModel chatViewModel3 = (ChatViewModel) this.receiver;
                chatViewModel3.showNotice(notice3);
                return Unit.INSTANCE;
            }
            case 15: {
                String query = (String) p;
                Intrinsics.checkNotNullParameter(query, "p0");
                GroupViewModel vm6 = (GroupViewModel) this.receiver;
                // Cancels any search still running, so results from an older query cannot land
                // after a newer one.
                Job alive = vm6.job;
                if (alive != null) {
                    alive.cancel(null);
                }
                String clean = StringsKt.trim(query).toString();
                // Trims the query and then drops one leading "@". For example, " @a " becomes "a"
                // (length 1) and clears the results, while "@ab" starts a search for "ab".
                String term = StringsKt.removePrefix(clean, "@");
                if (term.length() < 2) {
                    vm6.state.setValue(EmptyList.INSTANCE);
                } else {
                    // Stores the job so the next call can cancel it.
                    vm6.job = BuildersKt.launch(ViewModelKt.getViewModelScope(vm6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(vm6, term, null, 4));
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Candidate candidate = (Candidate) p;
                Intrinsics.checkNotNullParameter(candidate, "p0");
                GroupViewModel gvm = (GroupViewModel) this.receiver;
                MutableStateFlow flow = gvm.status;
                String userId = candidate.id;
                String groupId = gvm.groupId;
                // Nothing happens when no group id is set or the user already has a status entry,
                // which also ignores repeated taps while a request is in flight.
                if (groupId != null && !((Map) flow.getValue()).containsKey(userId)) {
                    while (true) {
                        Map current6 = (Map) flow.getValue();
                        // Marks the user BUSY before the add coroutine starts, so the status guard
                        // above already sees the entry.
                        if (flow.compareAndSet(current6, MapsKt.plus(current6, new Pair(userId, MemberStatus.BUSY)))) break;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(gvm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(gvm, groupId, candidate, null, 1));
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int idx = ((Number) p).intValue();
                ChatMediaViewModel mediaViewModel = (ChatMediaViewModel) this.receiver;
                MutableStateFlow flow2 = mediaViewModel.uiStateFlow;
                while (true) {
                    AttachUi current7 = (AttachUi) flow2.getValue();
                    int last = current7.drafts.size() - 1;
                    // Clamps the requested index into the draft range. For example, with 3 drafts,
                    // index 5 becomes 2 and -1 becomes 0; with no drafts, the active index becomes
                    // 0.
                    if (last < 0) last = 0;
                    if (flow2.compareAndSet(current7, AttachUi.copy(current7, false, null,
                            AppHelpers.coerceInInt(idx, 0, last), false, 11))) break;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "p0");
                ChatMediaViewModel mediaViewModel2 = (ChatMediaViewModel) this.receiver;
                MutableStateFlow flow3 = mediaViewModel2.uiStateFlow;
                while (true) {
                    AttachUi current8 = (AttachUi) flow3.getValue();
                    List<MediaItem> items = current8.drafts;
                    // Rebuilds the list, replacing only the draft at the active index and copying
                    // the others unchanged.
                    Collection dest = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    int i2 = 0;
                    for (Iterator it2 = items.iterator(); it2.hasNext(); i2++) {
                        Object item = it2.next();
                        // Guards against the index counter wrapping past the largest int.
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        MediaItem item2 = (MediaItem) item;
                        if (i2 == current8.active) {
                            // The caption is cut to its first 1000 characters.
                            item2 = item2.copy(item2.id, item2.draft, item2.uri, item2.file, item2.upload, StringsKt.take(text, 1000));
                        }
                        dest.add(item2);
                    }
                    if (flow3.compareAndSet(current8, AttachUi.copy(current8, false,
                            (List<MediaItem>) dest, 0, false, 13))) break;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int idx2 = ((Number) p).intValue();
                ChatMediaViewModel mediaViewModel3 = (ChatMediaViewModel) this.receiver;
                MutableStateFlow flow4 = mediaViewModel3.uiStateFlow;
                // An index outside the list yields null, and the call does nothing.
                MediaItem item3 = (MediaItem) CollectionsKt.getOrNull(((AttachUi) flow4.getValue()).drafts, idx2);
                if (item3 != null) {
                    Uri uri = item3.uri;
                    String itemId = item3.id;
                    String itemCaption = item3.caption;
                    OutgoingDraft draft = item3.draft;
                    String kindGuard = draft.kind;
                    File src = draft.file;
                    if (Intrinsics.areEqual(kindGuard, "image")) {
                        // GIF images return without dispatching an editor event.
                        if (Intrinsics.areEqual(draft.mime, "image/gif")) {
                            return Unit.INSTANCE;
                        }
                        String captionAdd = itemCaption;
                        // A key is generated only for an item whose caption field is empty.
                        if (itemCaption == null) {
                            // New key: "l" + time and sequence in base 36 + a random number, dots replaced
                            long clock = System.currentTimeMillis();
                            StringBuilder sb = new StringBuilder();
                            sb.append('l');
                            GroupUtils.checkRadix(36);
                            String clockStr = Long.toString(clock, 36);
                            Intrinsics.checkNotNullExpressionValue(clockStr, "toString(...)");
                            sb.append(clockStr);
                            // Uses a shared static counter, so two keys made in the same
                            // millisecond still differ in the sequence part.
                            int sequence = AppHelpers.traceCount++;
                            GroupUtils.checkRadix(36);
                            String seqStr = Integer.toString(sequence, 36);
                            Intrinsics.checkNotNullExpressionValue(seqStr, "toString(...)");
                            sb.append(seqStr);
                            IntRange range = new IntRange(0, 9999);
                            Random random = Random.Default;
                            // Appends the value `firstOrNoSuchElement` returns for the range 0 to
                            // 9999.
                            sb.append(AppHelpers.firstOrNoSuchElement(range));
                            captionAdd = StringsKt.replace(sb.toString(), '.', '_', false);
                        }
                        if (itemCaption == null) {
                            while (true) {
                                AttachUi current9 = (AttachUi) flow4.getValue();
                                List<MediaItem> items2 = current9.drafts;
                                Collection dest2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items2, 10));
                                for (Iterator it3 = items2.iterator(); it3.hasNext(); ) {
                                    Object item4 = it3.next();
                                    MediaItem it4 = (MediaItem) item4;
                                    // Matches the draft by id rather than by index, so the key
                                    // reaches the same item even if the list was reordered since
                                    // it was read.
                                    if (Intrinsics.areEqual(it4.id, itemId)) {
                                        item4 = it4.copy(it4.id, it4.draft, it4.uri, it4.file, it4.upload, captionAdd);
                                    }
                                    dest2.add(item4);
                                }
                                if (flow4.compareAndSet(current9, AttachUi.copy(current9, false,
                                        (List<MediaItem>) dest2, 0, false, 13))) break;
                            }
                        }
                        // Falls back to a file Uri when the draft has no content Uri. The event
                        // carries the existing caption, or the newly generated key.
                        EditImage edit = new EditImage(itemId,
                                uri == null ? Uri.fromFile(src) : uri,
                                itemCaption != null ? itemCaption : captionAdd);
                        mediaViewModel3.dispatchMediaEvent(edit);
                    } else if (Intrinsics.areEqual(kindGuard, "video")) {
                        String itemId2 = item3.id;
                        Uri videoUri = uri == null ? Uri.fromFile(src) : uri;
                        Intrinsics.checkNotNull(videoUri);
                        String videoName = draft.name;
                        String videoMime = draft.mime;
                        TrimVideo trim = new TrimVideo(itemId2, videoUri, videoName, videoMime, null, null);
                        mediaViewModel3.dispatchMediaEvent(trim);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                int idx3 = ((Number) p).intValue();
                ChatMediaViewModel mediaViewModel4 = (ChatMediaViewModel) this.receiver;
                MutableStateFlow flow5 = mediaViewModel4.uiStateFlow;
                MediaItem item5 = (MediaItem) CollectionsKt.getOrNull(((AttachUi) flow5.getValue()).drafts, idx3);
                if (item5 != null) {
                    // Cancels the draft before it leaves the state.
                    mediaViewModel4.cancelDraft(item5);
                    while (true) {
                        AttachUi current10 = (AttachUi) flow5.getValue();
                        Iterable items3 = current10.drafts;
                        Collection dest3 = new ArrayList();
                        int i3 = 0;
                        for (Iterator it5 = items3.iterator(); it5.hasNext(); i3++) {
                            Object item6 = it5.next();
                            if (i3 < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            MediaItem it6 = (MediaItem) item6;
                            if (i3 != idx3) {
                                dest3.add(item6);
                            }
                        }
                        // Shifts the active index left when the removed item was at or before it.
                        // For example, active 2 with index 1 removed gives 1, and active 0 with
                        // index 0 removed gives -1, which the clamp below turns into 0.
                        int nextActive = current10.active;
                        if (nextActive >= idx3) {
                            nextActive--;
                        }
                        int last2 = dest3.size() - 1;
                        if (last2 < 0) last2 = 0;
                        if (flow5.compareAndSet(current10, AttachUi.copy(current10, false,
                                (List<MediaItem>) dest3,
                                AppHelpers.coerceInInt(nextActive, 0, last2),
                                false, 9))) break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String notice4 = (String) p;
                Intrinsics.checkNotNullParameter(notice4, "p0");
                ChatViewModel chatViewModel4 = (ChatViewModel) this.receiver;
                chatViewModel4.showNotice(notice4);
                return Unit.INSTANCE;
            }
            case 22: {
                String search = (String) p;
                Intrinsics.checkNotNullParameter(search, "p0");
                ContactsViewModel vm5 = (ContactsViewModel) this.receiver;
                // Saves the query to the saved state before updating the UI state.
                vm5.savedState.set("contacts_query", search);
                while (true) {
                    ContactsUiState current4 = (ContactsUiState) vm5.uiState.getValue();
                    // `buildState` recomputes the rest of the contacts state from the copy
                    // carrying the new query, and runs again on each retry.
                    ContactsUiState next = ContactsViewModel.buildState(
                            ContactsUiState.copy(current4, null, false, null, search, null, 0, null, 119));
                    if (vm5.uiState.compareAndSet(current4, next)) break;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Conversation conv = (Conversation) p;
                Intrinsics.checkNotNullParameter(conv, "p0");
                ConversationListUiState convState = (ConversationListUiState) this.receiver;
                return convState.displayName(conv);
            }
            case 24: {
                EditDoc doc1 = (EditDoc) p;
                Intrinsics.checkNotNullParameter(doc1, "p0");
                EditorViewModel editorVm4 = (EditorViewModel) this.receiver;
                editorVm4.pushDoc(doc1);
                return Unit.INSTANCE;
            }
            case 25: {
                EditDoc doc = (EditDoc) p;
                Intrinsics.checkNotNullParameter(doc, "p0");
                EditorViewModel editorVm = (EditorViewModel) this.receiver;
                editorVm.getClass();
                // The document must be set before `updateState` runs, because that call builds the
                // new state.
                editorVm.pendingDoc = doc;
                editorVm.updateState();
                return Unit.INSTANCE;
            }
            case 26: {
                Tool tool2 = (Tool) p;
                Intrinsics.checkNotNullParameter(tool2, "p0");
                Preset preset4 = (Preset) this.receiver;
                Intrinsics.checkNotNullParameter(preset4, "<this>");
                // A label set in the preset for this tool takes priority; otherwise the tool's
                // default label is returned.
                String override = (String) preset4.labels.get(tool2);
                return override == null ? tool2.defaultLabel : override;
            }
            // Kind 27 was the text field's hardware-key handler of the Compose foundation library,
            // merged in by the minifier: it reads the library's private state, and nothing builds it.
            default: {
                int attempts = ((Number) p).intValue();
                BackoffPolicy sseConnection = (BackoffPolicy) this.receiver;
                // Exponential backoff, capped at 30 seconds
                long waitMs = 1000L << AppHelpers.coerceInInt(attempts - 1, 0, 5);
                return Long.valueOf(waitMs > 30000L ? 30000L : waitMs);
            }
        }
    }

    /**
     * Rethrows a checked exception without declaring it. Because of the generic cast, the compiler
     * does not require a `throws` clause at the call site. It never returns normally; the
     * `RuntimeException` return type only lets callers write `throw sneakyThrow(e)`.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
