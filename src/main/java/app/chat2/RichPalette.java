/*
 * Value type holding three colour maps and three packed colour longs for rich-text rendering, with
 * equals, hashCode and toString built over all six fields. The static block builds shared lookup
 * tables once when the class loads. Marker colours come from RichText.softColorNames, and the
 * other three tables come from the vivid names, each built through ChatComposables.buildPalette
 * with five long constants. defaultLink is converted from a single long through Color2.fromArgb.
 */
package app.chat2;

import app.dispatch.Bits;
import app.richtext.RichText;
import graphics.Color2;
import graphics.Color3;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RichPalette {
    /**
     * Refers to RichText.vividColorNames and supplies the keys for three of the four static
     * tables.
     */
    public static final List baseColors;
    public static final Map markerColors;
    public static final Map textColors;
    public static final Map onMarkerColors;
    public static final Map accentColors;
    public static final long defaultLink;
    public final Map text;
    public final Map onMarker;
    public final Map marker;
    public final long markerInk;
    public final long link;
    public final long accent;

    static {
        baseColors = RichText.vividColorNames;
        markerColors = ChatComposables.buildPalette(RichText.softColorNames, 4294501276L, 4292276699L, 4292143355L, 4294234080L, 4293254139L);
        // These tables read baseColors, so baseColors must be assigned before them in this block.
        textColors = ChatComposables.buildPalette(baseColors, 4288891490L, 4279729783L, 4281955787L, 4290018074L, 4286929331L);
        onMarkerColors = ChatComposables.buildPalette(baseColors, 4286788939L, 4279131223L, 4280965020L, 4285220619L, 4284759183L);
        accentColors = ChatComposables.buildPalette(baseColors, 4294955228L, 4289261798L, 4291813631L, 4294959782L, 4293515007L);
        defaultLink = Color2.fromArgb(4279898388L);
    }

    public RichPalette(Map text, Map onMarker, Map marker, long markerInk, long link, long accent) {
        // Null maps are rejected at construction, so equals and hashCode can call methods on these
        // maps without null checks.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onMarker, "onMarker");
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.text = text;
        this.onMarker = onMarker;
        this.marker = marker;
        this.markerInk = markerInk;
        this.link = link;
        this.accent = accent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RichPalette)) {
            return false;
        }
        RichPalette richPalette = (RichPalette) other;
        if (!Intrinsics.areEqual(this.text, richPalette.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onMarker, richPalette.onMarker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marker, richPalette.marker)) {
            return false;
        }
        // The three packed colours are compared through Color3.equal after the maps, and the first
        // mismatch returns false.
        if (!Color3.equal(this.markerInk, richPalette.markerInk)) {
            return false;
        }
        if (!Color3.equal(this.link, richPalette.link)) {
            return false;
        }
        return Color3.equal(this.accent, richPalette.accent);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the same order that equals compares them, maps first and then
        // colours. Each fold step receives 31, and the accent hash is added last.
        int result = this.text.hashCode() * 31;
        int withOnMarker = Bits.hashCombine(this.onMarker, result, 31);
        int withMarker = Bits.hashCombine(this.marker, withOnMarker, 31);
        int colorSeed = Color3.stable;
        int withInk = Bits.hashLong(this.markerInk, withMarker, 31);
        int withLink = Bits.hashLong(this.link, withInk, 31);
        return Long.hashCode(this.accent) + withLink;
    }

    @Override
    public final String toString() {
        // Each packed colour is formatted by Color3.describe, not printed as a raw long.
        String inkText = Color3.describe(this.markerInk);
        String linkText = Color3.describe(this.link);
        String accentText = Color3.describe(this.accent);
        return "RichPalette(text=" + this.text + ", onMarker=" + this.onMarker + ", marker=" + this.marker
                + ", markerInk=" + inkText + ", link=" + linkText + ", accent=" + accentText + ")";
    }
}
