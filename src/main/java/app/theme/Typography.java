package app.theme;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import androidx.compose.ui.text.TextStyle;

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

    /**
     * Badge text - the count on an unread badge
     */
    public static final TextStyle badgeText = createStyle(11, 14, FontFamily.Companion.getSansSerif());

    static {
        MapsKt.mapOf(new Pair("display", display), new Pair("title1", title1), new Pair("title2", title2), new Pair("title3", title3), new Pair("body", body), new Pair("callout", callout), new Pair("subhead", subhead), new Pair("footnote", footnote), new Pair("caption", caption));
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
        TextStyle style = app.dispatch4.TextStyles.style(fontSize, fontWeight, fontFamily, lineHeight);
        return style;
    }

    /**
     * Style with the given font size and line height; the mask argument marks the defaulted constructor arguments (all but font size, weight, family and line height).
     */
    public static TextStyle createStyle(float size, float lineHeight, FontFamily fontFamily) {
        // Every style shares the BASE_FONT weight; only size, line height and family differ. Size
        // and line height are packed with the same call as in createBodyStyle.
        FontWeight fontWeight = AppTypography.BASE_FONT;
        long fontSize = TextUnitKt.getSp(size);
        long lineHeightValue = TextUnitKt.getSp(lineHeight);
        return app.dispatch4.TextStyles.style(fontSize, fontWeight, fontFamily, lineHeightValue);
    }
}
