/*
 * Keeps a group info sheet's state, selection, callbacks, header and footer. When invoked with a
 * Composer, it replays GroupComposables.GroupInfoSheet and returns Unit. The fields are final and
 * read only by invoke, so each replay passes the same references given to the constructor.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.Set;

import app.chat2.ChatUiState;
import app.groupchat.ui.ChatScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of GroupComposables.GroupInfoSheet so that n can make the call later. The
 * variant is stored, but both switch branches make the same call.
 */
public final class ParamAction2 implements Function2 {
    public final int variant;
    public final ChatUiState state;
    public final Set selection;
    public final Function0 onDismiss;
    public final Function0 onEdit;
    /**
     * The member click handlers take two arguments, unlike the Function0 actions and the Function1
     * text and avatar handlers.
     */
    public final Function2 onMemberClick;
    public final Function2 onMemberLongClick;
    public final Function0 onAdd;
    public final Function1 onNameChange;
    public final Function1 onDescriptionChange;
    public final Function0 onLeave;
    public final Function0 onMute;
    public final Function0 onClear;
    public final Function0 onDelete;
    public final Function0 onReport;
    public final Function1 onAvatarPick;
    /**
     * header and footer are ComposableLambda values passed straight through to the sheet; invoke
     * never calls them itself.
     */
    public final ComposableLambda header;
    public final ComposableLambda footer;

    /**
     * Arguments map one-to-one onto fields in the order GroupInfoSheet takes them. Adding a sheet
     * parameter therefore means adding a field, a constructor parameter and an argument in both
     * switch branches.
     */
    public ParamAction2(ChatUiState state, Set selection, Function0 onDismiss, Function0 onEdit, Function2 onMemberClick, Function2 onMemberLongClick, Function0 onAdd, Function1 onNameChange, Function1 onDescriptionChange, Function0 onLeave, Function0 onMute, Function0 onClear, Function0 onDelete, Function0 onReport, Function1 onAvatarPick, ComposableLambda header, ComposableLambda footer, int changed, int variant) {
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
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number; otherwise the casts throw ClassCastException
        // before the sheet is drawn.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed mask handed to the sheet is updateChangedFlags of the constant 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.groups.GroupComposables.GroupInfoSheet(this.state, this.selection, this.onDismiss, this.onEdit, this.onMemberClick, this.onMemberLongClick, this.onAdd, this.onNameChange, this.onDescriptionChange, this.onLeave, this.onMute, this.onClear, this.onDelete, this.onReport, this.onAvatarPick, this.header, this.footer, composer, changed);
                return unit;
            }
            // Every variant other than 0, negative ones included, lands here.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.groups.GroupComposables.GroupInfoSheet(this.state, this.selection, this.onDismiss, this.onEdit, this.onMemberClick, this.onMemberLongClick, this.onAdd, this.onNameChange, this.onDescriptionChange, this.onLeave, this.onMute, this.onClear, this.onDelete, this.onReport, this.onAvatarPick, this.header, this.footer, composer, changed);
                return unit;
            }
        }
    }
}
