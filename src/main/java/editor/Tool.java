package editor;

/**
 * Tools of the image editor, in the order of its tool bar (RatioPresets.DEFAULT_TOOLS); the editor
 * reads text at ordinal 2 and emoji at 3. defaultLabel is the tool's name
 * unless a preset names it otherwise.
 */
public enum Tool {
    CROP("قص"),
    DRAW("رسم"),
    TEXT("نص"),
    EMOJI("ملصق"),
    PRIVACY("إخفاء"),
    ADJUST("ضبط");

    public final String defaultLabel;

    Tool(String defaultLabel) {
        this.defaultLabel = defaultLabel;
    }
}
