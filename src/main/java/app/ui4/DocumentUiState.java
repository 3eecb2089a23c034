package app.ui4;

/**
 * State of the document shown by the PDF viewer: still loading, ready with its pages, or failed.
 */
public interface DocumentUiState {
}
