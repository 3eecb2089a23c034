/*
 * Column-scoped composable content that draws one full-width button, labelled according to whether
 * a message is being sent, which calls onDone when pressed.
 */
package app.register;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DoneScreenContent implements Function3 {
    public final Function0 $onDone;
    public final boolean $sending;

    public DoneScreenContent(Function0 onDone, boolean sending) {
        this.$sending = sending;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$NightPage");
        // Runs the body only when Compose reports changed inputs or cannot skip; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((iIntValue & 0x11) != 16, iIntValue & 1)) {
            // The sending flag picks one of two fixed labels; the click action is the same for
            // both.
            String str = this.$sending ? "ابدأ المراسلة" : "ابدأ الآن";
            // The setup_done tag lets UI tests find the button.
            Modifier modifierA = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "setup_done");
            UiComponents.shinyButton(str, this.$onDone, modifierA, false, false, false, composer, 384, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
