package app.whisper2;

import app.ui2.MultiFunction;
import app.whisper.WhisperMine;
import app.theme.HamsPalette;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// content of the whispers row: the own card first, then either four fixed
// items or one item per entry, plus a hint when there are no entries.
public final class LazyRowContent implements qh.c_2 {
    public final boolean showCreate;
    public final ArrayList items;
    public final boolean hasHint;
    public final WhisperMine mine;
    public final qh.a_2 onOpen;
    public final qh.a_2 onPublish;
    public final HamsPalette palette;
    public final String label;
    public final String kind;
    public final qh.c_2 viewerAction;
    public final qh.c_2 onAction;

    public LazyRowContent(boolean showCreate, ArrayList items, boolean hasHint, WhisperMine mine, qh.a_2 onOpen, qh.a_2 onPublish, HamsPalette palette, String label, String kind, qh.c_2 viewerAction, qh.c_2 onAction) {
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

    /**
     * The mine card is always first, keyed "mine". With showCreate, exactly four items follow and
     * items and hasHint are ignored. Otherwise one item is added per entry, and the hint is added
     * only when items is empty and hasHint is set.
     */
    @Override
    public final Object b(Object obj) {
        r1.h_2 lazyListScope = (r1.h_2) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        WhisperMine whisperMine = this.mine;
        qh.a_2 function0 = this.onOpen;
        qh.a_2 function02 = this.onPublish;
        HamsPalette hamsPalette = this.palette;
        r1.h_2.p(lazyListScope, "mine", new w2.c_2(new MineCardContent(whisperMine, function0, function02, hamsPalette, this.label, this.kind, 0), true, -929608983), 2);
        if (this.showCreate) {
            r1.h_2.r(lazyListScope, 4, new l2.n0_2(21), new w2.c_2(new j2.v0_2(1, hamsPalette), true, 1263066445), 4);
        } else {
            l2.n0_2 keyFactory = new l2.n0_2(22);
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            MultiFunction multiFunction = new MultiFunction(8, keyFactory, arrayList);
            // The count from size(), the key factory and the index accessor all use the same
            // arrayList instance.
            IndexAccessor indexAccessor = new IndexAccessor(0, arrayList);
            qh.c_2 function1 = this.viewerAction;
            qh.c_2 function12 = this.onAction;
            lazyListScope.q(size, multiFunction, indexAccessor, new w2.c_2(new ViewersRowContent(arrayList, function1, function12, 0), true, 802480018));
            if (arrayList.isEmpty() && this.hasHint) {
                r1.h_2.p(lazyListScope, "hint", new w2.c_2(new HintContent(0, hamsPalette), true, -291706904), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
