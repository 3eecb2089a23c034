package app.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.search.SearchComposablesKt;
import app.search.SearchUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The result list's item when nothing at all matched (kind 1): a SearchEmptyState line that names
 * the query of the search state.
 */
public final class StateContentLambda implements Function3 {
    public final State state;
    public final int kind;

    public StateContentLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String query = ((SearchUiState) state.getValue()).query.trim();
            SearchComposablesKt.SearchEmptyState("\u0644\u0627 \u062a\u0648\u062c\u062f \u0646\u062a\u0627\u0626\u062c \u0644\u0640 \u00ab" + query + "\u00bb.", null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
