/*
 * Holds the groups screen state. Edits go to a private MutableStateFlow of GroupsUiState through
 * compare-and-set loops. That flow is merged with the synced group list, its load state, the
 * session and a stored flag into the public uiState. A join query with a parsable invite code also
 * starts a lookup held in searchJob, which each new query or refresh cancels and replaces. The
 * constructor reads current values synchronously to seed uiState, then starts background work on
 * the snapshot store.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.session.LocalAccount;
import app.session.SessionManager;
import app.session.SignedIn;
import app.sync.IndexedFlow;
import app.sync3.GroupInvites;
import app.sync3.GroupListState;
import app.sync3.GroupSync;
import app.sync4.GroupEntity;
import app.sync4.SerializerEntry;
import app.sync4.Snapshot;
import app.sync4.SnapshotCache;
import kotlin.text.Regex;
import app.ui.ActionDispatcher;
import app.ui.SuspendBlock;
import app.ui.SuspendTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;

public final class GroupsViewModel extends ViewModel {
   /**
    * Snapshot-cache key for a Boolean entry; finding any snapshot under it at construction sets
    * isStored to true.
    */
   public static final SerializerEntry GROUPS_LISTED_KEY;
   /**
    * The one invite lookup this model has in flight; onJoinQueryChanged and refresh cancel it
    * before launching a replacement.
    */
   public Job searchJob;
   public final GroupSync groupsRepo;
   /**
    * Writable source for uiState; every write here goes through a compareAndSet loop that retries
    * when another writer got in first.
    */
   public final MutableStateFlow state;
   public final MutableStateFlow isStored;
   public final StateFlow uiState;

   public GroupsViewModel(GroupSync groups, SessionManager session, SnapshotCache store) {
      Intrinsics.checkNotNullParameter(groups, "groups");
      StateFlow groupsFlow = groups.getListState();
      Intrinsics.checkNotNullParameter(store, "store");
      this.groupsRepo = groups;
      this.state = StateFlowKt.MutableStateFlow(new GroupsUiState());
      Snapshot cached = store.lookup(GROUPS_LISTED_KEY);
      // Only the presence of a snapshot matters here, not its stored Boolean value.
      this.isStored = StateFlowKt.MutableStateFlow(cached != null);
      SharedFlow mainFlow = groups.getGroups();
      IndexedFlow mainItems = new IndexedFlow(mainFlow, 2);
      SuspendBlock mainBlock = new SuspendBlock(this, null, 12);
      Flow sendable = FlowKt.onStart(mainItems, mainBlock);
      StateFlow stateView = session.getStateView();
      // Once each of the five sources has a value, any later emission from one of them re-runs
      // ProfileMessageSuspendLambda with the latest values of all five.
      Flow combined = FlowKt.combine(this.state, sendable, groupsFlow, new IndexedFlow(stateView, 3), this.isStored, new ProfileMessageSuspendLambda(this, null));
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      SharingStarted started = SharingStarted.Companion.getEagerly();
      GroupsUiState initial = new GroupsUiState();
      // The seed mirrors what combine will see: the first replayed group list if one exists, else
      // null (treated as not yet loaded), the current list state and the signed-in user's id.
      List cachedGroups = (List) CollectionsKt.firstOrNull(mainFlow.getReplayCache());
      GroupListState listState = (GroupListState) groupsFlow.getValue();
      Object sessionState = stateView.getValue();
      SignedIn signedIn;
      if (sessionState instanceof SignedIn) {
         signedIn = (SignedIn) sessionState;
      } else {
         signedIn = null;
      }

      LocalAccount account;
      String uid;
      // Any session state other than SignedIn, or a SignedIn without an account, gives a null uid.
      if (signedIn != null && (account = signedIn.account) != null) {
         uid = account.userId;
      } else {
         uid = null;
      }

      // Eager sharing starts collecting at once in the view-model scope, and the seed makes the
      // first uiState value already reflect cached data instead of an empty state.
      this.uiState = FlowKt.stateIn(combined, scope, started, buildState(initial, cachedGroups, listState, uid, (Boolean) this.isStored.getValue()));
      String currentKey = store.currentKey();
      String checkedKey = store.currentKey();
      // The store is synced in the background only when its current key is null or differs from
      // activeKey.
      if (checkedKey == null || !checkedKey.equals(store.activeKey)) {
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(store, this, null, 8));
      }

      // Runs in every case, with the key read before the conditional sync was launched.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, store, currentKey, null, 6));
   }

   // A bit set in mask means the matching argument is left unchanged.
   public static void updateDraft(GroupsViewModel viewModel, String name, String description, int mask) {
      String newDescription = null;
      String newName;
      if ((mask & 1) != 0) {
         newName = null;
      } else {
         newName = name;
      }

      if ((mask & 2) == 0) {
         newDescription = description;
      }

      MutableStateFlow state = viewModel.state;
      Object current;
      GroupsUiState next;
      do {
         current = state.getValue();
         next = (GroupsUiState) current;
         CreateDraft draft = next.create;
         if (draft != null) {
            // With no open draft, the state is written back unchanged, and a null argument also
            // keeps the old text. The name is cut to 30 characters and the description to 150. For
            // example, mask 2 with name "Team" sets the name to "Team" and keeps the old
            // description.
            next = GroupsUiState.copy$default(next, null, null, null, null, false, null, false,
                    CreateDraft.copy$default(draft, newName != null ? StringsKt.take(newName, 30) : draft.name, newDescription != null ? StringsKt.take(newDescription, 150) : draft.description, null,
                    false, null, 12), null, null, false, false, 3967);
         }
      } while (!state.compareAndSet(current, next));
   }

   public static GroupsUiState buildState(GroupsUiState base, List groups, GroupListState listState, String uid, boolean listed) {
      Iterable items = groups == null ? EmptyList.INSTANCE : groups;
      ArrayList named = new ArrayList<>();
      for (Object item : items) {
         // Groups with an empty name are dropped, so a list of a named group and an unnamed one
         // keeps only the named group.
         if (((GroupEntity) item).name.length() > 0) {
            named.add(item);
         }
      }

      // A null groups list marks the list as not loaded, yet still yields an empty list.
      return GroupsUiState.copy$default(base, uid, named, listState, null, false, null, false, null, null, null, groups != null, listed, 1016);
   }

   public final void setMessage(String message) {
      MutableStateFlow state;
      Object current;
      do {
         // Replaces only the message, retrying if state changed between the read and the write.
         state = this.state;
      } while (!state.compareAndSet(current = state.getValue(),
              GroupsUiState.copy$default((GroupsUiState) current, null, null, null, null, false, null, false, null, message, null, false, false, 3839)));
   }

   public final void onJoinQueryChanged(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      String code = GroupInvites.parseInviteCode(text);
      MutableStateFlow state;
      Object current;
      GroupsUiState currentState;
      boolean valid;
      MarkerInterface search;
      do {
         state = this.state;
         current = state.getValue();
         currentState = (GroupsUiState) current;
         valid = code != null;
         // A parsable invite code marks the query valid and the search active; otherwise the query
         // is invalid and the search idle.
         search = code != null ? SearchActive.INSTANCE : SearchIdle.INSTANCE;
      } while (!state.compareAndSet(current, GroupsUiState.copy$default(currentState, null, null, null, text, valid, search, false, null, null, null, false, false, 4039)));

      Job job = this.searchJob;
      if (job != null) {
         // The previous lookup is cancelled even when the new text holds no code.
         job.cancel(null);
      }

      if (code == null) {
         return;
      }

      Job previousJob = this.searchJob;
      if (previousJob != null) {
         previousJob.cancel(null);
      }

      // The lookup receives both the parsed code and the raw text.
      this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EncodeImageCoroutine(this, code, text, null, 0));
   }

   public final void refresh() {
      // The refresh task runs on its own; the lookup below restarts only if the stored query still
      // parses as an invite code, and it reuses that query text.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this, null, 0));
      GroupsUiState current = (GroupsUiState) this.state.getValue();
      Regex pattern = GroupInvites.CODE_PATTERN;
      String code = GroupInvites.parseInviteCode(current.query);
      if (code != null) {
         String query = current.query;
         Job job = this.searchJob;
         if (job != null) {
            job.cancel(null);
         }

         this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EncodeImageCoroutine(this, code, query, null, 0));
         return;
      }
   }

   /**
    * The groups screen's create steps, as its header and form hand them on (function references
    * to startCreate, create and cancelCreate: app.ui.ActionDispatcher selectors 1, 3 and 4, which
    * hold their bodies): open an empty form, send the form (CallParticipants kind 9 creates the
    * group and opens it), close the form.
    */
   public final void startCreate() {
      // Each call builds a fresh dispatcher and runs it at once, so nothing is kept between calls.
      new ActionDispatcher(0, this, GroupsViewModel.class, "startCreate", "startCreate()V", 0, 0, 1).invoke();
   }

   public final void create() {
      new ActionDispatcher(this, 3).invoke();
   }

   public final void cancelCreate() {
      new ActionDispatcher(this, 4).invoke();
   }

   /** Joins the group the invite named (WhisperFunctionRef kind 1 holds the body). */
   public final void join(String groupId) {
      new WhisperFunctionRef(1, this, GroupsViewModel.class, "join", "join(Ljava/lang/String;)V", 0, 0, 1).invoke(groupId);
   }

   static {
      GROUPS_LISTED_KEY = new SerializerEntry("groups.listed:1", BooleanSerializer.INSTANCE);
   }
}
