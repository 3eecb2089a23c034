/*
 * Recomposition callback for one chat list row. It keeps the entry, the selected, pinned and
 * compact flags, the subtitle and the modifier, and on invoke redraws ChatEntryRow with them and
 * the given Composer.
 */
package app.chat2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.story.ChatEntry;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ToolbarAction implements Function2 {
    public final ChatEntry entry;
    public final boolean selected;
    public final boolean pinned;
    public final String subtitle;
    public final boolean compact;
    public final Modifier modifier;

    public ToolbarAction(ChatEntry entry, boolean selected, boolean pinned, String subtitle, boolean compact,
            Modifier modifier, int defaults) {
        this.entry = entry;
        this.selected = selected;
        this.pinned = pinned;
        this.subtitle = subtitle;
        this.compact = compact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags passed on are always updateChangedFlags(1). The changed Integer is only
        // dereferenced, so a null throws.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatEntryRowKt.ChatEntryRow(entry, selected, pinned, subtitle, compact, modifier, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
