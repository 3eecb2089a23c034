package app.sync;

import app.sync4.DelegatingStore;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowSources {

    // Named as ConversationListViewModel reads them: the coordinator's SyncStatus, the hydration
    // progress and the mapped gaps.
    public final StateFlow statusFlow;
    public final StateFlow pageFlow;
    public final IndexedFlow indexedFlow;

    public FlowSources(SyncCoordinator coordinator, HydrateRepository repository, DelegatingStore delegatingStore) {
        this.statusFlow = coordinator.getState();
        this.pageFlow = repository.getState();
        Flow flowObserveChanges = delegatingStore.observeChanges();
        // Variant 0 passes each change through MappingCollector index 0 before it reaches
        // collectors of indexedFlow.
        this.indexedFlow = new IndexedFlow(flowObserveChanges, 0);
    }
}
