/*
 * Builds a confirmation for removing a group. On invoke it clears pendingDialog, then stores in
 * dialogState a Triple of a message containing group.name, a short label, and a LaunchTask bound
 * to owner and group. Kind 0 gives the delete wording with LaunchTask kind 0; every other kind
 * gives the leave wording with LaunchTask kind 1.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.dispatch.Bits;
import app.sync4.GroupEntity;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GroupRemovalAction implements Function0 {
    public final int kind;
    public final MutableState dialogState;
    public final GroupsViewModel owner;
    public final GroupEntity group;
    public final MutableState pendingDialog;

    public GroupRemovalAction(GroupEntity group, MutableState pendingDialog, GroupsViewModel owner, MutableState dialogState, int kind) {
        this.kind = kind;
        this.group = group;
        this.pendingDialog = pendingDialog;
        this.owner = owner;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                pendingDialog.setValue(null);
                // Bits.concat splices group.name between the quote marks. Each invoke creates a
                // new LaunchTask rather than reusing one.
                Triple confirmation = new Triple(Bits.concat("حذف «", group.name, "» نهائياً؟ تُمسح رسائلها عند جميع الأعضاء."), "حذف المجموعة", new LaunchTask(owner, group, 0));
                dialogState.setValue(confirmation);
                break;
            }
            default: {
                pendingDialog.setValue(null);
                Triple confirmation = new Triple(Bits.concat("مغادرة «", group.name, "»؟ لن تصلك رسائلها بعد الآن."), "مغادرة", new LaunchTask(owner, group, 1));
                dialogState.setValue(confirmation);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
