package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandler implements Function0 {
    public final ConversationViewModel2 viewModel;
    public final Function0 onClose;
    public final o2.b1_2 firstOverlay;
    public final o2.b1_2 secondOverlay;
    public final o2.b1_2 thirdOverlay;
    public final o2.b1_2 fourthOverlay;
    public final o2.b1_2 fifthOverlay;
    public final o2.f1_2 scale;

    public BackHandler(ConversationViewModel2 conversationViewModel2, Function0 onClose, o2.b1_2 firstOverlay, o2.b1_2 secondOverlay, o2.b1_2 thirdOverlay, o2.b1_2 fourthOverlay, o2.b1_2 fifthOverlay, o2.f1_2 scale) {
        this.viewModel = conversationViewModel2;
        this.onClose = onClose;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
        this.thirdOverlay = thirdOverlay;
        this.fourthOverlay = fourthOverlay;
        this.fifthOverlay = fifthOverlay;
        this.scale = scale;
    }

    /**
     * Each back press undoes exactly one thing, in fixed priority: the first open overlay in field
     * order, then the zoom, then close. Only the fifth overlay also notifies the view model.
     */
    @Override
    public final Object invoke() {
        Function0 onClose = this.onClose;
        if (((Boolean) this.firstOverlay.getValue()).booleanValue()) {
            this.firstOverlay.setValue(Boolean.FALSE);
        } else if (((Boolean) this.secondOverlay.getValue()).booleanValue()) {
            this.secondOverlay.setValue(Boolean.FALSE);
        } else if (((Boolean) this.thirdOverlay.getValue()).booleanValue()) {
            this.thirdOverlay.setValue(Boolean.FALSE);
        } else if (((Boolean) this.fourthOverlay.getValue()).booleanValue()) {
            this.fourthOverlay.setValue(Boolean.FALSE);
        } else if (((Boolean) this.fifthOverlay.getValue()).booleanValue()) {
            this.fifthOverlay.setValue(Boolean.FALSE);
            this.viewModel.dismissOverlay();
        } else if (this.scale.h() > 1.01f) {
            // Zoomed in: reset the zoom before closing
            this.scale.i(1.0f);
        } else {
            // Reached only when no overlay is open and scale is at most 1.01. A leftover scale
            // such as 1.005 therefore closes instead of resetting.
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
