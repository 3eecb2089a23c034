/*
 * One Function1 class whose index chooses among several small lambdas over the stored text.
 * Indices 0 to 6 and 8 set text as the content description of a semantics receiver, and index 4
 * also sets a role through Layouts.setRole. Indices 7 and 9 draw text on a canvas with
 * EmoticonUtils.draw. Any other index takes a String and returns a combined string. Callers must
 * pass the receiver type that matches the index, or the cast fails.
 */
package app.chat2;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.layout.Layouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SemanticsAction implements Function1 {
    public final int index;
    public final String text;

    public SemanticsAction(String text, int index) {
        this.index = index;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                String str = text;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                final String str2 = text;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str2);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                final String str3 = text;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str3);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                final String str12 = text;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str12);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                final String str4 = text;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str4);
                // Index 4 is the only semantics case that sets a role as well as the description.
                Layouts.setRole((SemanticsPropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                final String str5 = text;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str5);
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                final String str11 = text;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str11);
                return Unit.INSTANCE;
            }
            case 7: {
                // Here obj is a DrawScope, not a semantics receiver, and text is handed to
                // EmoticonUtils.draw.
                Intrinsics.checkNotNullParameter((DrawScope) obj, "$this$Canvas");
                app.sticker.shape.EmoticonUtils.draw((DrawScope) obj, text);
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                final String str6 = text;
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, str6);
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter((DrawScope) obj, "$this$Canvas");
                final String str13 = text;
                app.sticker.shape.EmoticonUtils.draw((DrawScope) obj, str13);
                return Unit.INSTANCE;
            }
            default: {
                // For blank input, text replaces the input unless the input is at least as long as
                // text. For non-blank input, text is put in front of it. For example, with text
                // "ab": input "x" gives "abx", "" gives "ab", and three spaces stay as three
                // spaces.
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "it");
                boolean matched = StringsKt.isBlank(input);
                String template = text;
                if (matched) {
                    if (input.length() < template.length()) {
                        input = template;
                    }
                } else {
                    input = template.concat(input);
                }
                return input;
            }
        }
    }
}
