/*
 * Turns a chosen member action into a pending confirmation. Both branches first clear the
 * selected-action state. They then store a ConfirmState that holds an Arabic prompt naming the
 * member, a button label, and a ChatActionHandler2 bound to the view model and the member.
 */
package app.chat2;

import app.dispatch.Bits;
import androidx.compose.runtime.MutableState;
import app.ui2.GroupViewModel;
import kotlin.Unit;

public final class MemberActionSetter implements kotlin.jvm.functions.Function0 {
    public final MutableState actionHandledState$delegate;
    public final MutableState actionSelectedState$delegate;
    public final GroupMemberUi member;
    public final int selector;
    public final GroupViewModel viewModel;

    public MemberActionSetter(GroupMemberUi groupMemberUi, MutableState mutableState, GroupViewModel groupViewModel, MutableState mutableState2, int selector) {
        this.selector = selector;
        this.member = groupMemberUi;
        this.actionSelectedState$delegate = mutableState;
        this.viewModel = groupViewModel;
        this.actionHandledState$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Selector 0 builds the prompt for withdrawing the member's moderator role, which keeps
        // their membership and messages. Any other selector builds the prompt for removing the
        // member from the group.
        switch (this.selector) {
            case 0:
                GroupMemberUi member = this.member;
                GroupViewModel this_$receiver = this.viewModel;
                MutableState actionSelectedState = this.actionSelectedState$delegate;
                MutableState actionHandledState = this.actionHandledState$delegate;
                actionSelectedState.setValue(null);
                // Handler code 1 goes with the role withdrawal and code 2 below with the removal.
                // Swapping them would show the prompt for one action while handing over the
                // handler for the other.
                actionHandledState.setValue(new ConfirmState(Bits.concat("سحب الإشراف من ", member.name, "؟ يبقى عضواً في المجموعة ورسائله كما هي."), "سحب الإشراف", new ChatActionHandler2(this_$receiver, member, 1), 8));
                break;
            default:
                GroupMemberUi member2 = this.member;
                GroupViewModel this_$receiver2 = this.viewModel;
                MutableState actionSelectedState2 = this.actionSelectedState$delegate;
                MutableState actionHandledState2 = this.actionHandledState$delegate;
                actionSelectedState2.setValue(null);
                actionHandledState2.setValue(new ConfirmState(Bits.concat("إزالة ", member2.name, " من المجموعة؟"), "إزالة", new ChatActionHandler2(this_$receiver2, member2, 2), 8));
                break;
        }
        return Unit.INSTANCE;
    }
}
