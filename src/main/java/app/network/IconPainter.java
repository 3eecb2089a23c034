/*
 * Bundles several one-argument lambdas into a single Function1 class and picks the body by the id
 * fixed at construction. Id 0 configures a kotlinx.serialization JsonBuilder and id 1 is a
 * predicate over okhttp cookies. Every other id casts its argument to PathDrawer, appends circles,
 * rounded rectangles and path-data strings to it, and returns Unit. The argument type must match
 * the id, because each branch casts before anything else, so a mismatch throws ClassCastException.
 * Any id outside 0–28 falls through to the default drawing.
 */
package app.network;

import app.dialog.PathDrawer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;

public final class IconPainter implements Function1 {
    // Selects which of the shared lambda bodies runs.
    public final int id;

    /**
     * id is final, so an instance always runs the same branch; each lambda body needs its own
     * instance with its own id.
     */
    public IconPainter(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 28 have explicit branches. Every other value, negatives included, takes the
        // default branch.
        switch (id) {
            case 0:
                // Each branch casts before the null check, so a wrong argument type throws
                // ClassCastException. A null argument passes the cast and is then stopped by
                // checkNotNullParameter.
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Lets decoding succeed when the input carries keys that match no property of the
                // target class; such keys are dropped instead of raising an error.
                jsonBuilder.setIgnoreUnknownKeys(true);
                // With explicitNulls false, the encoder leaves out properties whose value is null,
                // and a missing nullable property decodes to null instead of failing.
                jsonBuilder.setExplicitNulls(false);
                // Configuration happens purely as a side effect on the builder, so only Unit is
                // returned.
                return Unit.INSTANCE;
            case 1:
                // Unlike every other branch, this one returns a boxed Boolean, so id 1 suits only
                // callers that expect a predicate over cookies.
                okhttp3.Cookie it = (okhttp3.Cookie) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keeps every cookie except those named "hams_trust", compared case-sensitively.
                return Boolean.valueOf(!Intrinsics.areEqual(it.name(), "hams_trust"));
            case 2:
                PathDrawer icon = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon, "$this$icon");
                // The drawing branches only append shapes to the receiver in call order and never
                // read it back. How the shapes end up combined is left to PathDrawer.
                PathDrawer.addCircle(icon, 11.0f, 11.0f, 7.0f, 56);
                PathDrawer.addPath(icon, "m20 20-3.2-3.2", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 3:
                PathDrawer pathDrawer = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer, "$this$icon");
                PathDrawer.addPath(pathDrawer, "m6 9.4 6 6 6-6", false, false, 0.0f, 0.0f, 120);
                return Unit.INSTANCE;
            case 4:
                PathDrawer icon2 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon2, "$this$icon");
                // Cases 4 and 14 are the only addPath calls in this class that pass true as the
                // first flag; every other path here passes false.
                PathDrawer.addPath(icon2, "M3.4 20.4 21 12 3.4 3.6l.02 6.53L15 12 3.42 13.87z", true, false, 0.0f, 0.0f, 118);
                return Unit.INSTANCE;
            case 5:
                PathDrawer pathDrawer2 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer2, "$this$icon");
                PathDrawer.addPath(pathDrawer2, "M12 5.4v13.2M5.4 12h13.2", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 6:
                PathDrawer icon3 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon3, "$this$icon");
                PathDrawer.addPath(icon3, "M4 8.6h2.6l1.3-2.2h8.2l1.3 2.2H20a1.4 1.4 0 0 1 1.4 1.4v7.4A1.4 1.4 0 0 1 20 19H4a1.4 1.4 0 0 1-1.4-1.4V10A1.4 1.4 0 0 1 4 8.6Z", false, false, 0.0f, 0.0f, 122);
                PathDrawer.addCircle(icon3, 12.0f, 13.4f, 3.2f, 56);
                return Unit.INSTANCE;
            case 7:
                PathDrawer icon4 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon4, "$this$icon");
                // addRoundRect is called on the instance and takes no trailing int, unlike the
                // static addCircle and addPath helpers used alongside it.
                icon4.addRoundRect(3.0f, 4.6f, 18.0f, 14.8f, 2.4f, false);
                PathDrawer.addCircle(icon4, 8.4f, 9.6f, 1.6f, 56);
                PathDrawer.addPath(icon4, "m3.6 17.2 4.6-4.4 3.4 3.2 3-2.8 5.8 5.2", false, false, 0.0f, 0.0f, 120);
                return Unit.INSTANCE;
            case 8:
                PathDrawer icon5 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon5, "$this$icon");
                icon5.addRoundRect(5.4f, 3.0f, 14.0f, 18.0f, 2.8f, false);
                PathDrawer.addCircle(icon5, 12.4f, 10.0f, 2.6f, 56);
                PathDrawer.addPath(icon5, "M8.6 16.7c.6-1.9 2.1-2.9 3.8-2.9s3.2 1 3.8 2.9", false, false, 0.0f, 0.0f, 124);
                // One string with three move commands yields three separate subpaths in a single
                // call.
                PathDrawer.addPath(icon5, "M3.6 7.6h3.2M3.6 12h3.2M3.6 16.4h3.2", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 9:
                PathDrawer icon6 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon6, "$this$icon");
                PathDrawer.addCircle(icon6, 17.6f, 5.8f, 2.4f, 56);
                PathDrawer.addCircle(icon6, 6.4f, 12.0f, 2.4f, 56);
                PathDrawer.addCircle(icon6, 17.6f, 18.2f, 2.4f, 56);
                // The second M starts a new subpath, so the two segments are not joined to each
                // other.
                PathDrawer.addPath(icon6, "m8.5 10.8 7-3.8M8.5 13.2l7 3.8", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 10:
                PathDrawer pathDrawer3 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer3, "$this$icon");
                PathDrawer.addPath(pathDrawer3, "M12 4.2c4.6 0 8.2 3.1 8.2 7s-3.6 7-8.2 7c-1 0-2-.15-2.9-.43L5 19.6l1.1-3.4C4.8 14.9 3.8 13.1 3.8 11.2c0-3.9 3.6-7 8.2-7Z", false, false, 0.0f, 0.0f, 122);
                return Unit.INSTANCE;
            case 11:
                PathDrawer pathDrawer4 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer4, "$this$icon");
                PathDrawer.addPath(pathDrawer4, "M7.4 3.6h-.7A2.9 2.9 0 0 0 3.8 6.9c0 7.4 5.9 13.3 13.3 13.3a2.9 2.9 0 0 0 3.3-2.9v-.7a1.5 1.5 0 0 0-1.1-1.45l-2.9-.8a1.5 1.5 0 0 0-1.55.55l-.75 1a11.6 11.6 0 0 1-5-5l1-.75a1.5 1.5 0 0 0 .55-1.55l-.8-2.9A1.5 1.5 0 0 0 7.4 3.6Z", false, false, 0.0f, 0.0f, 122);
                return Unit.INSTANCE;
            case 12:
                PathDrawer icon7 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon7, "$this$icon");
                icon7.addRoundRect(2.8f, 6.0f, 12.6f, 12.0f, 3.0f, false);
                PathDrawer.addPath(icon7, "m15.4 10.6 4.4-2.35a.8.8 0 0 1 1.2.7v6.1a.8.8 0 0 1-1.2.7l-4.4-2.35z", false, false, 0.0f, 0.0f, 122);
                return Unit.INSTANCE;
            case 13:
                PathDrawer icon8 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon8, "$this$icon");
                PathDrawer.addCircle(icon8, 12.0f, 8.0f, 3.4f, 56);
                PathDrawer.addPath(icon8, "M5 20c0-3.6 3.1-5.6 7-5.6s7 2 7 5.6", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 14:
                PathDrawer icon9 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon9, "$this$icon");
                PathDrawer.addPath(icon9, "M12 8.4c-3 0-5.9.7-8.4 2A2 2 0 0 0 2.5 12v1.9a1.5 1.5 0 0 0 2 1.4l2.6-1a1.5 1.5 0 0 0 .95-1.4v-1.2c1.25-.4 2.6-.6 3.95-.6s2.7.2 3.95.6v1.2c0 .62.38 1.18.95 1.4l2.6 1a1.5 1.5 0 0 0 2-1.4V12a2 2 0 0 0-1.1-1.6A18.9 18.9 0 0 0 12 8.4Z", true, false, 0.0f, 0.0f, 118);
                return Unit.INSTANCE;
            case 15:
                PathDrawer pathDrawer5 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer5, "$this$icon");
                // One of only two addRoundRect calls in this class with true as the last argument;
                // the other is the second rectangle of case 22.
                pathDrawer5.addRoundRect(9.0f, 2.6f, 6.0f, 11.2f, 3.0f, true);
                PathDrawer.addPath(pathDrawer5, "M5.4 11.4a6.6 6.6 0 0 0 13.2 0", false, false, 0.0f, 0.0f, 124);
                PathDrawer.addPath(pathDrawer5, "M12 18v3.2M8.8 21.4h6.4", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 16:
                PathDrawer pathDrawer6 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer6, "$this$icon");
                pathDrawer6.addRoundRect(9.0f, 9.0f, 11.0f, 11.0f, 2.5f, false);
                PathDrawer.addPath(pathDrawer6, "M5 15V6a2 2 0 0 1 2-2h8", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 17:
                PathDrawer pathDrawer7 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer7, "$this$icon");
                PathDrawer.addPath(pathDrawer7, "M15 5.6a3 3 0 0 0-6 0v4.1M9 12.4a3 3 0 0 0 4.6 1.9", false, false, 0.0f, 0.0f, 124);
                // Starts with the same move and arc as case 15's second path but ends at a
                // different point, and it adds a second subpath in the same string.
                PathDrawer.addPath(pathDrawer7, "M5.4 11.4a6.6 6.6 0 0 0 9.7 5.4M18.6 11.4a6.5 6.5 0 0 1-.5 2.4", false, false, 0.0f, 0.0f, 124);
                // Same string as the last path of case 15, so editing one without the other makes
                // the two icons differ in this part.
                PathDrawer.addPath(pathDrawer7, "M12 18v3.2M8.8 21.4h6.4", false, false, 0.0f, 0.0f, 124);
                PathDrawer.addPath(pathDrawer7, "m3.6 3.4 16.8 17", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 18:
                PathDrawer pathDrawer8 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer8, "$this$icon");
                PathDrawer.addPath(pathDrawer8, "M8.6 6h6.8a3 3 0 0 1 3 3v3.4M18.4 15.6a3 3 0 0 1-3 2.4H5.8a3 3 0 0 1-3-3V9a3 3 0 0 1 2.2-2.9", false, false, 0.0f, 0.0f, 120);
                PathDrawer.addPath(pathDrawer8, "m18.4 10.6 2.6-1.4v5.6l-2.6-1.4", false, false, 0.0f, 0.0f, 122);
                // Identical to the last path of case 17; both branches add this diagonal after
                // their other shapes.
                PathDrawer.addPath(pathDrawer8, "m3.6 3.4 16.8 17", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 19:
                PathDrawer pathDrawer9 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer9, "$this$icon");
                PathDrawer.addPath(pathDrawer9, "M4 9.4h3.2L12 5.4v13.2L7.2 14.6H4z", false, false, 0.0f, 0.0f, 122);
                PathDrawer.addPath(pathDrawer9, "M15.6 9.2a4 4 0 0 1 0 5.6M18.2 6.6a7.6 7.6 0 0 1 0 10.8", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 20:
                PathDrawer pathDrawer10 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer10, "$this$icon");
                // Same first path as case 19; only the second path differs, so edits meant for
                // both icons belong in both branches.
                PathDrawer.addPath(pathDrawer10, "M4 9.4h3.2L12 5.4v13.2L7.2 14.6H4z", false, false, 0.0f, 0.0f, 122);
                PathDrawer.addPath(pathDrawer10, "m16.2 9.6 4.2 4.8M20.4 9.6l-4.2 4.8", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 21:
                PathDrawer pathDrawer11 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer11, "$this$icon");
                PathDrawer.addPath(pathDrawer11, "M4.2 9.4a8 8 0 0 1 13.4-3.2l2 2", false, false, 0.0f, 0.0f, 120);
                PathDrawer.addPath(pathDrawer11, "M19.8 14.6a8 8 0 0 1-13.4 3.2l-2-2", false, false, 0.0f, 0.0f, 120);
                PathDrawer.addPath(pathDrawer11, "M19.8 3.6v4.6h-4.6M4.2 20.4v-4.6h4.6", false, false, 0.0f, 0.0f, 120);
                return Unit.INSTANCE;
            case 22:
                PathDrawer icon10 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon10, "$this$icon");
                icon10.addRoundRect(2.8f, 5.0f, 18.4f, 14.0f, 2.6f, false);
                icon10.addRoundRect(12.2f, 11.4f, 6.4f, 4.8f, 1.2f, true);
                return Unit.INSTANCE;
            case 23:
                PathDrawer pathDrawer12 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer12, "$this$icon");
                PathDrawer.addPath(pathDrawer12, "M7 17 17 7M9 7h8v8", false, false, 0.0f, 0.0f, 120);
                return Unit.INSTANCE;
            case 24:
                PathDrawer pathDrawer13 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer13, "$this$icon");
                PathDrawer.addPath(pathDrawer13, "M14 4h4a2 2 0 0 1 2 2v12a2 2 0 0 1-2 2h-4", false, false, 0.0f, 0.0f, 124);
                PathDrawer.addPath(pathDrawer13, "M10 8 6 12l4 4M6 12h9", false, false, 0.0f, 0.0f, 120);
                return Unit.INSTANCE;
            case 25:
                PathDrawer pathDrawer14 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer14, "$this$icon");
                PathDrawer.addPath(pathDrawer14, "M17 7 7 17M15 17H7V9", false, false, 0.0f, 0.0f, 120);
                return Unit.INSTANCE;
            case 26:
                PathDrawer icon11 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(icon11, "$this$icon");
                PathDrawer.addCircle(icon11, 12.0f, 12.0f, 9.0f, 56);
                PathDrawer.addPath(icon11, "M12 7.4v5.2", false, false, 0.0f, 0.0f, 124);
                // A separate call holding a horizontal segment only 0.01 long, kept apart from the
                // vertical line above rather than appended to its string.
                PathDrawer.addPath(icon11, "M12 16.4h.01", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 27:
                PathDrawer pathDrawer15 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer15, "$this$icon");
                PathDrawer.addCircle(pathDrawer15, 12.0f, 12.0f, 8.0f, 24);
                PathDrawer.addPath(pathDrawer15, "M12 7.5V12l3 1.8", false, false, 0.0f, 0.0f, 124);
                return Unit.INSTANCE;
            case 28:
                PathDrawer pathDrawer16 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer16, "$this$icon");
                // Draws one open polyline through three points; the default branch below does the
                // same with different points.
                PathDrawer.addPath(pathDrawer16, "m5 12.5 4.5 4.5L19 7", false, false, 0.0f, 0.0f, 120);
                return Unit.INSTANCE;
            // Reached by id 29 and by any id outside 0–28, so an unexpected id draws this shape
            // rather than failing.
            default:
                PathDrawer pathDrawer17 = (PathDrawer) obj;
                Intrinsics.checkNotNullParameter(pathDrawer17, "$this$icon");
                PathDrawer.addPath(pathDrawer17, "m3 12.6 4 4L15.5 7.5", false, false, 0.0f, 0.0f, 120);
                return Unit.INSTANCE;
        }
    }
}
