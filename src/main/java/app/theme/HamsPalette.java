/*
 * Immutable set of theme colors; ColorPalettes builds one instance each for light and dark. Colors
 * are packed long values handled through Color3, plus one float for the wordmark's opacity and a
 * boolean that tells the variants apart. equals, hashCode and toString cover isDark and the other
 * 32 constructor values in constructor order, so two palettes built from the same values compare
 * equal. textMuted and surfaceVariant are copies set in the constructor and take no part in those
 * three methods.
 */
package app.theme;

import app.dispatch.Bits;

import graphics.Color3;

/**
 * Semantic colors of one theme variant of the Hams app.
 */
public final class HamsPalette {
    /**
     * Set true for DARK and false for LIGHT in ColorPalettes.
     */
    public final boolean isDark;

    /**
     * brand (light) and brandLift (dark) are the bases from which ColorPalettes blends line,
     * glassBorder and ambientA, so changing them also shifts those derived colors.
     */
    public final long brand;
    public final long brandDeep;
    public final long brandLift;
    public final long brandSoft;
    public final long brandTint;
    public final long gold;

    public final long paper;

    /**
     * surface is the base of glassBg, glassBgStrong, glassBgSoft and surfaceFloating in
     * ColorPalettes; surface2 is mirrored in surfaceVariant.
     */
    public final long surface;
    public final long surface2;
    public final long surface3;

    /**
     * text and muted are also exposed through getText and getMuted; muted is further copied into
     * textMuted.
     */
    public final long text;
    public final long muted;
    public final long onBrand;

    /**
     * In both palettes tickDelivered has the same value as muted and tickRead the same value as
     * gold.
     */
    public final long tickSent;
    public final long tickDelivered;
    public final long tickRead;
    public final long danger;
    public final long callEnd;
    public final long callAccept;

    /**
     * In the light palette navActive and navPill have their own hex values; in the dark one
     * navActive is white and navPill shares its hex with brandDeep.
     */
    public final long navActive;
    public final long navPill;
    public final long wordmark;
    /**
     * The only float field, 0.13 in light and 0.16 in dark; equals compares it with Float.compare,
     * which treats NaN as equal to itself and 0.0 as different from -0.0.
     */
    public final float wordmarkOpacity;

    /**
     * glassHighlight is white with reduced alpha; the fields after it come out of
     * ColorPalettes.blend.
     */
    public final long glassHighlight;
    public final long line;
    public final long glassBg;
    public final long glassBgStrong;
    public final long glassBgSoft;
    public final long glassBorder;
    public final long surfaceFloating;
    public final long ambientA;
    public final long ambientB;

    /**
     * Other names the screens read for two of the colors above: textMuted is muted, surfaceVariant
     * is surface2. They follow those fields, so equals and hashCode need not read them.
     */
    public final long textMuted;
    public final long surfaceVariant;

    /**
     * Thirty-one long parameters in a row, passed positionally by both ColorPalettes calls. Any
     * reordering here must be matched there and in equals, hashCode and toString.
     */
    public HamsPalette(boolean isDark, long brand, long brandDeep, long brandLift, long brandSoft, long brandTint,
            long gold, long paper, long surface, long surface2, long surface3, long text, long muted, long onBrand,
            long tickSent, long tickDelivered, long tickRead, long danger, long callEnd, long callAccept,
            long navActive, long navPill, long wordmark, float wordmarkOpacity, long glassHighlight, long line,
            long glassBg, long glassBgStrong, long glassBgSoft, long glassBorder, long surfaceFloating,
            long ambientA, long ambientB) {
        this.isDark = isDark;
        this.brand = brand;
        this.brandDeep = brandDeep;
        this.brandLift = brandLift;
        this.brandSoft = brandSoft;
        this.brandTint = brandTint;
        this.gold = gold;
        this.paper = paper;
        this.surface = surface;
        this.surface2 = surface2;
        this.surface3 = surface3;
        this.text = text;
        this.muted = muted;
        this.onBrand = onBrand;
        this.tickSent = tickSent;
        this.tickDelivered = tickDelivered;
        this.tickRead = tickRead;
        this.danger = danger;
        this.callEnd = callEnd;
        this.callAccept = callAccept;
        this.navActive = navActive;
        this.navPill = navPill;
        this.wordmark = wordmark;
        this.wordmarkOpacity = wordmarkOpacity;
        this.glassHighlight = glassHighlight;
        this.line = line;
        this.glassBg = glassBg;
        this.glassBgStrong = glassBgStrong;
        this.glassBgSoft = glassBgSoft;
        this.glassBorder = glassBorder;
        this.surfaceFloating = surfaceFloating;
        this.ambientA = ambientA;
        this.ambientB = ambientB;
        this.textMuted = muted;
        this.surfaceVariant = surface2;
    }

