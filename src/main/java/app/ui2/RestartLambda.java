package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.search.SearchComposablesKt;
import app.ui4.MediaComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambdas with three captured arguments: kind 2 restarts
 * MediaComposables.DownloadProgress(progress, modifier, onClick), kind 7
 * SearchComposablesKt.SearchSectionHeader(title, count, onSeeAll), with the caller's changed flags
 * and bit 0 set.
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public RestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                MediaComposables.DownloadProgress((Float) first, (Modifier) second, (Function0) third, composer, flags);
                break;
            default:
                SearchComposablesKt.SearchSectionHeader((String) first, (Integer) second, (Function0) third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
