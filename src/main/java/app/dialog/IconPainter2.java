package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Draws one of several stroke icons onto a PathDrawer, chosen by the index given at construction.
public final class IconPainter2 implements Function1 {
    /**
     * Branch selector read once per invoke call; set only by the constructor and never changed, so
     * one instance always adds the same shapes. Values 0 to 28 each have their own branch, and
     * every other int falls into the branch guarded by i != 28.
     */
    public final int $index;

    /**
     * No range check is made here. An out-of-range index such as -1 or 40 is accepted and later
     * draws the same three paths as the i != 28 branch.
     */
    public IconPainter2(int i) {
        this.$index = i;
    }

    /**
     * Raw Function1 entry point. The argument is cast to PathDrawer inside each branch, so a value
     * of another type fails with ClassCastException before anything is drawn. A null fails the
     * Kotlin null check and also draws nothing. The method works only by side effects on that
     * drawer.
     */
    @Override
    public final Object invoke(Object obj) {
        // Copied to a local once, so the if chain below tests a single value and at most one
        // branch runs per call.
        int i = this.$index;
        if (i == 0) {
            PathDrawer pathDrawer = (PathDrawer) obj;
            // Each branch repeats the same cast and null check rather than doing it once before
            // the chain. A branch must keep both before its first add call, or a bad argument
            // would surface inside PathDrawer instead.
            Intrinsics.checkNotNullParameter(pathDrawer, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer, "M12 20s-7.4-4.5-7.4-9.3A4.3 4.3 0 0 1 12 8.2a4.3 4.3 0 0 1 7.4 2.5C19.4 15.5 12 20 12 20z", false, false, 0.0f, 0.0f, 122);
        } else if (i == 1) {
            PathDrawer pathDrawer2 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer2, "$this$icon");
            // Same path data as index 0; only the two boolean flags (true, true) and the trailing
            // int (98 instead of 122) differ. Editing the string in one branch and not the other
            // makes the pair stop matching.
            app.dialog.PathDrawer.addPath(pathDrawer2, "M12 20s-7.4-4.5-7.4-9.3A4.3 4.3 0 0 1 12 8.2a4.3 4.3 0 0 1 7.4 2.5C19.4 15.5 12 20 12 20z", true, true, 0.0f, 0.0f, 98);
        } else if (i == 2) {
            PathDrawer pathDrawer3 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer3, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer3, "M6.6 4.4h10.8v15.2L12 15.6l-5.4 4z", false, false, 0.0f, 0.0f, 122);
        } else if (i == 3) {
            PathDrawer pathDrawer4 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer4, "$this$icon");
            // Pairs with index 2 in the same way as 1 pairs with 0: identical path string, flags
            // true and true, trailing int 98.
            app.dialog.PathDrawer.addPath(pathDrawer4, "M6.6 4.4h10.8v15.2L12 15.6l-5.4 4z", true, true, 0.0f, 0.0f, 98);
        } else if (i == 4) {
            PathDrawer pathDrawer5 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer5, "$this$icon");
            // The path string has two subpaths (lowercase m, then M), and both are added by this
            // one call.
            app.dialog.PathDrawer.addPath(pathDrawer5, "m6 6 12 12M18 6 6 18", false, false, 0.0f, 0.0f, 124);
        } else if (i == 5) {
            PathDrawer pathDrawer6 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer6, "$this$icon");
            // The three calls differ only in the first float, which steps 5.5, 12, 18.5 (6.5
            // apart). The second float stays 12 and the third stays 1.6.
            app.dialog.PathDrawer.addCircle(pathDrawer6, 5.5f, 12.0f, 1.6f, 48);
            app.dialog.PathDrawer.addCircle(pathDrawer6, 12.0f, 12.0f, 1.6f, 48);
            app.dialog.PathDrawer.addCircle(pathDrawer6, 18.5f, 12.0f, 1.6f, 48);
        } else if (i == 6) {
            PathDrawer pathDrawer7 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer7, "$this$icon");
            // The only branch here whose first flag is true while the second stays false, passed
            // together with trailing int 118.
            app.dialog.PathDrawer.addPath(pathDrawer7, "M7.6 4.9a1 1 0 0 1 1.52-.86l10.2 6.98a1 1 0 0 1 0 1.72L9.12 19.96A1 1 0 0 1 7.6 19.1z", true, false, 0.0f, 0.0f, 118);
        } else if (i == 7) {
            PathDrawer pathDrawer8 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer8, "$this$icon");
            // Index 16 uses a near-identical string with slightly shifted coordinates (9.5, 16,
            // 6.5 instead of 9.6, 16.2, 6.6), so the two are not interchangeable.
            app.dialog.PathDrawer.addPath(pathDrawer8, "m9.6 5.4 6.6 6.6-6.6 6.6", false, false, 0.0f, 0.0f, 120);
        } else if (i == 8) {
            PathDrawer pathDrawer9 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer9, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer9, "M7.4 3.6h-.7A2.9 2.9 0 0 0 3.8 6.9c0 7.4 5.9 13.3 13.3 13.3a2.9 2.9 0 0 0 3.3-2.9v-.7a1.5 1.5 0 0 0-1.1-1.45l-2.9-.8a1.5 1.5 0 0 0-1.55.55l-.75 1a11.6 11.6 0 0 1-5-5l1-.75a1.5 1.5 0 0 0 .55-1.55l-.8-2.9A1.5 1.5 0 0 0 7.4 3.6Z", false, false, 0.0f, 0.0f, 122);
        } else if (i == 9) {
            PathDrawer pathDrawer10 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer10, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer10, "M4 20h4L19 9a2.8 2.8 0 0 0-4-4L4 16v4Z", false, false, 0.0f, 0.0f, 120);
        } else if (i == 10) {
            PathDrawer pathDrawer11 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer11, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer11, "M4.5 11.2a7.5 7.5 0 0 1 15 0c0 4.1-3.4 7.4-7.5 7.4-1 0-2-.2-2.9-.6L4.6 19.4l1.2-3.6a7.3 7.3 0 0 1-1.3-4.6z", false, false, 0.0f, 0.0f, 122);
            // This second call passes 2.4f in the sixth argument position, which every single-path
            // branch leaves at 0.0f, and uses trailing int 60. Index 27 uses the same pattern with
            // 2.6f.
            app.dialog.PathDrawer.addPath(pathDrawer11, "M8.8 11.4h.01M12 11.4h.01M15.2 11.4h.01", false, false, 0.0f, 2.4f, 60);
        } else if (i == 11) {
            PathDrawer pathDrawer12 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer12, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer12, "M6.2 15.8V11a5.8 5.8 0 0 1 11.6 0v4.8l1.6 2.2H4.6z", false, false, 0.0f, 0.0f, 120);
            // Two separate addPath calls on one drawer add their shapes in the order written. The
            // second call uses trailing int 124 rather than the 120 of the first.
            app.dialog.PathDrawer.addPath(pathDrawer12, "M10 20.4a2.1 2.1 0 0 0 4 0", false, false, 0.0f, 0.0f, 124);
        } else if (i == 12) {
            PathDrawer pathDrawer13 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer13, "$this$icon");
            app.dialog.PathDrawer.addCircle(pathDrawer13, 12.0f, 12.0f, 8.4f, 56);
            // The circle's 8.4 matches this path's extent: it starts at y 3.6 and spans 16.8, i.e.
            // 12 − 8.4 to 12 + 8.4. Changing one without the other breaks the fit.
            app.dialog.PathDrawer.addPath(pathDrawer13, "M12 3.6a8.4 8.4 0 0 0 0 16.8z", true, false, 0.0f, 0.0f, 118);
        } else if (i == 13) {
            PathDrawer pathDrawer14 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer14, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer14, "M5 6.4c0-1.7 3.1-3 7-3s7 1.3 7 3-3.1 3-7 3-7-1.3-7-3z", false, false, 0.0f, 0.0f, 122);
            app.dialog.PathDrawer.addPath(pathDrawer14, "M5 6.4v11.2c0 1.7 3.1 3 7 3s7-1.3 7-3V6.4M5 12c0 1.7 3.1 3 7 3s7-1.3 7-3", false, false, 0.0f, 0.0f, 124);
        } else if (i == 14) {
            PathDrawer pathDrawer15 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer15, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer15, "M4 16.4V7.2a2 2 0 0 1 2-2h11a2 2 0 0 1 2 2v1.4M2.4 16.6h9.4", false, false, 0.0f, 0.0f, 120);
            // Calls the instance method directly instead of a static PathDrawer helper, with all
            // six arguments explicit. The last argument is false here, unlike the boolean
            // arguments passed to addPath elsewhere.
            pathDrawer15.addRoundRect(14.0f, 10.6f, 7.0f, 9.8f, 1.6f, false);
        } else if (i == 15) {
            PathDrawer pathDrawer16 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer16, "$this$icon");
            app.dialog.PathDrawer.addCircle(pathDrawer16, 12.0f, 12.0f, 8.8f, 56);
            app.dialog.PathDrawer.addPath(pathDrawer16, "M9.7 9.5a2.4 2.4 0 0 1 4.6.9c0 1.6-2.3 2.1-2.3 3.7", false, false, 0.0f, 0.0f, 120);
            // Third shape of this branch. It reuses the first float 12 from the outer circle but
            // sets 17 and 1.0 for the other two.
            app.dialog.PathDrawer.addCircle(pathDrawer16, 12.0f, 17.0f, 1.0f, 48);
        } else if (i == 16) {
            PathDrawer pathDrawer17 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer17, "$this$icon");
            // Differs from index 7 only in coordinates, as noted there.
            app.dialog.PathDrawer.addPath(pathDrawer17, "m9.5 5.5 6.5 6.5-6.5 6.5", false, false, 0.0f, 0.0f, 120);
        } else if (i == 17) {
            PathDrawer pathDrawer18 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer18, "$this$icon");
            app.dialog.PathDrawer.addCircle(pathDrawer18, 12.0f, 12.0f, 8.8f, 56);
            app.dialog.PathDrawer.addPath(pathDrawer18, "M12 11v5.6", false, false, 0.0f, 0.0f, 124);
            // Same outer circle as index 15 (12, 12, 8.8). The small circle sits at 7.9 with 1.05
            // instead of 17 with 1.0, and a straight path replaces the curve.
            app.dialog.PathDrawer.addCircle(pathDrawer18, 12.0f, 7.9f, 1.05f, 48);
        } else if (i == 18) {
            PathDrawer pathDrawer19 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer19, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer19, "M5.6 21V4", false, false, 0.0f, 0.0f, 124);
            app.dialog.PathDrawer.addPath(pathDrawer19, "M5.6 4.6c2.2-1.3 4.3-1.3 6.4 0s4.2 1.3 6.4 0v8.6c-2.2 1.3-4.3 1.3-6.4 0s-4.2-1.3-6.4 0", false, false, 0.0f, 0.0f, 120);
        } else if (i == 19) {
            PathDrawer pathDrawer20 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer20, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer20, "M15.6 4.6a1.9 1.9 0 0 1 2.7 2.7L8.6 17H6v-2.6z", false, false, 0.0f, 0.0f, 122);
            // The trailing int 126 appears only in this call.
            app.dialog.PathDrawer.addPath(pathDrawer20, "M13.8 6.4 16.4 9", false, false, 0.0f, 0.0f, 126);
        } else if (i == 20) {
            PathDrawer pathDrawer21 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer21, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer21, "M13.4 3.2H7.4A2.2 2.2 0 0 0 5.2 5.4v13.2a2.2 2.2 0 0 0 2.2 2.2h9.2a2.2 2.2 0 0 0 2.2-2.2V8.6z", false, false, 0.0f, 0.0f, 122);
            app.dialog.PathDrawer.addPath(pathDrawer21, "M13.2 3.4v5.2h5.4M8.8 13h6.4M8.8 16.6h4.4", false, false, 0.0f, 0.0f, 120);
        } else if (i == 21) {
            PathDrawer pathDrawer22 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer22, "$this$icon");
            app.dialog.PathDrawer.addCircle(pathDrawer22, 12.0f, 12.0f, 8.4f, 56);
            // Reuses the 12, 12, 8.4 circle of index 12, followed by a polyline path instead of a
            // filled one.
            app.dialog.PathDrawer.addPath(pathDrawer22, "M12 7.6V12l3 1.8", false, false, 0.0f, 0.0f, 120);
        } else if (i == 22) {
            PathDrawer pathDrawer23 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer23, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer23, "M7 5h6a3.5 3.5 0 0 1 0 7H7zM7 12h7a3.5 3.5 0 0 1 0 7H7z", false, false, 0.0f, 0.0f, 120);
        } else if (i == 23) {
            PathDrawer pathDrawer24 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer24, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer24, "M10 5h8M6 19h8M14 5l-4 14", false, false, 0.0f, 0.0f, 120);
        } else if (i == 24) {
            PathDrawer pathDrawer25 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer25, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer25, "M7 4v7a5 5 0 0 0 10 0V4M5 20h14", false, false, 0.0f, 0.0f, 120);
        } else if (i == 25) {
            PathDrawer pathDrawer26 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer26, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer26, "M16.5 6.5C15.6 5 14 4.5 12 4.5c-2.8 0-4.5 1.4-4.5 3.4 0 1.5.9 2.4 2.6 3M4 12h16M8 17c.8 1.7 2.4 2.5 4.4 2.5 2.9 0 4.6-1.5 4.6-3.6 0-.9-.3-1.6-.9-2.2", false, false, 0.0f, 0.0f, 120);
        } else if (i == 26) {
            PathDrawer pathDrawer27 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer27, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer27, "m6.5 16 5.5-12 5.5 12M8.6 11.5h6.8", false, false, 0.0f, 0.0f, 120);
        } else if (i == 27) {
            PathDrawer pathDrawer28 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer28, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer28, "m14.5 4.5 5 5-8.2 8.2H6.3v-5z", false, false, 0.0f, 0.0f, 120);
            // Like the second call for index 10, this passes a non-zero sixth argument (2.6f) with
            // trailing int 60.
            app.dialog.PathDrawer.addPath(pathDrawer28, "M4 20.5h16", false, false, 0.0f, 2.6f, 60);
        } else if (i != 28) {
            PathDrawer pathDrawer29 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer29, "$this$icon");
            // Three paths are added in sequence. The first and last use trailing int 124 and the
            // middle one uses 120.
            app.dialog.PathDrawer.addPath(pathDrawer29, "M3 3l18 18", false, false, 0.0f, 0.0f, 124);
            app.dialog.PathDrawer.addPath(pathDrawer29, "M10.6 5.1A10 10 0 0 1 12 5c5 0 8.5 4.5 9.5 7a13 13 0 0 1-2.4 3.5M6.6 6.6C4.6 8 3.2 10 2.5 12c1 2.5 4.5 7 9.5 7 1.7 0 3.2-.5 4.5-1.3", false, false, 0.0f, 0.0f, 120);
            app.dialog.PathDrawer.addPath(pathDrawer29, "M9.9 9.9a3 3 0 0 0 4.2 4.2", false, false, 0.0f, 0.0f, 124);
        } else {
            // Reached only when the index is exactly 28, because every value 0 to 27 matched
            // earlier and all others were taken by the i != 28 test.
            PathDrawer pathDrawer30 = (PathDrawer) obj;
            Intrinsics.checkNotNullParameter(pathDrawer30, "$this$icon");
            app.dialog.PathDrawer.addPath(pathDrawer30, "M9 3h6l-.7 5.2 3.2 3.2-2 2H14l-2 6-2-6H8.5l-2-2 3.2-3.2z", false, false, 0.0f, 0.0f, 122);
        }
        // Returned on every path that does not throw, as Kotlin expects from a Function1 typed to
        // Unit. Callers get no value that reflects which branch ran.
        return Unit.INSTANCE;
    }
}
