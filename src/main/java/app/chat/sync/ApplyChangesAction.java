/*
 * Captures the eight row arguments for one conversation and, on each invocation, forwards them
 * with the incoming composer to LayoutHelpers.renderRow. The changed argument is ignored.
 */
package app.chat.sync;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.story.Conversation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ui.LayoutHelpers;
import kotlin.Unit;

/**
 * Composable lambda that renders a conversation row.
 */
public final class ApplyChangesAction implements kotlin.jvm.functions.Function2 {

    public final String name;

    public final Conversation item;

    public final boolean enabled;

    public final String title;

    public final boolean flag;

    public final a_2 onConfirm;

    public final a_2 onCancel;

    public final boolean dismissible;

    /**
     * The trailing int is accepted but not stored.
     */
    public ApplyChangesAction(Conversation item, String name, boolean enabled, String title, boolean flag, a_2 onConfirm, a_2 onCancel, boolean dismissible, int ignored) {
        this.item = item;
        this.name = name;
        this.enabled = enabled;
        this.title = title;
        this.flag = flag;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags come from the constant 1 through updateChangedFlags, not from the changed
        // argument, so every call passes the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LayoutHelpers.renderRow(this.item, this.name, this.enabled, this.title, this.flag, this.onConfirm, this.onCancel, this.dismissible, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
