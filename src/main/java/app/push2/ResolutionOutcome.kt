package app.push2

/**
 * What the local store says about a pushed message: FoundResult carries the text to show; the
 * message may also be missing (not synced yet, or older than the push), deleted, or in a direct
 * conversation with nothing unread.
 */
interface ResolutionOutcome {
    data object Missing : ResolutionOutcome

    data object Deleted : ResolutionOutcome

    data object Suppressed : ResolutionOutcome
}
