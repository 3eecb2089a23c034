package image.editor;

import editor.TextAlign;

/**
 * The when-mapping of the text entry's alignment: the case number (1 centre, 2 right, 3 left) of
 * each TextAlign by its ordinal, shared by the align icon and the field's alignment.
 */
public final class EditorWhenMappings {
    public static final int[] $SwitchMap$editor$TextAlign;

    static {
        int[] map = new int[TextAlign.values().length];
        map[TextAlign.CENTER.ordinal()] = 1;
        map[TextAlign.RIGHT.ordinal()] = 2;
        map[TextAlign.LEFT.ordinal()] = 3;
        $SwitchMap$editor$TextAlign = map;
    }

    private EditorWhenMappings() {
    }
}
