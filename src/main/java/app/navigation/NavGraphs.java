package app.navigation;

import app.theme.BrandColors;
import app.whisper.WhisperMapper;

import ui.visibility.b1_2;
import ui.visibility.g0_2;
import ui.visibility.l0_2;
import ui.visibility.m0_2;
import ui.visibility.z0_2;

import h1.r_2;
import h1.t1_2;

public abstract class NavGraphs {
    public static final r_2 navStyle = BrandColors.BRAND;

    /**
     * Both the fade and the slide get their own p(220, 2, style) spec with identical arguments.
     * Changing one timing without the other makes the two parts diverge.
     */
    public static l0_2 buildWideGraph() {
        r_2 style = NavGraphs.navStyle;
        l0_2 fade = g0_2.a(h1.d_2.p(220, 2, style), 2);
        t1_2 spec = h1.d_2.p(220, 2, style);
        WhisperMapper offset = new WhisperMapper(9);
        e3.d_2 slide = new e3.d_2(1, offset);
        return fade.a(new l0_2(new b1_2(null, new z0_2(slide, spec), null, null, null, 61)));
    }

    /**
     * Unlike the wide graph, the fade here uses p(120, 6, null) while the slide uses p(120, 2,
     * navStyle).
     */
    public static m0_2 buildNarrowGraph() {
        m0_2 fade = g0_2.b(h1.d_2.p(120, 6, null), 2);
        t1_2 outSpec = h1.d_2.p(120, 2, navStyle);
        WhisperMapper offset = new WhisperMapper(10);
        e3.d_2 slide = new e3.d_2(3, offset);
        return fade.a(new m0_2(new b1_2(null, new z0_2(slide, outSpec), null, null, null, 61)));
    }
}
