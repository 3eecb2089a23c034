/*
 * Provides two composable slot bodies for the chat screen, chosen by variant: 0 draws the
 * load-older button and any other value draws the notice bar. Both read the current ChatUiState
 * from the shared state during composition, so they recompose when it changes. Both also remember
 * a function reference to a ChatViewModel method, keyed on the view model instance.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.groupchat.ui.ChatScreens;
import app.layout.Modifiers;
import app.whisper2.ActionDispatcher;
import app.whisper2.ActionRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelBinding implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ChatViewModel viewModel;
    public final MutableState state;

    public ViewModelBinding(ChatViewModel viewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the low two bits of the caller's flags equal exactly 2,
                    // and bit 1 is passed through as the force flag.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean loadingOlder = ((ChatUiState) state.getValue()).loadingOlder;
                        ChatViewModel chatViewModel = viewModel;
                        boolean invalid = composer.changedInstance(chatViewModel);
                        Object reference = composer.rememberedValue();
                        // A new reference is built only on the first composition or when a
                        // different ChatViewModel instance arrives. Otherwise LoadOlderButton
                        // keeps getting the same callback object, which lets it skip when
                        // loadingOlder has not changed.
                        if (invalid || reference == Composer.Companion.getEmpty()) {
                            ActionDispatcher dispatcher = new ActionDispatcher(0, chatViewModel, ChatViewModel.class,
                                    "loadOlder", "loadOlder()V", 0, 0, 16);
                            composer.updateRememberedValue(dispatcher);
                            reference = dispatcher;
                        }
                        ChatScreens.LoadOlderButton(loadingOlder, (Function0) (FunctionReferenceImpl) reference, composer, 0);
                    } else {
                        // When the body is skipped, the composer jumps to the group end so the
                        // button emitted earlier stays untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String notice = ((ChatUiState) state.getValue()).notice;
                        ChatViewModel chatViewModel = viewModel;
                        boolean invalid = composer.changedInstance(chatViewModel);
                        Object reference = composer.rememberedValue();
                        // This follows the same remember rule as branch 0, but the reference
                        // targets showNotice, which takes a String, so it is cast to a
                        // one-argument function for NoticeBar.
                        if (invalid || reference == Composer.Companion.getEmpty()) {
                            ActionRef ref = new ActionRef(1, chatViewModel, ChatViewModel.class, "showNotice",
                                    "showNotice(Ljava/lang/String;)V", 0, 0, 14);
                            composer.updateRememberedValue(ref);
                            reference = ref;
                        }
                        // NoticeBar gets the notice text, which may be null, the literal true, the
                        // remembered callback and a modifier built by Modifiers.padding. The value
                        // 3120 is passed as its changed bits.
                        ChatComposables.NoticeBar(notice, true, (kotlin.jvm.functions.Function1) (FunctionReferenceImpl) reference,
                                Modifiers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 8, 7), composer, 3120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
