package app.sticker.shape;

/**
 * How the emoji pager (EmojiPagerScreen, EmojiPagerContent) draws its grid: each cell is a circle
 * size dp high, eight to a row (EmojiPagerContent), so a cell is about as high as it is wide on a
 * phone. The pager recomposes its pages when the value changes (it is compared by ordinal).
 */
public enum EmojiTab {
    PANEL(40.0F);

    public final float size;

    EmojiTab(float size) {
        this.size = size;
    }
}