    /**
     * Get onBrand color
     */
    public long getOnBrand() { return this.onBrand; }

    /**
     * Get line color
     */
    public long getLine() { return this.line; }

    /**
     * Get brand color
     */
    public long getBrand() { return this.brand; }

    /**
     * Get muted color
     */
    public long getMuted() { return this.muted; }

    /**
     * Get surface color
     */
    public long getSurface() { return this.surface; }

    /**
     * Get text color
     */
    public long getText() { return this.text; }

    /**
     * hashCode must read no field this method ignores, or equal palettes could hash differently;
     * adding a new field to both keeps the contract.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and any other type, so equals(null) is false.
        if (!(o instanceof HamsPalette)) {
            return false;
        }
        HamsPalette other = (HamsPalette) o;
        return isDark == other.isDark && Color3.equal(brand, other.brand) && Color3.equal(brandDeep, other.brandDeep)
                && Color3.equal(brandLift, other.brandLift) && Color3.equal(brandSoft, other.brandSoft)
                && Color3.equal(brandTint, other.brandTint) && Color3.equal(gold, other.gold)
                && Color3.equal(paper, other.paper) && Color3.equal(surface, other.surface)
                && Color3.equal(surface2, other.surface2) && Color3.equal(surface3, other.surface3)
                && Color3.equal(text, other.text) && Color3.equal(muted, other.muted)
                && Color3.equal(onBrand, other.onBrand) && Color3.equal(tickSent, other.tickSent)
                && Color3.equal(tickDelivered, other.tickDelivered) && Color3.equal(tickRead, other.tickRead)
                && Color3.equal(danger, other.danger) && Color3.equal(callEnd, other.callEnd)
                && Color3.equal(callAccept, other.callAccept) && Color3.equal(navActive, other.navActive)
                && Color3.equal(navPill, other.navPill) && Color3.equal(wordmark, other.wordmark)
                && Float.compare(wordmarkOpacity, other.wordmarkOpacity) == 0
                && Color3.equal(glassHighlight, other.glassHighlight) && Color3.equal(line, other.line)
                && Color3.equal(glassBg, other.glassBg) && Color3.equal(glassBgStrong, other.glassBgStrong)
                && Color3.equal(glassBgSoft, other.glassBgSoft) && Color3.equal(glassBorder, other.glassBorder)
                && Color3.equal(surfaceFloating, other.surfaceFloating) && Color3.equal(ambientA, other.ambientA)
                && Color3.equal(ambientB, other.ambientB);
    }

    @Override
    public final int hashCode() {
        // The seed is isDark's hash times 31. Each following field is folded in, in equals order,
        // through Bits.mixLong or, for the float, Bits.mixFloat with 31.
        int result = Boolean.hashCode(isDark) * 31;
        int stable = Color3.stable;
        result = Bits.mixLong(brand, result, 31);
        result = Bits.mixLong(brandDeep, result, 31);
        result = Bits.mixLong(brandLift, result, 31);
        result = Bits.mixLong(brandSoft, result, 31);
        result = Bits.mixLong(brandTint, result, 31);
        result = Bits.mixLong(gold, result, 31);
        result = Bits.mixLong(paper, result, 31);
        result = Bits.mixLong(surface, result, 31);
        result = Bits.mixLong(surface2, result, 31);
        result = Bits.mixLong(surface3, result, 31);
        result = Bits.mixLong(text, result, 31);
        result = Bits.mixLong(muted, result, 31);
        result = Bits.mixLong(onBrand, result, 31);
        result = Bits.mixLong(tickSent, result, 31);
        result = Bits.mixLong(tickDelivered, result, 31);
        result = Bits.mixLong(tickRead, result, 31);
        result = Bits.mixLong(danger, result, 31);
        result = Bits.mixLong(callEnd, result, 31);
        result = Bits.mixLong(callAccept, result, 31);
        result = Bits.mixLong(navActive, result, 31);
        result = Bits.mixLong(navPill, result, 31);
        result = Bits.mixLong(wordmark, result, 31);
        result = Bits.mixFloat(wordmarkOpacity, result, 31);
        result = Bits.mixLong(glassHighlight, result, 31);
        result = Bits.mixLong(line, result, 31);
        result = Bits.mixLong(glassBg, result, 31);
        result = Bits.mixLong(glassBgStrong, result, 31);
        result = Bits.mixLong(glassBgSoft, result, 31);
        result = Bits.mixLong(glassBorder, result, 31);
        result = Bits.mixLong(surfaceFloating, result, 31);
        result = Bits.mixLong(ambientA, result, 31);
        // ambientB is added last without a further multiplier step, closing the chain.
        return Long.hashCode(ambientB) + result;
    }

    @Override
    public final String toString() {
        String brandText = Color3.describe(brand);
        String brandDeepText = Color3.describe(brandDeep);
        String brandLiftText = Color3.describe(brandLift);
        String brandSoftText = Color3.describe(brandSoft);
        String brandTintText = Color3.describe(brandTint);
        String goldText = Color3.describe(gold);
        String paperText = Color3.describe(paper);
        String surfaceText = Color3.describe(surface);
        String surface2Text = Color3.describe(surface2);
        String surface3Text = Color3.describe(surface3);
        String textText = Color3.describe(text);
        String mutedText = Color3.describe(muted);
        String onBrandText = Color3.describe(onBrand);
        String tickSentText = Color3.describe(tickSent);
        String tickDeliveredText = Color3.describe(tickDelivered);
        String tickReadText = Color3.describe(tickRead);
        String dangerText = Color3.describe(danger);
        String callEndText = Color3.describe(callEnd);
        String callAcceptText = Color3.describe(callAccept);
        String navActiveText = Color3.describe(navActive);
        String navPillText = Color3.describe(navPill);
        String wordmarkText = Color3.describe(wordmark);
        String glassHighlightText = Color3.describe(glassHighlight);
        String lineText = Color3.describe(line);
        String glassBgText = Color3.describe(glassBg);
        String glassBgStrongText = Color3.describe(glassBgStrong);
        String glassBgSoftText = Color3.describe(glassBgSoft);
        String glassBorderText = Color3.describe(glassBorder);
        String surfaceFloatingText = Color3.describe(surfaceFloating);
        String ambientAText = Color3.describe(ambientA);
        String ambientBText = Color3.describe(ambientB);
        // The output has the form "HamsPalette(isDark=false, brand=..., ..., ambientB=...)", with
        // each color's text from Color3.describe and the opacity printed as a float.
        StringBuilder builder = new StringBuilder("HamsPalette(isDark=");
        builder.append(isDark);
        builder.append(", brand=");
        builder.append(brandText);
        builder.append(", brandDeep=");
        // Each Bits.append call is given two field texts together with the labels that follow
        // them, so labels and values must stay paired in this order.
        Bits.append(builder, brandDeepText, ", brandLift=", brandLiftText, ", brandSoft=");
        Bits.append(builder, brandSoftText, ", brandTint=", brandTintText, ", gold=");
        Bits.append(builder, goldText, ", paper=", paperText, ", surface=");
        Bits.append(builder, surfaceText, ", surface2=", surface2Text, ", surface3=");
        Bits.append(builder, surface3Text, ", text=", textText, ", muted=");
        Bits.append(builder, mutedText, ", onBrand=", onBrandText, ", tickSent=");
        Bits.append(builder, tickSentText, ", tickDelivered=", tickDeliveredText, ", tickRead=");
        Bits.append(builder, tickReadText, ", danger=", dangerText, ", callEnd=");
        Bits.append(builder, callEndText, ", callAccept=", callAcceptText, ", navActive=");
        Bits.append(builder, navActiveText, ", navPill=", navPillText, ", wordmark=");
        builder.append(wordmarkText);
        builder.append(", wordmarkOpacity=");
        builder.append(wordmarkOpacity);
        builder.append(", glassHighlight=");
        Bits.append(builder, glassHighlightText, ", line=", lineText, ", glassBg=");
        Bits.append(builder, glassBgText, ", glassBgStrong=", glassBgStrongText, ", glassBgSoft=");
        Bits.append(builder, glassBgSoftText, ", glassBorder=", glassBorderText, ", surfaceFloating=");
        Bits.append(builder, surfaceFloatingText, ", ambientA=", ambientAText, ", ambientB=");
        // The ambientB text and the closing parenthesis finish the string.
        return Bits.appendAndBuild(builder, ambientBText, ")");
    }
}
