/*
 * Private suspend extensions on HydrateRepository that each run one hydration call, either on its
 * api or through hydrateConversations, and return that call's result unchanged.
 */
package app.sync

import app.network.HydrateCompleteRequest

private suspend fun HydrateRepository.loadManifestOne() =
    api.getHydrateManifest(manifestVersion = 1)

private suspend fun HydrateRepository.loadConversations() =
    hydrateConversations()

private suspend fun HydrateRepository.loadManifestNull() =
    api.getHydrateManifest(null)

/**
 * The completion request uses HydrateCompleteRequest's default constructor arguments.
 */
private suspend fun HydrateRepository.completeHydrateRequest() =
    api.completeHydrate(HydrateCompleteRequest())

private suspend fun HydrateRepository.loadManifestOneAgain() =
    api.getHydrateManifest(manifestVersion = 1)
