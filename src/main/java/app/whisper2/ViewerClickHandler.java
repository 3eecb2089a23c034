package app.whisper2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.layout.Layouts;
import app.theme.HamsPalette;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The viewers sheet's list: one UserRow per viewer of the whisper, with the time they are measured
 * from, the palette and the name each row shows.
 */
public final class ViewerClickHandler implements Function1 {
    public final List viewers;
    public final long now;
    public final HamsPalette palette;
    public final Function1 displayName;

    public ViewerClickHandler(List viewers, long now, HamsPalette palette, Function1 displayName) {
        this.viewers = viewers;
        this.now = now;
        this.palette = palette;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyListScope = (LazyListScope) scope;
        lazyListScope.items(this.viewers.size(), null, Layouts.noContentType, (Function4) new ComposableLambdaImpl(-1716380474, true, new UserRow(this.viewers, this.now, this.palette, this.displayName)));
        return Unit.INSTANCE;
    }
}
