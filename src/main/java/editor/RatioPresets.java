/*
 * Shared Ratio constants and the default tool list, all set once in the static initializer of a
 * class that holds only statics.
 */
package editor;

import java.util.List;

import app.common.CommonUtils;

public abstract class RatioPresets {
    public static final List DEFAULT_TOOLS;

    public static final Ratio FREE;

    public static final Ratio ORIGINAL;

    public static final Ratio SQUARE;

    public static final Ratio STORY;

    public static final Ratio TALL;

    public static final Ratio WIDE;

    static {
        // FREE carries 0 and ORIGINAL carries null instead of a positive value. SQUARE, TALL, WIDE
        // and STORY carry 1, 4/5, 16/9 and 9/16.
        FREE = new Ratio("free", "\u062d\u0631\u0651", Float.valueOf(0.0f));
        ORIGINAL = new Ratio("original", "\u0627\u0644\u0623\u0635\u0644", null);
        SQUARE = new Ratio("square", "\u0645\u0631\u0628\u0651\u0639", Float.valueOf(1.0f));
        TALL = new Ratio("tall", "\u0637\u0648\u0644\u064a", Float.valueOf(0.8f));
        WIDE = new Ratio("wide", "\u0639\u0631\u064a\u0636", Float.valueOf(1.7777778f));
        STORY = new Ratio("story", "\u0642\u0635\u0651\u0629", Float.valueOf(0.5625f));
        // Six tools, kept in the order listed.
        DEFAULT_TOOLS = CommonUtils.listOf(new Tool[]{Tool.CROP, Tool.DRAW, Tool.TEXT, Tool.EMOJI, Tool.PRIVACY, Tool.ADJUST});
    }
}
