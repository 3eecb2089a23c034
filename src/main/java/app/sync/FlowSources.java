package app.sync;

import app.sync4.DelegatingStore;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowSources {

    public final StateFlow coordinatorState;
    public final StateFlow repo;
    public final IndexedFlow store;

    public FlowSources(SyncCoordinator coordinator, HydrateRepository repository, DelegatingStore delegatingStore) {
        this.coordinatorState = coordinator.getState();
        this.repo = repository.getState();
        Flow flowObserveChanges = delegatingStore.observeChanges();
        // Variant 0 passes each change through MappingCollector index 0 before it reaches
        // collectors of store.
        this.store = new IndexedFlow(flowObserveChanges, 0);
    }
}
