// More cases of app.settings.SessionAction2 (a piece: move them back into SessionAction2.invoke's
// switch once their names stand, then delete this file). No file builds these kinds (the program
// builds 5, 12, 13 and 15): 14 and 22 make Compose foundation's internal lazy list and grid
// contents (LazyListIntervalContent, LazyGridIntervalContent, not public), 26 casts to the
// minified t1.w, 27 calls ChatComponents.setExpanded, which exists nowhere. Kept verbatim; kind
// and state are the action's fields. The class around them is only a frame that keeps this file
// parseable.
package app.settings;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.MutableState;
import app.chat2.ChatComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class SessionAction2Piece implements Function0 {
    int kind;
    MutableState state;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 14: {
                return new LazyListIntervalContent((Function1) state.getValue());
            }
            case 22: {
                return new s1.k_2((Function1) state.getValue());
            }
            case 26: {
                // Passes on the callback's own result, cast to t1.w, instead of bh.c0_2.a.
                return (t1.w) ((Function0) state.getValue()).invoke();
            }
            case 27: {
                ChatComponents.setExpanded(state, true);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
