// Piece of DispatchLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 3: {
                // Casts the three arguments to start, end and a flag; when the flag is false,
                // start and end first pass through textFieldState.p0.j.
                h2.e_2 textFieldState = (h2.e_2) captured;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                boolean skipMapping = (Boolean) arg3;
                if (!skipMapping) {
                    start = textFieldState.p0.j(start);
                }
                if (!skipMapping) {
                    end = textFieldState.p0.j(end);
                }
                // While n0 is false, the call changes nothing and reports false.
                if (!textFieldState.n0) {
                    return false;
                }
                long selection = textFieldState.l0.b;
                int rangeField = 0;
                // The selection packs its start into the high 32 bits and its end into the low 32
                // bits: for example, 0x0000000300000007 gives start 3 and end 7.
                int selectionStart = (int) (selection >> 32);
                int selectionEnd = (int) (4294967295L & selection);
                // An unchanged range reports false without writing anything.
                if (start == selectionStart && end == selectionEnd) {
                    return false;
                }
                // Any bound below zero or past the length of l0.a.V resets q0 in the same way as a
                // collapsed selection, and reports false.
                if (Math.min(start, end) < 0 || Math.max(start, end) > textFieldState.l0.a.V.length()) {
                    textFieldState.q0.y(false);
                    textFieldState.q0.v(y1.h0_2.None);
                    return false;
                }
                // Only a mapped, non-empty range calls q0.l(true); a collapsed or unmapped range
                // resets q0.
                if (!skipMapping && start != end) {
                    textFieldState.q0.l(true);
                } else {
                    textFieldState.q0.y(false);
                    textFieldState.q0.v(y1.h0_2.None);
                }
                // Writes a new TextFieldValue that keeps l0.a, has the new range and a null
                // composition; TextRange keeps start and end in the given order, so a reversed
                // selection stays reversed.
                textFieldState.m0.v.b(new TextFieldValue(textFieldState.l0.a, TextRangeKt.TextRange(start, end), null));
                return true;
            }
// ----
            case 8: {
                l2.t1_2 lazyLayoutState = (l2.t1_2) captured;
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable lookup = (Measurable) arg2;
                long layoutDirection = ((w4.a_2) arg3).a;
                Placeable measureResult = Layouts.measure(lookup, layoutDirection);
                // When the condition holds, the value is half of one side: half the width when l
                // is Vertical, else half the height, so a 120-wide placeable gives 60.
                modifier = (Units.dpEquals(Float.NaN, Float.NaN) ? (lazyLayoutState.l == l1.y0_2.Vertical ? measureResult.getWidth() / 2 : measureResult.getHeight() / 2) : Layouts.roundToPx(measureScope, Float.NaN));
                // Passes that value as an alignment line keyed by l2.r1_2.f, on a layout the size
                // of the measured placeable.
                return measureScope.layout(measureResult.getWidth(), measureResult.getHeight(), MapsKt.mapOf(new Pair(l2.r1_2.f, modifier)), new i2.k_2(measureResult, 2));
            }
// ----
            case 11: {
                Function0 function0 = (Function0) captured;
                MeasureScope measureScope2 = (MeasureScope) arg1;
                Measurable lookup6 = (Measurable) arg2;
                w4.a_2 constraints2 = (w4.a_2) arg3;
                float maxWidth = Units.dpValue(((Dp) function0.invoke()));
                long layoutDirection4 = constraints2.a;
                // A NaN width gives 0; any other width is rounded to pixels in this measure scope.
                modifier = (!Units.dpEquals(maxWidth, Float.NaN) ? Layouts.roundToPx(measureScope2, maxWidth) : 0);
                Placeable measureResult9 = Layouts.measure(lookup6, Units.copy(constraints2.a, 0, 0, w4.b_2.f(modifier, layoutDirection4), 0, 11));
                return measureScope2.layout(measureResult9.getWidth(), measureResult9.getHeight(), emptyMap, new i2.k_2(measureResult9, 4));
            }
// ----
                y1.p1_2 scrollPosition = (y1.p1_2) captured;
                MeasureScope measureScope3 = (MeasureScope) arg1;
                Measurable lookup2 = (Measurable) arg2;
                long layoutDirection2 = ((w4.a_2) arg3).a;
                /**
                 * f packs a width in its high 32 bits and a height in its low 32 bits; each is
                 * coerced into the constraints' min..max, so 500 against a max of 300 becomes 300.
                 */
                long scrollX = scrollPosition.f;
                int minWidth = Units.minWidth(layoutDirection2);
                long layoutDirection5 = layoutDirection2;
                int minConstrainedWidth = AppHelpers.coerceIn((int) (scrollX >> 32), minWidth, Units.maxWidth(layoutDirection5));
                int minConstrainedHeight = AppHelpers.coerceIn((int) (scrollX & 4294967295L), Units.minHeight(layoutDirection5), Units.maxHeight(layoutDirection5));
                Placeable placeable = Layouts.measure(lookup2, Units.copy(layoutDirection5, minConstrainedWidth, 0, minConstrainedHeight, 0, 10));
                return measureScope3.layout(placeable.getWidth(), placeable.getHeight(), emptyMap, new i2.k_2(placeable, 13));
// ----
import app.sync2.ContinuationHandle;
    public DispatchLambda(Mutex mutex, ContinuationHandle owner) {
        // Marks this instance as kind 9, with the mutex as its captured value.
        this.kind = 9;
        this.captured = mutex;
    }
// ----
