/*
 * Holds fixed catalogues of chat background styles, built once at class load, and turns a stored
 * style id back into one of them. The static initializer fills the pattern, colour and gradient
 * lists and joins them into allStyles in that order. findStyle only reads these lists and never
 * changes them. An id that is null, unknown, or a custom id whose image is not available resolves
 * to the first pattern entry.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class BackgroundStyles {
    public static final List allStyles;
    public static final List colorStyles;
    public static final List gradientStyles;
    public static final List patternStyles;

    static {
        // The first entry here ("none") is what findStyle returns for anything it cannot resolve,
        // so reordering this list changes every fallback.
        List patterns = CollectionsKt.listOf((Object[]) new Wallpaper[]{new Wallpaper("none", "ورق صافٍ", WallpaperKind.NONE, 0L, 0L, 0L, 56), new Wallpaper("haram", "زخرفة", WallpaperKind.PATTERN, 0L, 0L, 0L, 56), new Wallpaper("nujoom", "نجوم", WallpaperKind.PATTERN, 0L, 0L, 0L, 56), new Wallpaper("mawj", "موج", WallpaperKind.PATTERN, 0L, 0L, 0L, 56), new Wallpaper("tadarruj", "تدرّج", WallpaperKind.PATTERN, 0L, 0L, 0L, 56)});
        patternStyles = patterns;
        List colors = CollectionsKt.listOf((Object[]) new Wallpaper[]{new Wallpaper("color-anbari", "عنّابي", WallpaperKind.COLOR, 4287239480L, 0L, 0L, 48), new Wallpaper("color-dhahabi", "ذهبي", WallpaperKind.COLOR, 4291404327L, 0L, 0L, 48), new Wallpaper("color-zaytooni", "زيتوني", WallpaperKind.COLOR, 4283395922L, 0L, 0L, 48), new Wallpaper("color-samawi", "سماوي", WallpaperKind.COLOR, 4282347423L, 0L, 0L, 48), new Wallpaper("color-banafsaji", "بنفسجي", WallpaperKind.COLOR, 4285353103L, 0L, 0L, 48), new Wallpaper("color-turabi", "ترابي", WallpaperKind.COLOR, 4288441151L, 0L, 0L, 48)});
        colorStyles = colors;
        List gradients = CollectionsKt.listOf((Object[]) new Wallpaper[]{new Wallpaper("grad-fajr", "فجر", WallpaperKind.GRADIENT, 0L, 4287239480L, 4291404327L, 8), new Wallpaper("grad-ghuroob", "غروب", WallpaperKind.GRADIENT, 0L, 4290004255L, 4285353103L, 8), new Wallpaper("grad-bahr", "بحر", WallpaperKind.GRADIENT, 0L, 4282347423L, 4283395922L, 8), new Wallpaper("grad-lail", "ليل", WallpaperKind.GRADIENT, 0L, 4281018954L, 4287239480L, 8), new Wallpaper("grad-nakheel", "نخيل", WallpaperKind.GRADIENT, 0L, 4283395922L, 4291404327L, 8), new Wallpaper("grad-warda", "وردة", WallpaperKind.GRADIENT, 0L, 4290925690L, 4292915360L, 8)});
        gradientStyles = gradients;
        // The join order sets the search order in findStyle, patterns first and gradients last;
        // the ids across the three lists are distinct, so a lookup finds at most one match.
        allStyles = CollectionsKt.plus(CollectionsKt.plus(patterns, colors), gradients);
    }

    /**
     * Resolves in two ways. An id with the "custom:" prefix becomes a new CUSTOM wallpaper only
     * when its bare name is listed in images. Any other id is searched for linearly in allStyles.
     * For example, "custom:a.jpg" with images ["a.jpg"] gives a CUSTOM entry that keeps the full
     * prefixed id, while the same id with an empty images list gives the "none" pattern.
     */
    public static final Wallpaper findStyle(String styleId, List images) {
        Intrinsics.checkNotNullParameter(images, "images");
        List fallback = patternStyles;
        if (styleId != null && StringsKt.startsWith(styleId, "custom:", false)) {
            // The prefix is stripped before the lookup, so images must hold bare names, not
            // "custom:"-prefixed ids.
            if (images.contains(StringsKt.removePrefix(styleId, "custom:"))) {
                return new Wallpaper(styleId, "صورتي", WallpaperKind.CUSTOM, 0L, 0L, 0L, 56);
            }
            return (Wallpaper) CollectionsKt.first(fallback);
        }
        // A null styleId skips the prefix branch and reaches this scan, where it matches no
        // catalogue id and so falls back below.
        Object found = null;
        Iterator it = allStyles.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object candidate = it.next();
            if (Intrinsics.areEqual(((Wallpaper) candidate).wallpaperId, styleId)) {
                found = candidate;
                break;
            }
        }
        Wallpaper wallpaper = (Wallpaper) found;
        // No match gives the first pattern entry rather than null, so callers always receive a
        // usable wallpaper.
        return wallpaper == null ? (Wallpaper) CollectionsKt.first(fallback) : wallpaper;
    }
}
