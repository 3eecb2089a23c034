package app.navigation;

import app.media3.PreviewKind;

/**
 * The switch table of DeepLinkHandler over a message's preview kind, by ordinal: images give 1,
 * videos 2 and PDFs 3; an unlisted kind gives 0.
 */
public final class RouteWhenMappings {
    public static final int[] $SwitchMap$app$media3$MediaKind;

    private RouteWhenMappings() {
    }

    static {
        int[] map = new int[PreviewKind.values().length];
        map[PreviewKind.IMAGE.ordinal()] = 1;
        map[PreviewKind.VIDEO.ordinal()] = 2;
        map[PreviewKind.PDF.ordinal()] = 3;
        $SwitchMap$app$media3$MediaKind = map;
    }
}
