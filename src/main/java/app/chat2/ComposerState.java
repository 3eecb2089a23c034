package app.chat2;

import app.call3.ActionLambda;
import kotlin.jvm.functions.Function1;
import app.richtext.Marks;

/**
 * The flags start false, the upload value starts at 0L and history starts from a new Marks.
 */
public final class ComposerState {
    public final o2.j1_2 expanded;
    public final o2.j1_2 history;
    public final o2.j1_2 lastEdit;
    /**
     * This is the only field that can be replaced after construction.
     */
    public Function1 sendAction;
    public final o2.j1_2 uploading;

    public ComposerState() {
        Boolean initial = Boolean.FALSE;
        this.expanded = o2.b_2.w(initial);
        this.history = o2.b_2.w(new Marks());
        this.lastEdit = o2.b_2.w(initial);
        this.uploading = o2.b_2.w(0L);
        this.sendAction = new ActionLambda(15);
    }
}
