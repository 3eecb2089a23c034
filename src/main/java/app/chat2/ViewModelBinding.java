package app.chat2;

import app.groupchat.ui.ChatScreens;
import app.whisper2.ActionDispatcher;
import app.whisper2.ActionRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewModelBinding implements Function2 {
    public final int variant;
    public final ChatViewModel viewModel;
    public final o2.b1_2 state;

    /**
     * Variant 0 renders the load-older button and any other value renders the notice bar. Both
     * read the shared state.
     */
    public ViewModelBinding(ChatViewModel viewModel, o2.b1_2 state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    o2.s_2 composer = (o2.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The pass is skippable only when (changed & 3) == 2. With changed = 2 the
                    // body is skipped.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        boolean loadingOlder = ((ChatUiState) state.getValue()).loadingOlder;
                        ChatViewModel chatViewModel = viewModel;
                        boolean invalid = composer.h(chatViewModel);
                        Object reference = composer.O();
                        // The loadOlder reference is recreated only when the view model changes or
                        // on the first pass.
                        if (invalid || reference == o2.n_2.a) {
                            ActionDispatcher dispatcher = new ActionDispatcher(0, chatViewModel, ChatViewModel.class,
                                    "loadOlder", "loadOlder()V", 0, 0, 16);
                            composer.k0(dispatcher);
                            reference = dispatcher;
                        }
                        ChatScreens.LoadOlderButton(loadingOlder, (Function0) (rh.i) reference, composer, 0);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    o2.s_2 composer = (o2.s_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        String notice = ((ChatUiState) state.getValue()).notice;
                        ChatViewModel chatViewModel = viewModel;
                        boolean invalid = composer.h(chatViewModel);
                        Object reference = composer.O();
                        // The showNotice reference is kept until the view model changes.
                        if (invalid || reference == o2.n_2.a) {
                            ActionRef ref = new ActionRef(1, chatViewModel, ChatViewModel.class, "showNotice",
                                    "showNotice(Ljava/lang/String;)V", 0, 0, 14);
                            composer.k0(ref);
                            reference = ref;
                        }
                        ChatComposables.NoticeBar(notice, true, (Function1) (rh.i) reference,
                                androidx.compose.foundation.layout.a_2.r(a3.o_2.b, 0.0F, 0.0F, 0.0F, 8, 7), composer, 3120);
                    } else {
                        composer.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
