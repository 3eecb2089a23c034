/*
 * Renders one page of a horizontal emoji pager as a grid with eight fixed columns. invoke receives
 * the pager scope, the page index, the composer and change flags, and picks the list for that
 * page. It then remembers a SwitchLambda built from that list, the tab, the context and the click
 * callback, and hands it to GridSpans.verticalGrid as the grid content. The remembered lambda is
 * rebuilt only when one of those inputs changes, so recompositions with the same inputs reuse it.
 */
package app.sticker.shape;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;


import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.layout.GridSpans;
import app.layout.BoxAlignments;
import app.ui2.SwitchLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.pager.PagerScope;

public final class EmojiPagerContent implements Function4 {
    public final List items;
    public final EmojiTab tab;
    public final Context context;
    public final Function1 onItemClick;

    public EmojiPagerContent(List items, EmojiTab tab, Context context, Function1 onItemClick) {
        this.items = items;
        this.tab = tab;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composerArg, Object changedArg) {
        int i = ((Number) page).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Throws if the pager passes a null scope; the scope is not used beyond this check.
        Intrinsics.checkNotNullParameter((PagerScope) scope, "$this$HorizontalPager");
        // Page 0 shows the given items, page 1 the emoticons, later pages one category each
        List emojisToShow = i != 0 ? (i != 1 ? ((Category) EmojiCategories.categories.get(i - 2)).items
                : EmoticonUtils.codes) : this.items;
        GridCells.Fixed columns = new GridCells.Fixed(8);
        float padding = 8;
        // The same value pads all four sides of the grid content, and items are spaced 2 apart in
        // both directions.
        PaddingValues contentPadding = BoxAlignments.paddingValues(padding, padding, padding, padding);
        Arrangement.HorizontalOrVertical horizontalArrangement = BoxAlignments.spacedBy(2);
        Arrangement.HorizontalOrVertical verticalArrangement = BoxAlignments.spacedBy(2);
        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The non-short-circuit | runs all four changed checks on every pass, so the composer
        // records the same sequence of compared values each time; || would skip the later checks
        // once one reports a change.
        boolean invalid = composer.changedInstance(emojisToShow)
                | composer.changed(this.tab.ordinal())
                | composer.changedInstance(this.context)
                | composer.changed(this.onItemClick);
        Function1 onItemClick = this.onItemClick;
        Object remembered = composer.rememberedValue();
        // The empty sentinel means nothing has been remembered yet, as on the first composition,
        // so a lambda is created then even though no input reported a change.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            SwitchLambda lambda = new SwitchLambda(emojisToShow, this.tab, this.context, onItemClick);
            composer.updateRememberedValue(lambda);
            remembered = lambda;
        }
        GridSpans.verticalGrid(columns, modifier, contentPadding, horizontalArrangement,
                verticalArrangement, (Function1) remembered, composer);
        return Unit.INSTANCE;
    }
}
