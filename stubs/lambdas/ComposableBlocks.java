// Stand-in: Compose's rememberComposableLambda as the register screens' Kotlin bodies call it, with
// their composer (a composable that Kotlin cannot call from code written with an explicit composer).
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /** rememberComposableLambda(key, true, block): the tracked lambda kept in this slot. */
    public static ComposableLambda block(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
