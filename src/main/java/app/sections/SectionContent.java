package app.sections;

import androidx.compose.runtime.Composer;
import app.auth.ui.AuthScreens;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.search.PeopleState;
import app.search.SearchComposablesKt;
import app.search.SearchUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Items of the search result list around its sections: kind 4 the error of the message search
 * (value: the SearchUiState), kind 5 the "more" button that loads the next page of messages
 * (value: loadMore), kind 6 the header of the people found (value: the PeopleState, with their
 * count).
 */
public final class SectionContent implements Function3 {
    public final int kind;
    public final Object value;

    public SectionContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            switch (kind) {
                case 4: {
                    String error = ((SearchUiState) value).error;
                    SearchComposablesKt.SearchText(error == null ? "" : error, null, composer, 0, 2);
                    break;
                }
                case 5:
                    AuthScreens.AppButton("\u0639\u0631\u0636 \u0627\u0644\u0645\u0632\u064a\u062f", (Function0) value, null, ButtonVariant.Ghost,
                            ButtonSize.Compact, false, false, false, null, composer, 0x6c06, 484);
                    break;
                default: {
                    PeopleState people = (PeopleState) value;
                    SearchComposablesKt.SearchSectionHeader("\u0627\u0644\u0623\u0634\u062e\u0627\u0635", Integer.valueOf(people.results.size()), null, composer, 6);
                    break;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
