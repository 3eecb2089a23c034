/*
 * Keeps inventory entries in a MutableStateFlow that starts as an empty list and exposes it
 * read-only. The constructor at once launches a CoroutineBlock in the view-model scope, so that
 * coroutine ends when the ViewModel is cleared. RemoveItemTask writes to items directly.
 */
package app.inventory;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import app.ui2.CoroutineBlock;

import kotlin.collections.EmptyList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import result.ChatRepository;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryViewModel extends ViewModel {
    public final ChatRepository repository;
    public final MutableStateFlow items;
    public final StateFlow itemsFlow;

    public InventoryViewModel(ChatRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.items = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // Read-only view of items: collectors cannot write through it, so every update goes
        // through the items field.
        this.itemsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(items);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 3));
    }
}
