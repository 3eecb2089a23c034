/*
 * Fills a horizontal lazy list. An item keyed "mine" always comes first, followed by either four
 * placeholder items when showCreate is set or one item per element of items. A hint item is added
 * only outside the placeholder case, when items is empty and hasHint is set. Each item's
 * composable is wrapped in a ComposableLambdaImpl with a fixed key, and the entry items share the
 * list and both callbacks.
 */
package app.whisper2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.dispatch4.KeySelector;
import app.layout.Layouts;
import app.ui2.MultiFunction;
import app.whisper.WhisperMine;
import app.theme.HamsPalette;
import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// content of the whispers row: the own card first, then either four fixed
// items or one item per entry, plus a hint when there are no entries.
public final class LazyRowContent implements Function1 {
    public final boolean showCreate;
    public final ArrayList items;
    public final boolean hasHint;
    public final WhisperMine mine;
    public final Function0 onOpen;
    public final Function0 onPublish;
    public final HamsPalette palette;
    public final String label;
    public final String kind;
    public final Function1 viewerAction;
    public final Function1 onAction;

    public LazyRowContent(boolean showCreate, ArrayList items, boolean hasHint, WhisperMine mine, Function0 onOpen, Function0 onPublish, HamsPalette palette, String label, String kind, Function1 viewerAction, Function1 onAction) {
        this.showCreate = showCreate;
        this.items = items;
        this.hasHint = hasHint;
        this.mine = mine;
        this.onOpen = onOpen;
        this.onPublish = onPublish;
        this.palette = palette;
        this.label = label;
        this.kind = kind;
        this.viewerAction = viewerAction;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        WhisperMine whisperMine = this.mine;
        Function0 function0 = this.onOpen;
        Function0 function02 = this.onPublish;
        HamsPalette hamsPalette = this.palette;
        // Lazy list keys must be unique, so keys produced for entries must never equal "mine" or
        // "hint".
        lazyListScope.item("mine", null, (Function3) new ComposableLambdaImpl(-929608983, true, new RailLambda(whisperMine, function0, function02, hamsPalette, this.label, this.kind, 0)));
        if (this.showCreate) {
            // In placeholder mode, items, viewerAction, onAction and hasHint are not read, so no
            // hint shows even when there are no entries.
            lazyListScope.items(4, new KeySelector(21), Layouts.noContentType, (Function4) new ComposableLambdaImpl(1263066445, true, new RailPlaceholderContent(1, hamsPalette)));
        } else {
            KeySelector keyFactory = new KeySelector(22);
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            // Keys come from MultiFunction over KeySelector(22) and the list, and content types
            // come from IndexAccessor over the same list; the count is the size read just above.
            MultiFunction multiFunction = new MultiFunction(8, keyFactory, arrayList);
            IndexAccessor indexAccessor = new IndexAccessor(0, arrayList);
            Function1 function1 = this.viewerAction;
            Function1 function12 = this.onAction;
            lazyListScope.items(size, multiFunction, indexAccessor, (Function4) new ComposableLambdaImpl(802480018, true, new ViewersRowContent(arrayList, function1, function12, 0)));
            // The hint is added last, right after the own card, because it appears only when the
            // entry list is empty.
            if (arrayList.isEmpty() && this.hasHint) {
                lazyListScope.item("hint", null, (Function3) new ComposableLambdaImpl(-291706904, true, new ComposeItems(0, hamsPalette)));
            }
        }
        return Unit.INSTANCE;
    }
}
