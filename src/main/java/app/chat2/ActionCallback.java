package app.chat2;

import androidx.compose.runtime.MutableState;
import delivery.DefaultProviders;
import app.ui2.GroupViewModel;
import kotlin.Unit;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Field types depend on the variant. In variant 0, host is the confirm state and argument the
     * group view model. Variant 1 (a screen model's enable or disable event), which no file builds
     * and whose names exist nowhere, stands in the piece ActionCallback.2.java.
     */
    public final Object host;
    public final boolean willOwn;
    public final Object argument;
    public final MutableState state;

    /**
     * The casts below hold only for the variant that the matching constructor set.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    GroupViewModel groupViewModel = (GroupViewModel) argument;
                    ((MutableState) host)
                            .setValue(willOwn
                            ? new ConfirmState("انقل ملكية المجموعة إلى عضو آخر أولاً، ثمّ غادر.",
                            null, new DefaultProviders(26), 6)
                            : new ConfirmState(ErrorFormatter.concat("مغادرة «", ((ChatUiState) state.getValue()).title,
                            "»؟ لن تصلك رسائلها بعد ذلك، ولن تعود إلّا إذا أضافك أحد مشرفيها."),
                            "مغادرة", new ProfileActionRunner(groupViewModel, 0), 8));
                    break;
                }
            default:
                throw new IllegalStateException("ActionCallback has no variant " + variant);
        }
        return Unit.INSTANCE;
    }

    public ActionCallback(boolean willOwn, MutableState chatState, GroupViewModel groupViewModel, MutableState confirm) {
        // This constructor always yields variant 0, the leave-group confirmation.
        variant = 0;
        this.willOwn = willOwn;
        state = chatState;
        argument = groupViewModel;
        host = confirm;
    }
}
