package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Set;

import app.chat2.ChatUiState;
import app.groupchat.ui.ChatScreens;
import kotlin.Unit;

/**
 * Holds every argument of ChatScreens.GroupInfoSheet so that n can make the call later. The
 * variant is stored, but both switch branches make the same call.
 */
public final class ParamAction2 implements qh.e_2 {
    public final int variant;
    public final ChatUiState state;
    public final Set selection;
    public final qh.a_2 onDismiss;
    public final qh.a_2 onEdit;
    public final qh.e_2 onMemberClick;
    public final qh.e_2 onMemberLongClick;
    public final qh.a_2 onAdd;
    public final qh.c_2 onNameChange;
    public final qh.c_2 onDescriptionChange;
    public final qh.a_2 onLeave;
    public final qh.a_2 onMute;
    public final qh.a_2 onClear;
    public final qh.a_2 onDelete;
    public final qh.a_2 onReport;
    public final qh.c_2 onAvatarPick;
    public final w2.c_2 header;
    public final w2.c_2 footer;

    /**
     * The changed argument is accepted but never stored. n always passes o2.b_2.F(1) in its place.
     */
    public ParamAction2(ChatUiState state, Set selection, qh.a_2 onDismiss, qh.a_2 onEdit, qh.e_2 onMemberClick, qh.e_2 onMemberLongClick, qh.a_2 onAdd, qh.c_2 onNameChange, qh.c_2 onDescriptionChange, qh.a_2 onLeave, qh.a_2 onMute, qh.a_2 onClear, qh.a_2 onDelete, qh.a_2 onReport, qh.c_2 onAvatarPick, w2.c_2 header, w2.c_2 footer, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.selection = selection;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.onMemberClick = onMemberClick;
        this.onMemberLongClick = onMemberLongClick;
        this.onAdd = onAdd;
        this.onNameChange = onNameChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onLeave = onLeave;
        this.onMute = onMute;
        this.onClear = onClear;
        this.onDelete = onDelete;
        this.onReport = onReport;
        this.onAvatarPick = onAvatarPick;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Every variant value, including values outside 0, takes the same call. A variant that
        // should behave differently needs its own case before default.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatScreens.GroupInfoSheet(this.state, this.selection, this.onDismiss, this.onEdit, this.onMemberClick, this.onMemberLongClick, this.onAdd, this.onNameChange, this.onDescriptionChange, this.onLeave, this.onMute, this.onClear, this.onDelete, this.onReport, this.onAvatarPick, this.header, this.footer, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatScreens.GroupInfoSheet(this.state, this.selection, this.onDismiss, this.onEdit, this.onMemberClick, this.onMemberLongClick, this.onAdd, this.onNameChange, this.onDescriptionChange, this.onLeave, this.onMute, this.onClear, this.onDelete, this.onReport, this.onAvatarPick, this.header, this.footer, composer, changed);
                return unit;
            }
        }
    }
}
