package editor;

/**
 * Tools of the image editor, in the order of its tool bar. defaultLabel is the tool's name
 * unless a preset names it otherwise.
 */
public enum Tool {
    CROP("قص"),
    ADJUST("ضبط"),
    DRAW("رسم"),
    TEXT("نص"),
    EMOJI("ملصق"),
    PRIVACY("إخفاء");

    public final String defaultLabel;

    Tool(String defaultLabel) {
        this.defaultLabel = defaultLabel;
    }
}
