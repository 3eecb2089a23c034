/*
 * Holds the stored arguments of one AttachmentPanelKt composable so the lambda can call it again.
 * invoke casts `first` to the type its kind needs and passes the stored modifier and flags
 * recomputed from the stored `changed`.
 */
package app.sheet;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chat2.AttachmentPanelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambdas with an argument and a modifier: kind 2 restarts
 * AttachmentPanelKt.AttachPanel(changed, modifier, composer, onChoose), kind 3 AttachmentPanelKt.VideoPlayer(uri,
 * modifier), with the caller's changed flags and bit 0 set.
 */
public final class ChoiceSheet implements Function2 {
    public final Object first;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ChoiceSheet(Object first, Modifier modifier, int changed, int kind) {
        this.first = first;
        this.modifier = modifier;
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
                // AttachPanel takes the flags first and the callback last, while VideoPlayer takes
                // the flags last. For either kind, a `first` of the wrong type throws
                // ClassCastException.
                AttachmentPanelKt.AttachPanel(flags, modifier, composer, (Function1) first);
                return Unit.INSTANCE;
            case 3:
                AttachmentPanelKt.VideoPlayer((Uri) first, modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChoiceSheet kind " + kind + " is built by nothing");
        }
    }
}
