/*
 * Drives the contacts screen by keeping one ContactsUiState in a MutableStateFlow and exposing it
 * read-only as contactsState. The raw contact list and the search text live in that state. Every
 * change passes through buildState, which filters, sorts and groups the contacts into sections.
 * Startup seeds the state from the saved search text and any cached contact snapshot, then starts
 * a load. After that, onQuery, reset and loadContacts update the flow.
 */
package app.contacts2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.actions.DispatchLambda;

import app.call3.TaskCoroutine;

import app.contacts.Contact;
import app.contacts.ContactSection;
import app.contacts.ContactSnap;
import app.contacts.ClientHolder;
import app.contacts.ContactsStore;
import app.contacts.SearchKeys;

import app.session.SessionManager;

import app.sorting.ComparatorAdapter;

import app.sync.IndexedFlow;

import app.sync4.Snapshot;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharingStarted;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;

public final class ContactsViewModel extends ViewModel {
    public final ClientHolder source;
    public final SavedStateHandle savedState;
    public final ContactsStore repository;
    public final MutableStateFlow uiState;
    public final StateFlow state;
    public final StateFlow contactsState;

    public ContactsViewModel(ClientHolder source, SavedStateHandle saved, SessionManager sessionManager, ContactsStore repository) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(saved, "saved");
        this.source = source;
        this.savedState = saved;
        this.repository = repository;

        // The search text is kept in the SavedStateHandle under contacts_query; when it is absent,
        // the search starts empty.
        String initialQuery = (String) saved.get("contacts_query");
        ContactsUiState initial = new ContactsUiState(null, true, null,
            initialQuery != null ? initialQuery : "", EmptyList.INSTANCE, 0, null);
        // A cached list, when present, is shown at once with loading off. Each ContactSnap becomes
        // a Contact, and mask 124 replaces only contacts and loading.
        Snapshot snapshot = repository.store.lookup(ContactsStore.CONTACTS_LIST_SERIALIZER);
        if (snapshot != null) {
            List cached = (List) snapshot.value;
            if (cached != null) {
                ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(cached, 10));
                for (ContactSnap snap : (Iterable<ContactSnap>) cached) {
                    converted.add(snap.toContact());
                }
                initial = ContactsUiState.copy(initial, converted, false, null, null, null, 0, null, 124);
            }
        }

        this.uiState = StateFlowKt.MutableStateFlow(buildState(initial));
        this.contactsState = FlowKt.asStateFlow(this.uiState);
        StateFlow stateView = sessionManager.getStateView();
        // The session state view is shared eagerly in the view model scope and holds null until
        // its first value.
        this.state = FlowKt.stateIn(new IndexedFlow(stateView, 28), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.loadContacts();
    }

    public static ContactsUiState buildState(ContactsUiState state) {
        Regex pattern = SearchKeys.pattern;
        // The search key loses surrounding spaces and one leading @ before it is normalized, so "
        // @Sam " is searched as the normalized form of "Sam".
        String query = SearchKeys.normalize(StringsKt.removePrefix(StringsKt.trim(state.query).toString(), "@"));

        // filter
        Iterable source = state.contacts;
        if (source == null) {
            source = EmptyList.INSTANCE;
        }
        ArrayList filtered = new ArrayList();
        for (Object element : source) {
            Contact c = (Contact) element;
            Regex pat = SearchKeys.pattern;
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(query, "foldedQuery");
            // An empty key keeps every contact. Otherwise a contact matches if its normalized
            // display name, its normalized name, or its handle lowercased in the root locale
            // contains the key.
            boolean matches = query.length() == 0
                || StringsKt.contains(SearchKeys.normalize(c.getDisplayName()), query, false)
                || StringsKt.contains(SearchKeys.normalize(c.name), query, false)
                || StringsKt.contains(c.handle.toLowerCase(java.util.Locale.ROOT), query, false);
            if (matches) filtered.add(element);
        }

        // sort by collator
        Regex pat2 = SearchKeys.pattern;
        java.text.Collator collator = java.text.Collator.getInstance(java.util.Locale.forLanguageTag("ar"));
        // Strength 0 is Collator.PRIMARY under Arabic collation rules, so only base letters decide
        // the order and accent or case differences are ignored.
        collator.setStrength(0);
        DispatchLambda comparator = new DispatchLambda(15, collator);
        List sorted = CollectionsKt.sortedWith(filtered, new ComparatorAdapter(5, comparator));

        // group by indexKey
        ArrayList sections = new ArrayList<>();
        for (Contact c : (List<Contact>) sorted) {
            String letter = SearchKeys.indexKey(c.getDisplayName());
            // Only adjacent contacts merge: keys A, A, B give section A with two items and section
            // B with one, but a key that reappears after a different key opens a new section.
            ContactSection last = (ContactSection) CollectionsKt.lastOrNull(sections);
            if (last != null && last.letter.equals(letter)) {
                int idx = sections.size() - 1;
                List newItems = CollectionsKt.plus(last.items, c);
                sections.set(idx, new ContactSection(last.letter, newItems));
            } else {
                sections.add(new ContactSection(letter, CollectionsKt.listOf(c)));
            }
        }

        // Mask 79 replaces only sections and shownCount; shownCount is the number of matches, not
        // the number of all contacts.
        return ContactsUiState.copy(state, null, false, null, null, sections, filtered.size(), null, 79);
    }

    /** The search text changed: it is kept in the saved state and the list is filtered again from it. */
    public final void onQuery(String query) {
        this.savedState.set("contacts_query", query);
        // Mask 119 (bit 8 clear): only the search text changes.
        this.uiState.setValue(buildState(ContactsUiState.copy((ContactsUiState) this.uiState.getValue(), null, false, null, query, null, 0, null, 119)));
    }

    public final void reset() {
        for (;;) {
            MutableStateFlow flow = this.uiState;
            Object current = flow.getValue();
            // Mask 63 keeps everything but profile, so reset clears only the profile. The loop
            // retries if another update changed the value between the read and the write.
            if (flow.compareAndSet(current, ContactsUiState.copy((ContactsUiState) current, null, false, null, null, null, 0, null, 63)))
                break;
        }
    }

    public final void loadContacts() {
        for (;;) {
            MutableStateFlow flow = this.uiState;
            Object current = flow.getValue();
            ContactsUiState state = (ContactsUiState) current;
            // Mask 125 replaces only loading, which turns on only when no contacts are held yet. A
            // cached or earlier list therefore stays visible during a reload.
            if (flow.compareAndSet(current, ContactsUiState.copy(state, null, state.contacts == null, null, null, null, 0, null, 125)))
                break;
        }
        // The load runs in the view model scope and is cancelled along with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(this, null, 10));
    }
}
