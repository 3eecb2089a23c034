// More of app.search.ResultLambda (a piece: move it back once its names stand, then delete this file).
// Its kind 1, with its own constructor, is built by no file and names library classes under minified names (k1, o1): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.search;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.chat2.ErrorFormatter;
import app.dialog.BadgeComposables;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.network.UserDto;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.Typography;
import app.ui2.DispatchingLambda;
import app.ui2.MultiFunction;
import app.util.AppUtils;
import app.whisper.WhisperContact;
import app.whisper2.WhisperComposables;
import androidx.compose.ui.text.TextStyle;
import graphics.Color3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;

/**
 * Holds three captured values for a composable lambda picked by kind. Because invoke casts first,
 * second and third to the types its case expects, a constructor and its matching case must agree
 * on what each slot stores.
 */
final class ResultLambda {
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Sets kind 1 and stores the label function, the content and the action in that order. Case 1
     * of invoke reads them back from the same slots.
     */
    public ResultLambda(Function2 label, Function3 content, Function0 action) {
        kind = 1;
        first = label;
        second = content;
        third = action;
    }

    /**
     * Receives the scope item, the Composer and the changed flags as the three lambda arguments.
     * Kind 1 returns Unit, and any kind without a case falls through to null.
     */
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 1:
                {
                    k1.d_2 item = (k1.d_2) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) flagsArg).intValue();
                    // Mask 6 covers the item's change bits. When both are zero the caller gave no
                    // verdict, so composer.changed decides: 4 means changed and 2 means equal. For
                    // example, flags 0 with an equal item become 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(item) ? 4 : 2;
                    }
                    // Mask 0x13 is 16+2+1, so the body is skipped only when the masked value is
                    // exactly 18 (item equal, bit 16 set, bit 0 clear). For example, flags 20 mask
                    // to 16 and the body runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The label function is called with this composer and flags 0, so it is
                        // read inside the current composition and cast to String.
                        String label = (String) ((Function2) first).invoke(composer, 0);
                        // An empty or whitespace-only label, such as "  ", is passed with the
                        // message to o1.a_2.c. Any other label goes straight on.
                        if (StringsKt.isBlank(label)) {
                            o1.a_2.c("Label must not be blank");
                        }
                        Function3 content = (Function3) second;
                        Function0 action = (Function0) third;
                        // Shifting left by 6 and masking with 0x380 moves the item's change bits
                        // into bits 7 to 9 of the flags passed on. For example, changed 4 gives
                        // 256.
                        k1.n_2.c(label, item, Modifier.Companion, content, action, composer, changed << 6 & 0x380);
                    } else {
                        // Leaves the group's previous output in place when neither the item nor
                        // the forcing bit asks for a rerun.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Every kind other than 1 ends here with null.
        return null;
    }
}
