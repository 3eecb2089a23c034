package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda of AttachmentPanelKt.MediaPreview: restarts it with the same arguments, the
 * caller's changed flags and bit 0 set. Tag 0 is registered by the early return (no item at the
 * selected index), tag 1 from the end of the full body; both restart the same way.
 */
public final class MediaPreviewRestarter implements Function2 {
    public final AttachUi ui;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function1 onCaption;
    public final Function1 onEdit;
    public final Function1 onRemove;
    public final Function0 onSend;
    public final int changed;
    public final int tag;

    public MediaPreviewRestarter(AttachUi ui, Function0 onClose, Function1 onSelect, Function1 onCaption, Function1 onEdit,
            Function1 onRemove, Function0 onSend, int changed, int tag) {
        this.ui = ui;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onCaption = onCaption;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.onSend = onSend;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        AttachmentPanelKt.MediaPreview(ui, onClose, onSelect, onCaption, onEdit, onRemove, onSend, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
