package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.theme.HamsPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of an AnimatedVisibility on the home screens. Kind 21 (ComposeHelpers.show's
 * notice): the notice pill with the text last shown (second, a State of String) in the palette
 * (first).
 */
public final class HomeLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public HomeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        HamsPalette palette = (HamsPalette) first;
        String text = (String) ((State) second).getValue();
        HomeNoticeKt.HomeNotice(text, palette, composer, 0);
        return Unit.INSTANCE;
    }
}
