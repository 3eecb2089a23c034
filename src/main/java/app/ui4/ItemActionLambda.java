/*
 * A no-argument action that asks the view model's imageLoader to load the captured viewer item,
 * then returns Unit.
 */
package app.ui4;

import app.media3.ViewerItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemActionLambda implements Function0 {
    public final int variant;
    public final ConversationViewModel viewModel;
    public final ViewerItem item;

    public ItemActionLambda(ConversationViewModel conversationViewModel, ViewerItem viewerItem, int variant) {
        this.variant = variant;
        this.viewModel = conversationViewModel;
        this.item = viewerItem;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other variant take the same path, so the variant value does not
        // change what is loaded.
        switch (this.variant) {
            case 0:
                ViewerItem item = this.item;
                this.viewModel.imageLoader.requestLoad(item);
                break;
            default:
                ViewerItem item2 = this.item;
                this.viewModel.imageLoader.requestLoad(item2);
                break;
        }
        return Unit.INSTANCE;
    }
}
