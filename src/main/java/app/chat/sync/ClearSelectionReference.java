/*
 * Function reference whose invoke branches on the stored arity field. With 0 it treats the
 * receiver as a ConversationListViewModel and sets its sendState to null. With any other value it
 * treats the receiver as an EditorViewModel and passes its pendingDoc, when present, to pushDoc.
 */
package app.chat.sync;

import editor.EditDoc;

import image.editor.EditorViewModel;
import kotlin.Unit;

/**
 * Bridges an action function into a UI callback reference.
 */
public final class ClearSelectionReference
extends kotlin.jvm.internal.FunctionReferenceImpl
implements kotlin.jvm.functions.Function0 {
    public final int arity;

    /**
     * Keeps index as the branch selector and drops extraFlags; functionArity goes only to the
     * superclass.
     */
    public ClearSelectionReference(int functionArity, Object receiver, Class ownerClass, String name, String signature, int flags, int extraFlags, int index) {
        super(functionArity, receiver, ownerClass, name, signature, flags);
        this.arity = index;
    }

    /**
     * Fixes arity at 0, so this form always runs the branch that nulls sendState.
     */
    public ClearSelectionReference(ConversationListViewModel receiver) {
        super(0, receiver, ConversationListViewModel.class, "clearSelection", "clearSelection()V", 0);
        this.arity = 0;
    }

    @Override
    public final Object invoke() {
        switch (this.arity) {
            case 0: {
                // The cast throws ClassCastException if the receiver is not a
                // ConversationListViewModel.
                ConversationListViewModel receiver = (ConversationListViewModel)this.receiver;
                receiver.sendState.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                EditorViewModel vm = (EditorViewModel)this.receiver;
                EditDoc pending = vm.pendingDoc;
                if (pending != null) {
                    vm.pushDoc(pending);
                }
                return Unit.INSTANCE;
            }
            default: {
                EditorViewModel vm = (EditorViewModel)this.receiver;
                EditDoc pending = vm.pendingDoc;
                if (pending != null) {
                    vm.pushDoc(pending);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
