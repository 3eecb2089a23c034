/*
 * A continuation for ChatViewModel.sendMessage. When it resumes, it stores the resumed value in
 * result, sets the top bit of label and calls sendMessage again with itself and a null first
 * argument.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public ViewModelContinuation(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatViewModel.sendMessage(this.viewModel, null, this);
    }
}
