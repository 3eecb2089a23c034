/*
 * Holds an unseen-message count as a composable body; invoking it with a composer draws
 * ChatComposables.UnseenCount for that count.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The count on JumpToLatestOverlay's badge (ChatComposables.UnseenCount). */
public final class UnreadBadgeText implements Function2 {
    /**
     * Fixed at construction, so each invoke draws this same value.
     */
    public final int count;

    public UnreadBadgeText(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatComposables.UnseenCount(count, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
