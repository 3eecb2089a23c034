/*
 * Zero-argument callback that passes the captured message to onSelected and returns Unit;
 * GalleryItemFunction builds it with label 1.
 */
package app.chat.gallery;

import app.story.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GalleryCallbackAction implements Function0 {
    public final int $label;
    public final Function1 $onSelected;
    public final Message $v;

    public GalleryCallbackAction(Function1 onSelected, Message v, int label) {
        this.$label = label;
        this.$onSelected = onSelected;
        this.$v = v;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the label has no effect on the result.
        switch (this.$label) {
            case 0:
                {
                    this.$onSelected.invoke(this.$v);
                    break;
                }
            default:
                {
                    this.$onSelected.invoke(this.$v);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
