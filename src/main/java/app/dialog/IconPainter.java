/*
 * Turns a fixed integer into a series of drawing calls on a PathDrawer. Each instance is built
 * with one index, and each call of invoke casts its argument to PathDrawer, rejects null, and then
 * makes that index's addPath, addCircle and addRoundRect calls in order before returning Unit.
 * Indices 0 to 28 each have their own branch, and every other value, negative ones included, goes
 * to the default branch. Nothing is stored between calls, so invoking the same instance again
 * repeats the same calls on whatever receiver it is given. Shapes are given either as SVG-style
 * path strings or as circle and rectangle numbers, with coordinates roughly between 2 and 22 and
 * many shapes centred on the point 12,12.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Draws the line icon chosen by iconIndex into the receiving IconBuilder; any unknown index draws the eye icon.
public final class IconPainter implements Function1 {
    /**
     * Public and final, so callers can read which drawing an instance makes but cannot change it
     * after construction.
     */
    public final int iconIndex;

    /**
     * No range check is done here; a value outside 0 to 28 is only noticed when invoke runs, and
     * it then silently picks the default drawing.
     */
    public IconPainter(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    /**
     * The Object signature comes from the raw Function1 interface. A receiver of another type
     * fails with ClassCastException at the cast. A null receiver passes the cast but is rejected
     * by the null check right after it, before anything is drawn.
     */
    @Override
    public final Object invoke(Object receiver) {
        // Each case casts and checks the receiver on its own and ends with break, so no branch
        // falls through into the next one. A new icon needs its own case, cast, check and break.
        switch (iconIndex) {
            case 0:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // In every addPath call in this class the middle arguments are false, false,
                    // 0, 0, except in case 12, where the first flag is true. In all the others
                    // only the path string and the last int change.
                    app.dialog.PathDrawer.addPath(builder, "m3 12.6 4 4L15.5 7.5", false, false, 0.0F, 0.0F, 120);
                    app.dialog.PathDrawer.addPath(builder, "m11 16.6 1.4 1.4L23 7.5", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 1:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // Mirror image of case 2 about x = 12: 9 becomes 15, 4 becomes 20, and the
                    // arc's sweep flag flips from 1 to 0. Keep both cases in step when you edit
                    // either one.
                    app.dialog.PathDrawer.addPath(builder, "M9 14 4 9l5-5", false, false, 0.0F, 0.0F, 120);
                    app.dialog.PathDrawer.addPath(builder, "M4 9h10a6 6 0 0 1 6 6v4", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 2:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addPath(builder, "M15 14l5-5-5-5", false, false, 0.0F, 0.0F, 120);
                    app.dialog.PathDrawer.addPath(builder, "M20 9H10a6 6 0 0 0-6 6v4", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 3:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // Almost the same as case 6. The radius is 8.6 here against 8.5 there. The
                    // polyline runs 8.4,12.3 to 10.9,14.8 to 15.6,9.7 here, against 8.4,12.2 to
                    // 11,14.8 to 15.6,9.8 there.
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 12.0F, 8.6F, 56);
                    app.dialog.PathDrawer.addPath(builder, "m8.4 12.3 2.5 2.5 4.7-5.1", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 4:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 12.0F, 8.5F, 56);
                    // The relative move of 11.6 on both axes takes the line from 6.2,6.2 to
                    // 17.8,17.8. Each end lies 5.8 × √2 ≈ 8.2 from the centre, just inside the 8.5
                    // circle.
                    app.dialog.PathDrawer.addPath(builder, "m6.2 6.2 11.6 11.6", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 5:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // The z closes the outer outline. The second path stays open: it goes up from
                    // y 20.5 to 15.1, across 4.8, and back down to 20.5, so both of its ends sit
                    // on the outline's bottom edge, which the h-13 draws at y 20.5.
                    app.dialog.PathDrawer.addPath(builder, "M4 10.5 12 4l8 6.5V19a1.5 1.5 0 0 1-1.5 1.5h-13A1.5 1.5 0 0 1 4 19z", false, false, 0.0F, 0.0F, 122);
                    app.dialog.PathDrawer.addPath(builder, "M9.6 20.5v-5.4h4.8v5.4", false, false, 0.0F, 0.0F, 122);
                    break;
                }
            case 6:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 12.0F, 8.5F, 56);
                    app.dialog.PathDrawer.addPath(builder, "m8.4 12.2 2.6 2.6 4.6-5", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 7:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // The two 1.1-radius circles sit 3 units on either side of x = 12. The curve
                    // below them starts at x 8.2 and ends at 8.2 + 7.6 = 15.8, so it is also
                    // balanced about x = 12.
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 12.0F, 9.0F, 56);
                    app.dialog.PathDrawer.addCircle(builder, 9.0F, 10.0F, 1.1F, 48);
                    app.dialog.PathDrawer.addCircle(builder, 15.0F, 10.0F, 1.1F, 48);
                    app.dialog.PathDrawer.addPath(builder, "M8.2 14.4c1.4 1.7 6.2 1.7 7.6 0", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 8:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // Here, as in every addRoundRect call except the two in case 13, the final
                    // flag is false.
                    builder.addRoundRect(2.4F, 6.0F, 19.2F, 12.0F, 2.4F, false);
                    Float[] rows = new Float[2];
                    rows[0] = 9.6F;
                    // secondRow is the y of the second row and also, below, the x of the middle
                    // column, so changing it moves both. The columns come out at 6.0, 9.4, 12.8,
                    // 16.2 and 19.0: the first three gaps are 3.4 and the last is 2.8.
                    Float secondRow = rows[1] = 12.8F;
                    // Two rows of dots, five per row
                    for (Number row : CollectionsKt.listOf(rows)) {
                        float y = row.floatValue();
                        // The column list is rebuilt for each row. The nested loops make 2 × 5 =
                        // 10 addCircle calls of radius 1.0, finishing the y 9.6 row before the y
                        // 12.8 row.
                        for (Number column : CollectionsKt.listOf(new Float[]{6.0F, 9.4F, secondRow, 16.2F, 19.0F})) {
                            app.dialog.PathDrawer.addCircle(builder, column.floatValue(), y, 1.0F, 48);
                        }
                    }
                    // This horizontal stroke from x 8.4 to 15.6 at y 15.6 lies below both dot rows
                    // and is centred on x = 12.
                    app.dialog.PathDrawer.addPath(builder, "M8.4 15.6h7.2", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 9:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // A single closed path. It goes from 12,20 up the left side to 4.6,10.7, then
                    // two arcs of radius 4.3 meet at 12,8.2 and reach 19.4,10.7, and a curve
                    // brings it back to 12,20, where z closes it.
                    app.dialog.PathDrawer.addPath(builder, "M12 20s-7.4-4.5-7.4-9.3A4.3 4.3 0 0 1 12 8.2a4.3 4.3 0 0 1 7.4 2.5C19.4 15.5 12 20 12 20z", false, false, 0.0F, 0.0F, 122);
                    break;
                }
            case 10:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 12.0F, 3.0F, 56);
                    // The outer outline is one closed string, built from a pattern of 1.6 and 1.9
                    // arcs that repeats around the centre. Edit it as a whole, because moving one
                    // segment shifts every later relative coordinate.
                    app.dialog.PathDrawer.addPath(builder, "M19.1 14.4a1.6 1.6 0 0 0 .32 1.77l.06.06a1.9 1.9 0 1 1-2.69 2.69l-.06-.06a1.6 1.6 0 0 0-1.77-.32 1.6 1.6 0 0 0-.97 1.47V20a1.9 1.9 0 1 1-3.8 0v-.1a1.6 1.6 0 0 0-1.04-1.46 1.6 1.6 0 0 0-1.77.32l-.06.06a1.9 1.9 0 1 1-2.69-2.69l.06-.06a1.6 1.6 0 0 0 .32-1.77 1.6 1.6 0 0 0-1.47-.97H4a1.9 1.9 0 1 1 0-3.8h.1a1.6 1.6 0 0 0 1.46-1.04 1.6 1.6 0 0 0-.32-1.77l-.06-.06a1.9 1.9 0 1 1 2.69-2.69l.06.06a1.6 1.6 0 0 0 1.77.32h.08a1.6 1.6 0 0 0 .97-1.47V4a1.9 1.9 0 1 1 3.8 0v.1a1.6 1.6 0 0 0 .97 1.47 1.6 1.6 0 0 0 1.77-.32l.06-.06a1.9 1.9 0 1 1 2.69 2.69l-.06.06a1.6 1.6 0 0 0-.32 1.77v.08a1.6 1.6 0 0 0 1.47.97H20a1.9 1.9 0 1 1 0 3.8h-.1a1.6 1.6 0 0 0-1.47.97z", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 11:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    builder.addRoundRect(3.0F, 5.5F, 18.0F, 13.0F, 2.6F, false);
                    app.dialog.PathDrawer.addPath(builder, "m4.5 8 6.4 4.6a2 2 0 0 0 2.2 0L19.5 8", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 12:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // This is the only addPath call with its first flag set to true, and the only
                    // one whose last int is 118.
                    app.dialog.PathDrawer.addPath(builder, "M7.6 4.9a1 1 0 0 1 1.52-.86l10.2 6.98a1 1 0 0 1 0 1.72L9.12 19.96A1 1 0 0 1 7.6 19.1z", true, false, 0.0F, 0.0F, 118);
                    break;
                }
            case 13:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // These are the only addRoundRect calls that pass true. The two differ only in
                    // their first value, 6.6 against 13.2, so the second bar sits 6.6 further
                    // right.
                    builder.addRoundRect(6.6F, 4.6F, 4.2F, 14.8F, 1.5F, true);
                    builder.addRoundRect(13.2F, 4.6F, 4.2F, 14.8F, 1.5F, true);
                    break;
                }
            case 14:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    builder.addRoundRect(2.6F, 5.6F, 13.0F, 12.8F, 2.4F, false);
                    // The path starts at x 15.6, which equals the rect's first value plus its
                    // third (2.6 + 13.0). It then closes through 21.4,7.4 and 21.4,16.6.
                    app.dialog.PathDrawer.addPath(builder, "m15.6 10.4 5.8-3v9.2l-5.8-3z", false, false, 0.0F, 0.0F, 122);
                    break;
                }
            case 15:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addPath(builder, "M13.4 3.2H7.4A2.2 2.2 0 0 0 5.2 5.4v13.2a2.2 2.2 0 0 0 2.2 2.2h9.2a2.2 2.2 0 0 0 2.2-2.2V8.6z", false, false, 0.0F, 0.0F, 122);
                    // The inner path ends at 18.6,8.6, which is 0.2 short of the outline's corner
                    // at 18.8,8.6, where z closes back to 13.4,3.2.
                    app.dialog.PathDrawer.addPath(builder, "M13.2 3.4v5.2h5.4", false, false, 0.0F, 0.0F, 122);
                    break;
                }
            case 16:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addCircle(builder, 8.6F, 8.6F, 2.9F, 56);
                    app.dialog.PathDrawer.addCircle(builder, 16.4F, 9.6F, 2.4F, 56);
                    // The first arc spans x 3 to 3 + 5.6 + 5.6 = 14.2, which centres it under the
                    // first circle's x of 8.6.
                    app.dialog.PathDrawer.addPath(builder, "M3 18.6c0-2.9 2.5-4.5 5.6-4.5s5.6 1.6 5.6 4.5", false, false, 0.0F, 0.0F, 124);
                    app.dialog.PathDrawer.addPath(builder, "M16.2 14.4c2.6.2 4.6 1.6 4.6 4.2", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 17:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // One string holds two subpaths: a vertical line from y 4 to 14.4, and a
                    // chevron from 7.8,10.6 to 12,14.8 to 16.2,10.6 whose tip sits 0.4 below the
                    // line's end.
                    app.dialog.PathDrawer.addPath(builder, "M12 4v10.4M7.8 10.6 12 14.8l4.2-4.2", false, false, 0.0F, 0.0F, 120);
                    app.dialog.PathDrawer.addPath(builder, "M4.6 17.4v1.2a1.8 1.8 0 0 0 1.8 1.8h11.2a1.8 1.8 0 0 0 1.8-1.8v-1.2", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 18:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addPath(builder, "M13.5 4.5h6v6", false, false, 0.0F, 0.0F, 120);
                    // The diagonal starts at 19.5,4.5, the corner reached by the first path (13.5
                    // + 6), and runs down and to the left to 11,13.
                    app.dialog.PathDrawer.addPath(builder, "M19.5 4.5 11 13", false, false, 0.0F, 0.0F, 124);
                    app.dialog.PathDrawer.addPath(builder, "M18 14v4a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2V8a2 2 0 0 1 2-2h4", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 19:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addCircle(builder, 9.0F, 8.4F, 3.3F, 56);
                    app.dialog.PathDrawer.addPath(builder, "M3.4 19.2c.7-3.2 3-5 5.6-5s4.9 1.8 5.6 5", false, false, 0.0F, 0.0F, 120);
                    app.dialog.PathDrawer.addPath(builder, "M15.6 5.4a3.2 3.2 0 0 1 0 6.1M17.4 14.5c1.7.6 2.9 2.2 3.3 4.7", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 20:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // A closed outline of ten points that is symmetric about x = 12. For example,
                    // 14.45 mirrors 9.55, 19.95 mirrors 4.05, and 16.91 mirrors 7.09.
                    app.dialog.PathDrawer.addPath(builder, "m12 3.8 2.45 5 5.5.8-3.98 3.88.94 5.47L12 16.37l-4.91 2.58.94-5.47L4.05 9.6l5.5-.8z", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 21:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    builder.addRoundRect(4.8F, 10.4F, 14.4F, 10.2F, 3.0F, false);
                    // The arc path ends at y 10.2, which is 0.2 above the rect's second value of
                    // 10.4.
                    app.dialog.PathDrawer.addPath(builder, "M8.3 10.2V7.7a3.7 3.7 0 0 1 7.4 0v2.5", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 22:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // Three circles of equal size on x = 12, placed 7 apart at y 5, 12 and 19.
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 5.0F, 1.9F, 48);
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 12.0F, 1.9F, 48);
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 19.0F, 1.9F, 48);
                    break;
                }
            case 23:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addPath(builder, "M6.6 3.6h10.8M6.6 20.4h10.8", false, false, 0.0F, 0.0F, 124);
                    // The first string draws two horizontal lines from 6.6 to 17.4 at y 3.6 and
                    // 20.4. The second draws two curves mirrored about x = 12 that both pass
                    // through 12,12.
                    app.dialog.PathDrawer.addPath(builder, "M7.6 3.8c0 4.2 4.4 5.5 4.4 8.2s-4.4 4-4.4 8.2M16.4 3.8c0 4.2-4.4 5.5-4.4 8.2s4.4 4 4.4 8.2", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 24:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addPath(builder, "M12 3.4 5.2 6v5.3c0 4.4 2.9 7.7 6.8 9.3 3.9-1.6 6.8-4.9 6.8-9.3V6z", false, false, 0.0F, 0.0F, 120);
                    app.dialog.PathDrawer.addPath(builder, "m9.2 12.1 2 2 3.8-4", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 25:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addPath(builder, "M5 6.4V5h14v1.4M12 5v14M9.4 19h5.2", false, false, 0.0F, 0.0F, 120);
                    break;
                }
            case 26:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // The same diagonal, from 3.6,3.6 to 20.4,20.4, is drawn first in case 28 as
                    // well.
                    app.dialog.PathDrawer.addPath(builder, "M3.6 3.6 20.4 20.4", false, false, 0.0F, 0.0F, 124);
                    app.dialog.PathDrawer.addPath(builder, "M10.3 5.6c.56-.1 1.13-.15 1.7-.15 5 0 8.6 4.6 9 6.55-.2.95-1.1 2.6-2.6 4M6.4 7.2C4.6 8.6 3.3 10.6 3 12c.4 1.95 4 6.55 9 6.55 1.6 0 3-.45 4.2-1.15", false, false, 0.0F, 0.0F, 120);
                    app.dialog.PathDrawer.addPath(builder, "M9.9 9.9a3 3 0 0 0 4.2 4.2", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 27:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // The only circle that passes 32 as its last value. The two arc pairs that
                    // follow are mirrored about x = 12: one pair at 8 and 16 with radius 5.6, the
                    // other at 4.8 and 19.2 with radius 10.
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 12.0F, 2.1F, 32);
                    app.dialog.PathDrawer.addPath(builder, "M8 8.6a5.6 5.6 0 0 0 0 6.8M16 8.6a5.6 5.6 0 0 1 0 6.8", false, false, 0.0F, 0.0F, 124);
                    app.dialog.PathDrawer.addPath(builder, "M4.8 5.8a10 10 0 0 0 0 12.4M19.2 5.8a10 10 0 0 1 0 12.4", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            case 28:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    app.dialog.PathDrawer.addPath(builder, "M3.6 3.6 20.4 20.4", false, false, 0.0F, 0.0F, 124);
                    app.dialog.PathDrawer.addPath(builder, "M8.2 5.1A5.6 5.6 0 0 1 17.6 9.4v3.4l1.6 2.6H9.6M6.4 9.1v3.7l-1.6 2.6h3.8", false, false, 0.0F, 0.0F, 120);
                    // This arc runs from x 10 to 14, centred on 12.
                    app.dialog.PathDrawer.addPath(builder, "M10 18.4a2.1 2.1 0 0 0 4 0", false, false, 0.0F, 0.0F, 124);
                    break;
                }
            default:
                {
                    PathDrawer builder = (PathDrawer) receiver;
                    Intrinsics.checkNotNullParameter(builder, "$this$icon");
                    // Reached for every index not listed above, negative values included. The
                    // closed outline runs from x 2.6 to 21.4, symmetric about 12, and the circle
                    // of radius 2.9 is then added at its centre.
                    app.dialog.PathDrawer.addPath(builder, "M2.6 12S6.4 5.8 12 5.8 21.4 12 21.4 12 17.6 18.2 12 18.2 2.6 12 2.6 12z", false, false, 0.0F, 0.0F, 122);
                    app.dialog.PathDrawer.addCircle(builder, 12.0F, 12.0F, 2.9F, 56);
                    break;
                }
        }
        // Every branch, the default one included, reaches this return. The caller gets only Unit
        // back; all the drawing ends up in the receiver.
        return Unit.INSTANCE;
    }
}
