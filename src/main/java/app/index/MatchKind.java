package app.index;

/**
 * How a message matched the query. Results rank by ordinal: an exact match first, then the whole
 * query as a phrase, then all terms apart.
 */
public enum MatchKind {
    EXACT,
    PHRASE,
    PARTIAL
}
