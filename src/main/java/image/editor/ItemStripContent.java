package image.editor;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.layout.Layouts;
import editor.Ratio;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The crop panel's strip of ratio chips. Kind 2 is the LazyRow content (one item per ratio); kind
 * 3 is one item: a pill with the ratio's label, selected when its key is the current one, that
 * hands the ratio to onSelect when tapped. Each kind reports the arity it is called with, which the
 * composable lambda wrapping an item checks.
 */
public final class ItemStripContent extends kotlin.jvm.internal.Lambda implements Function1, Function4 {
    public final int kind;
    public final List items;
    public final String selected;
    public final Function1 onSelect;

    public ItemStripContent(int kind, List items, String selected, Function1 onSelect) {
        super(kind == 3 ? 4 : 1);
        this.kind = kind;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        lazyListScope.items(this.items.size(), null, Layouts.noContentType, (Function4)
                ComposableLambdaKt.composableLambdaInstance(-1147281563, true, new ItemStripContent(3, this.items, this.selected, this.onSelect)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int dirty = ((Number) changed).intValue();
        int i = ((Number) index).intValue();
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        if ((dirty & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Ratio ratio = (Ratio) this.items.get(i);
        String key = ratio.key;
        Function1 select = this.onSelect;
        boolean clickChanged = composer.changed(select) | composer.changed(ratio);
        Object onClick = composer.rememberedValue();
        if (clickChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = (Function0) () -> {
                select.invoke(ratio);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        EditorComposables.PillButton(0, 12, null, ratio.label, composer, (Function0) onClick, Intrinsics.areEqual(key, this.selected));
        return Unit.INSTANCE;
    }
}
