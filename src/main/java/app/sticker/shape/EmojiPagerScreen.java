/*
 * Re-runs EmojiPanel.EmojiPager with the exact arguments captured at construction, as a
 * two-argument function that takes a composer and change flags. Each captured field is passed
 * through unchanged, so every re-run sees the same callbacks, tab, colors, column count and
 * enabled state as the first call.
 */
package app.sticker.shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chat2.ConfigWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmojiPagerScreen implements Function2 {
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final EmojiTab tab;
    public final Function1 onTabChange;
    public final ConfigWrapper colors;
    public final Function1 onSearch;
    public final Function0 onReset;
    public final int columns;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public EmojiPagerScreen(Function1 onItemClick, Modifier modifier, EmojiTab tab,
            Function1 onTabChange, ConfigWrapper colors, Function1 onSearch, Function0 onReset,
            int columns, boolean enabled, int flags, int changed) {
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.tab = tab;
        this.onTabChange = onTabChange;
        this.colors = colors;
        this.onSearch = onSearch;
        this.onReset = onReset;
        this.columns = columns;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // Setting the lowest bit of the captured flags marks the call as forced, so EmojiPager
        // recomposes rather than skipping; updateChangedFlags then adjusts the remaining bits
        // before they are passed on.
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The captured changed value goes in unaltered as the final argument, after the composer
        // and the adjusted flags.
        EmojiPanel.EmojiPager(this.onItemClick, this.modifier, this.tab, this.onTabChange,
                this.colors, this.onSearch, this.onReset, this.columns, this.enabled, composer2,
                changedFlag, this.changed);
        return Unit.INSTANCE;
    }
}
