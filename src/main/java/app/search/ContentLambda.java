/*
 * Wraps a stored text in Function3 content lambdas. Variant 0 is a lazy-list item body that shows
 * the text with SearchText. Any other variant receives a String argument, which it checks for null
 * but does not use, and shows the stored text with CommonUtils.StringLabel.
 */
package app.search;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import app.common.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function3 {
    public final int variant;
    public final String text;

    public ContentLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // When changed & 17 equals 16 and the low bit is clear, the composer may skip the
                // body and jump to the group end. For example, changed 16 can skip, while 0 or 17
                // always run the body.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SearchComposablesKt.SearchText(this.text, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String it = (String) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(it, "it");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    CommonUtils.StringLabel(this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
