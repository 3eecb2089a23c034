package app.ui4;

import androidx.compose.runtime.Composer;
import app.search.SearchComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The fixed items of the search results (SearchComposablesKt.lambda1 to lambda5): kind 1 no
 * matching chats, 2 people being searched, 3 a query too short for messages, 4 messages being
 * searched, 5 no matching messages; each is a SearchEmptyState line. Kind 0 is the PDF viewer's
 * singleton, which nothing composes; it draws nothing.
 */
public final class SingletonContent implements Function3 {
    public final int kind;

    public SingletonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String text;
            switch (kind) {
                case 1:
                    text = "\u0644\u0627 \u062a\u0648\u062c\u062f \u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0645\u0637\u0627\u0628\u0642\u0629.";
                    break;
                case 2:
                    text = "\u062c\u0627\u0631\u064d \u0627\u0644\u0628\u062d\u062b \u0639\u0646 \u0623\u0634\u062e\u0627\u0635\u2026";
                    break;
                case 3:
                    text = "\u0627\u0643\u062a\u0628 \u062d\u0631\u0641\u064a\u0646 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644 \u0644\u0644\u0628\u062d\u062b \u0641\u064a \u0627\u0644\u0631\u0633\u0627\u0626\u0644.";
                    break;
                case 4:
                    text = "\u062c\u0627\u0631\u064d \u0627\u0644\u0628\u062d\u062b \u0641\u064a \u0627\u0644\u0631\u0633\u0627\u0626\u0644\u2026";
                    break;
                case 5:
                    text = "\u0644\u0627 \u062a\u0648\u062c\u062f \u0631\u0633\u0627\u0626\u0644 \u0645\u0637\u0627\u0628\u0642\u0629.";
                    break;
                default:
                    text = null;
                    break;
            }
            if (text != null) {
                SearchComposablesKt.SearchEmptyState(text, null, composer, 0, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
