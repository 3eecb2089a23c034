package app.theme;

import tuples.Pair2;

import app.common.CollectionSizes;

import style.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Type scale of the text styles used across the app.
 */
public abstract class Typography {
    /**
     * Display text - largest
     */
    public static final TextStyle display = createStyle(28, 36, FontFamily.Companion.getSansSerif());

    /**
     * Large title text
     */
    public static final TextStyle title1 = createStyle(22, 30, FontFamily.Companion.getSansSerif());

    /**
     * Medium title text
     */
    public static final TextStyle title2 = createStyle(18, 26, FontFamily.Companion.getSansSerif());

    /**
     * Small title text
     */
    public static final TextStyle title3 = createStyle(16, 24, FontFamily.Companion.getSansSerif());

    /**
     * Body text - main content
     */
    public static final TextStyle body = createStyle(16, 26, FontFamily.Companion.getSerif());

    /**
     * Callout text
     */
    public static final TextStyle callout = createStyle(15, 22, FontFamily.Companion.getSerif());

    /**
     * Subhead - secondary text
     */
    public static final TextStyle subhead = createStyle(14, 20, FontFamily.Companion.getSerif());

    /**
     * Footnote - small supporting text
     */
    public static final TextStyle footnote = createStyle(13, 18, FontFamily.Companion.getSerif());

    /**
     * Caption - smallest text
     */
    public static final TextStyle caption = createStyle(12, 16, FontFamily.Companion.getMonospace());

    static {
        CollectionSizes.mapOf(new Pair2("display", display), new Pair2("title1", title1), new Pair2("title2", title2), new Pair2("title3", title3), new Pair2("body", body), new Pair2("callout", callout), new Pair2("subhead", subhead), new Pair2("footnote", footnote), new Pair2("caption", caption));
    }

    public static TextStyle getBody() {
        return body;
    }

    public static TextStyle getCaption() {
        return caption;
    }

    public static TextStyle getFootnote() {
        return footnote;
    }

    public static TextStyle getSubhead() {
        return subhead;
    }

    /**
     * Style whose font size and line height are fixed fractions of the given scale.
     */
    public static TextStyle createBodyStyle(float scale) {
        // Scales type from one value: font size is 0.42 × scale and line height is 0.6 × scale, so
        // scale 40 gives 16.8 and 24.
        FontWeight fontWeight = AppTypography.BASE_FONT;
        FontFamily fontFamily = FontFamily.Companion.getSansSerif();
        long fontSize = TextUnitKt.getSp(scale * 0.42f);
        long lineHeight = TextUnitKt.getSp(scale * 0.6f);
        TextStyle style = new TextStyle(0L, fontSize, fontFamily, fontWeight, 0L, null, 0, lineHeight, 16646105);
        return style;
    }

    /**
     * Style with the given font size and line height; the last argument marks the defaulted constructor arguments.
     */
    public static TextStyle createStyle(float size, float lineHeight, FontFamily fontFamily) {
        // Every style shares the BASE_FONT weight; only size, line height and family differ. Size
        // and line height are packed with the same call as in createBodyStyle.
        FontWeight fontWeight = AppTypography.BASE_FONT;
        long fontSize = TextUnitKt.getSp(size);
        long lineHeightValue = TextUnitKt.getSp(lineHeight);
        return new TextStyle(0L, fontSize, fontFamily, fontWeight, 0L, null, 0, lineHeightValue, 16646105);
    }
}
