/*
 * Maps each kind onto one write to the state. Kinds 0 to 3, 26 and 28 clear it to null, and 4 to
 * 7, 9, 25 and 27 flip a Boolean. Kinds 10, 12, 17 and 19 set true, while 13 and 14 pass true or
 * false to PdfViewerUi.updateState. Kinds 8, 11, 15, 16, 18, 20 and 21, plus every unlisted kind,
 * set false.
 */
package app.ui2;

import app.ui4.PdfViewerUi;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback whose action is fixed by kind; each instance acts on one state holder.
 * Every kind returns Unit. The value reads of kinds 22 to 24, which nothing in the program builds,
 * are gone.
 */
public final class ToggleTask implements Function0 {

    public final int kind;
    public final MutableState state;

    /**
     * The kind is stored without checking; no value is rejected, since unlisted kinds fall into
     * the default branch at call time.
     */
    public ToggleTask(MutableState state, int kind) {

        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                this.state.setValue(null);
                break;
            case 1:
                this.state.setValue(null);
                break;
            case 2:
                this.state.setValue(null);
                break;
            case 3:
                this.state.setValue(null);
                break;
            case 4:
                MutableState mutableState1 = this.state;
                // Flips the stored value, so true becomes false. The cast and unboxing need a
                // non-null Boolean: a null value throws NullPointerException and a non-Boolean
                // throws ClassCastException instead of toggling.
                mutableState1.setValue(!(Boolean)mutableState1.getValue());
                break;
            case 5:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(!(Boolean)mutableState2.getValue());
                break;
            case 6:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(!(Boolean)mutableState3.getValue());
                break;
            case 7:
                MutableState mutableState4 = this.state;
                mutableState4.setValue(!(Boolean)mutableState4.getValue());
                break;
            case 8:
                this.state.setValue(Boolean.FALSE);
                break;
            case 9:
                MutableState mutableState5 = this.state;
                mutableState5.setValue(!(Boolean)mutableState5.getValue());
                break;
            case 10:
                this.state.setValue(Boolean.TRUE);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                // Kinds 13 and 14 go through PdfViewerUi.updateState with true or false rather
                // than writing the state directly.
                PdfViewerUi.updateState(this.state, true);
                break;
            case 14:
                PdfViewerUi.updateState(this.state, false);
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.TRUE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.TRUE);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                MutableState mutableState6 = this.state;
                mutableState6.setValue(!(Boolean)mutableState6.getValue());
                break;
            case 26:
                // Kinds 26 and 28 clear the state to null, like kinds 0 to 3.
                this.state.setValue(null);
                break;
            case 27:
                MutableState mutableState7 = this.state;
                mutableState7.setValue(!(Boolean)mutableState7.getValue());
                break;
            case 28:
                this.state.setValue(null);
                break;
            default:
                // Reached by kinds 22 to 24 and by any kind not listed, for example 99, and all of
                // them store false.
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
