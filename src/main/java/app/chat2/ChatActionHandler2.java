/*
 * A callback taking no arguments that, when invoked, starts one of three jobs on the group view
 * model for the captured member, with kind choosing the job.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatActionHandler2 implements Function0 {
    public final int kind;
    public final app.ui2.GroupViewModel viewModel;
    public final GroupMemberUi target;

    public ChatActionHandler2(app.ui2.GroupViewModel viewModel, GroupMemberUi target, int index) {
        this.kind = index;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 launches MessageActionJob with a last argument of 1, kind 1 launches
        // MessageFlagJob with false, and any other kind launches MessageActionJob with 0. Every
        // branch passes the same target member and returns Unit.
        switch (kind) {
            case 0: {
                final app.ui2.GroupViewModel viewModel3 = this.viewModel;
                viewModel3.launch(new app.ui2.MessageActionJob(viewModel3, this.target, null, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                final app.ui2.GroupViewModel viewModel4 = this.viewModel;
                viewModel4.launch(new app.ui2.MessageFlagJob(viewModel4, this.target, false, null));
                return Unit.INSTANCE;
            }
            default: {
                final app.ui2.GroupViewModel viewModel2 = this.viewModel;
                viewModel2.launch(new app.ui2.MessageActionJob(viewModel2, this.target, null, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
