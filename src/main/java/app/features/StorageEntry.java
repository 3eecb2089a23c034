package app.features;

import app.sync4.DelegatingStore;
import app.sync4.RoutingMessagingService;

/**
 * Entry point of the root component for the stores over the local database.
 */
public interface StorageEntry {
    RoutingMessagingService createStoreA();

    DelegatingStore createStoreE();
}
