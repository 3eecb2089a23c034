/*
 * One-argument callback with two modes selected by variant. Variant 0 receives a CallKind and
 * starts a call to the CallContact in target through resetAndStartCall with the two states. Every
 * other variant is a key handler for a rich text editor: it answers undo and redo from a
 * NavHistory snapshot list, restoring entries through recordEdit, and otherwise applies bold,
 * italic or underline flags to a non-empty selection through applyOperation. The key handler
 * returns Boolean.TRUE when it acted and Boolean.FALSE otherwise.
 */
package app.call3;

import android.view.KeyEvent;

import kotlin.Function;
import kotlin.Unit;

import app.call2.CallKind;
import app.call2.CallPeer;

import app.common.CommonUtils;

import app.chat2.ChatComposables;
import app.chat2.Snap;
import app.chat2.NavHistory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.input.TextFieldValue;

import app.groupchat.ui.KeyCodeSets;
import keys.KeyEvents;

import app.richtext.FlagBlock;

import androidx.compose.runtime.MutableState;

import app.dispatch4.TextStyles;

import java.util.ArrayList;

public final class EditKeyHandler implements Function1 {
    public final int variant;
    /**
     * A CallContact in variant 0 and a NavHistory otherwise; callback is likewise a Function3 or a
     * Function2.
     */
    public final Object target;
    public final Function callback;
    public final MutableState state;
    public final MutableState auxState;

    public EditKeyHandler(Object target, Function callback, MutableState state, MutableState auxState, int variant) {
        this.variant = variant;
        this.target = target;
        this.callback = callback;
        this.state = state;
        this.auxState = auxState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                CallKind kind = (CallKind) obj;
                Function3 onStartCall = (Function3) this.callback;
                CallContact contact = (CallContact) this.target;
                String conversationId = contact.conversationId;
                CallPeer peer = contact.peer;
                CallComponentsKt.resetAndStartCall(onStartCall, this.state, this.auxState, conversationId, peer, kind);
                return Unit.INSTANCE;
            }
            default: {
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Function2 callback2 = (Function2) this.callback;
                NavHistory history2 = (NavHistory) this.target;
                Boolean result;
                // Only Ctrl-key presses (action type 2) are handled here.
                if (KeyEvents.getActionType(event) == 2 && event.isCtrlPressed()) {
                    long key = CommonUtils.packIntToLong(event.getKeyCode());
                    long undoKey = KeyCodeSets.UNDO;
                    boolean isUndoKey = KeyCodeSets.matches(key, undoKey);
                    Snap entry = null;
                    // Undo steps index down one and restores that entry. Example: three entries at
                    // index 2 move to index 1 and restore entries[1]; at index 0 nothing changes
                    // and entry stays null.
                    if (isUndoKey && !event.isShiftPressed()) {
                        int n = history2.index;
                        if (n > 0) {
                            ArrayList entries = history2.entries;
                            n--;
                            history2.index = n;
                            entry = (Snap) entries.get(n);
                            history2.lastType = "undo";
                        }
                    } else if (KeyCodeSets.matches(CommonUtils.packIntToLong(event.getKeyCode()), KeyCodeSets.REDO)
                            || KeyCodeSets.matches(CommonUtils.packIntToLong(event.getKeyCode()), undoKey) && event.isShiftPressed()) {
                        int n = history2.index;
                        ArrayList entries = history2.entries;
                        if (n < entries.size() - 1) {
                            entry = (Snap) entries.get(++history2.index);
                            history2.lastType = "redo";
                        }
                    }
                    MutableState textState = this.state;
                    // A restored snapshot replaces text, format and selection together, and the
                    // key counts as handled.
                    if (entry != null) {
                        ChatComposables.recordEdit((NavHistory) this.target, (Function2) this.callback, textState,
                                entry.text, entry.format, entry.selection, "none");
                        result = Boolean.TRUE;
                    } else if (TextStyles.collapsed(TextStyles.selection((TextFieldValue) textState.getValue()))) {
                        result = Boolean.FALSE;
                    } else {
                        // Each format key applies a FlagBlock tagged "b", "i" or "u" through the
                        // text state, its companion state and the history.
                        long k = CommonUtils.packIntToLong(event.getKeyCode());
                        boolean isBold = KeyCodeSets.matches(k, KeyCodeSets.BOLD);
                        MutableState otherState = this.auxState;
                        if (isBold) {
                            ChatComposables.applyOperation(textState, otherState, history2, callback2, new FlagBlock("b"));
                        } else if (KeyCodeSets.matches(k, KeyCodeSets.ITALIC)) {
                            ChatComposables.applyOperation(textState, otherState, history2, callback2, new FlagBlock("i"));
                        } else {
                            if (!KeyCodeSets.matches(k, KeyCodeSets.UNDERLINE)) {
                                // Ctrl with any other key returns false straight away.
                                return Boolean.FALSE;
                            }
                            ChatComposables.applyOperation(textState, otherState, history2, callback2, new FlagBlock("u"));
                        }
                        result = Boolean.TRUE;
                    }
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
        }
    }
}
