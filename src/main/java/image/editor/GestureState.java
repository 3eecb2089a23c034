package image.editor;

/**
 * The editor's gesture in progress (EditorState.gesture): a view pan or pinch, a crop pan, pinch
 * or handle drag, or a layer, slider or flag being changed. While one is active, documents that
 * arrive leave the tool's document as it is.
 */
public interface GestureState {
}
