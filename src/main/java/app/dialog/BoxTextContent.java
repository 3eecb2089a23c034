/*
 * Shows a string inside a BoxWithConstraints scope, first passing it through the wrap function
 * and, when the width is bounded and the result is too wide, swapping in
 * GroupUtils.truncateAndWrap with the largest count that still fits. invoke reads the scope's
 * constraints and recomputes the shown string only when text, style, max width or boundedness
 * change. It stores that string in the composer's remembered slot and hands it to
 * TextComponent.Text, so later compositions reuse it without measuring again.
 */
package app.dialog;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.TextComponent;
import app.layout.Layouts;
import graphics.Units;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BoxTextContent implements Function3 {
    public final String text;
    public final TextStyle style;
    public final long extent;
    public final Function1 wrap;
    public final TextMeasurer measurer;

    public BoxTextContent(String str, TextStyle textStyle, long j, Function1 function1, TextMeasurer o02) {
        this.text = str;
        this.style = textStyle;
        this.extent = j;
        this.wrap = function1;
        this.measurer = o02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        long constraints = Layouts.constraints(scope);
        // When bits 1–2 (mask 6) are clear, the caller has not said whether the scope changed, so
        // the composer is asked: 4 means changed, 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The first argument is false only when the masked bits equal 18, that is, the scope is
        // reported unchanged (2) and bit 16 is set. If shouldExecute then refuses, skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            int maxWidth = Units.maxWidth(constraints);
            boolean d = Layouts.hasBoundedWidth(constraints);
            String text = this.text;
            // The non-short-circuit | makes the composer record all four values on every pass.
            // With || a later key would be skipped once an earlier one changed. wrap and measurer
            // are not keys, so changing only one of them reuses the remembered string.
            boolean g = composer.changed(text) | composer.changed(this.style) | composer.changed(maxWidth) | composer.changed(d);
            Object cached = composer.rememberedValue();
            // On the first composition the slot holds the Empty sentinel, so the string is always
            // computed then.
            if (g || cached == Composer.Companion.getEmpty()) {
                Function1 function1 = this.wrap;
                // With no bounded width there is nothing to fit against, so the fully wrapped text
                // is used without any measuring.
                if (!d) {
                    cached = (String) function1.invoke(text);
                } else {
                    Intrinsics.checkNotNullParameter(text, "text");
                    Intrinsics.checkNotNullParameter(function1, "wrap");
                    String str3 = (String) function1.invoke(text);
                    Intrinsics.checkNotNullParameter(str3, "it");
                    // The high 32 bits of the packed measurement are compared as the width against
                    // maxWidth.
                    if (((int) (Layouts.measureText(this.measurer, str3, this.style, null, null) >> 32)) > maxWidth) {
                        // Binary search for the longest prefix whose wrapped form still fits the width.
                        int length = text.length();
                        int i = 0;
                        int i3 = length - 1;
                        while (i < i3) {
                            // The midpoint rounds up, so setting i = i4 always moves forward and
                            // the loop ends with i == i3. For length 10: 0..9 gives mid 5; if it
                            // fits, 5..9 gives mid 7; if that is too wide, i3 becomes 6; mid 6
                            // then settles it. If nothing fits, i stays 0; empty text skips the
                            // loop.
                            int i4 = (i + i3 + 1) / 2;
                            TextMeasurer o02 = this.measurer;
                            String str4 = GroupUtils.truncateAndWrap(i4, text, function1);
                            TextStyle textStyle = this.style;
                            Intrinsics.checkNotNullParameter(str4, "it");
                            if (((int) (Layouts.measureText(o02, str4, textStyle, null, null) >> 32)) <= maxWidth) {
                                i = i4;
                            } else {
                                i3 = i4 - 1;
                            }
                        }
                        // i is the largest count the search accepted. With 0 the call is made even
                        // though that output was never measured.
                        str3 = GroupUtils.truncateAndWrap(i, text, function1);
                    }
                    cached = str3;
                }
                composer.updateRememberedValue(cached);
            }
            TextComponent.Text((String) cached, null, this.extent, 0L, null, 0L, null, 0L, 2, false, 1, 0, this.style, composer, 0, 28032, 102394);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
