/*
 * Shows and hides a floating text-selection action mode on an Android View. Calling a stores the
 * selection rectangle and the copy, paste, cut and select-all callbacks, sets the status to Shown,
 * and then either starts a new action mode or refreshes the open one. d sets the status to Hidden
 * and finishes the mode. addMenuItems fills a menu with one entry for each callback that is set,
 * in a fixed order.
 */
package app.chat2;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionToolbar implements a4.i3_2 {
    public final c4.a_2 callback;
    /**
     * Null while no action mode is open; a uses this to choose between starting a mode and
     * refreshing the current one.
     */
    public ActionMode actionMode;
    public final View view;
    public kotlin.jvm.functions.Function0 onCopy;
    public kotlin.jvm.functions.Function0 onCut;
    public kotlin.jvm.functions.Function0 onPaste;
    public kotlin.jvm.functions.Function0 onRequestMenu;
    public kotlin.jvm.functions.Function0 onSelectAll;
    public Rect selectionType;
    public a4.j3_2 status;

    public SelectionToolbar(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.onRequestMenu = NullProvider.INSTANCE;
        this.selectionType = Rect.e;
        this.status = a4.j3_2.Hidden;
        this.callback = new c4.a_2(this);
    }

    @Override
    public final void a(Rect selectionType, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onPaste, kotlin.jvm.functions.Function0 onCut, kotlin.jvm.functions.Function0 onSelectAll) {
        this.selectionType = selectionType;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.onSelectAll = onSelectAll;
        this.status = a4.j3_2.Shown;
        ActionMode current = this.actionMode;
        if (current == null) {
            // The second argument, 1, is ActionMode.TYPE_FLOATING, which requests a floating
            // toolbar rather than a bar at the top of the screen.
            this.actionMode = this.view.startActionMode(this.callback, 1);
        } else {
            // invalidate asks the callback to prepare the menu again, and invalidateContentRect
            // re-reads the anchor rectangle. New callbacks and a moved selection therefore take
            // effect without restarting the mode.
            current.invalidate();
            current.invalidateContentRect();
        }
    }

    @Override
    public final a4.j3_2 b() {
        return this.status;
    }

    @Override
    public final void d() {
        this.status = a4.j3_2.Hidden;
        ActionMode current = this.actionMode;
        if (current != null) {
            current.finish();
        }
        // Cleared after finishing, so the next call to a starts a fresh mode.
        this.actionMode = null;
    }

    public static final void addMenuItems(SelectionToolbar toolbar, Menu menu) {
        Context context = toolbar.view.getContext();
        int count = 0;
        if (toolbar.onCut != null) {
            // Items use the fixed ids 1 to 4 for cut, copy, paste and select all, while their
            // order values run from zero over whichever callbacks are set. For example, with only
            // copy and select all set, they get order 0 and 1.
            menu.add(0, 1, 0, context.getString(android.R.string.cut));
            count = 1;
        }
        if (toolbar.onCopy != null) {
            menu.add(0, 2, count, context.getString(android.R.string.copy));
            count++;
        }
        if (toolbar.onPaste != null) {
            menu.add(0, 3, count, context.getString(android.R.string.paste));
            count++;
        }
        if (toolbar.onSelectAll != null) {
            menu.add(0, 4, count, context.getString(android.R.string.selectAll));
        }
        int count2 = menu.size();
        // Setting 1, which is SHOW_AS_ACTION_IF_ROOM, on every item in the menu makes each one
        // appear directly in the toolbar when space allows.
        for (int it = 0; it < count2; it++) {
            menu.getItem(it).setShowAsAction(1);
        }
    }
}
