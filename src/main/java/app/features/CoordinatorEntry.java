package app.features;

import app.sync.SyncCoordinator;

/**
 * Entry point of the root component for the sync coordinator.
 */
public interface CoordinatorEntry {
    SyncCoordinator getCoordinator();
}
