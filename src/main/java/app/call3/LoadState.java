package app.call3;

/** Where the call log stands: the first page is loading, it is shown, or it failed to load. */
public enum LoadState {
    LOADING,
    READY,
    ERROR
}
