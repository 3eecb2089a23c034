package image.editor;

/** Where the editor's source picture is: still loading, ready to edit, or failed to load. */
public enum LoadStatus {
    LOADING,
    READY,
    ERROR
}
