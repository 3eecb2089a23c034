/*
 * One callback type for several small editor actions, each bound to one Compose state and chosen
 * by kind at construction. Some kinds write a fixed value, some cycle an enum field of a
 * TextDraft, and some read or flip a Boolean. The state's value must already have the type its
 * kind expects, or the cast throws.
 */
package image.editor;

import java.util.List;

import editor.TextAlign;
import editor.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.enums.EnumEntries;

// Small actions on a single state, selected by kind: closing flags, cycling text style or alignment, reading or toggling values.
public final class ToolActions implements Function0 {
    public final int kind;
    public final MutableState state;

    public ToolActions(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int nextOrdinal;
        EnumEntries alignEntries;
        TextStyle nextStyle;
        TextDraft newDraft;
        TextAlign nextAlign;
        switch (this.kind) {
            // Kinds 0 and 1 both set the state to false.
            case 0:
                Boolean boolFalse = Boolean.FALSE;
                this.state.setValue(boolFalse);
                return Unit.INSTANCE;
            case 1:
                Boolean boolFalse2 = Boolean.FALSE;
                this.state.setValue(boolFalse2);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState = this.state;
                TextDraft currentDraft = (TextDraft) mutableState.getValue();
                EnumEntries styleEntries = TextStyle.getEntries();
                int currentOrdinal = ((TextDraft) mutableState.getValue()).style.ordinal();
                // Wraps from the last entry back to the first: with three entries, ordinal 2 goes
                // to (2+1) % 3 = 0.
                nextOrdinal = (currentOrdinal + 1) % TextStyle.getEntries().size();
                nextStyle = (TextStyle) styleEntries.get(nextOrdinal);
                // Mask 27 keeps every field except style, so the null, 0 and 0.0 placeholders are
                // ignored.
                newDraft = TextDraft.copy(currentDraft, null, 0, nextStyle, null, 0.0f, 27);
                mutableState.setValue(newDraft);
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState2 = this.state;
                TextDraft currentDraft2 = (TextDraft) mutableState2.getValue();
                alignEntries = TextAlign.getEntries();
                int currentOrdinal2 = ((TextDraft) mutableState2.getValue()).align.ordinal();
                nextOrdinal = (currentOrdinal2 + 1) % TextAlign.getEntries().size();
                nextAlign = (TextAlign) alignEntries.get(nextOrdinal);
                // Mask 23 keeps every field except align, so the placeholders are ignored here
                // too.
                newDraft = TextDraft.copy(currentDraft2, null, 0, null, nextAlign, 0.0f, 23);
                mutableState2.setValue(newDraft);
                return Unit.INSTANCE;
            case 4:
                // Returns null only when the action was constructed with a null state.
                if (state != null) {
                    return (List) state.getValue();
                }
                return null;
            case 5:
                // Unboxing the value first means a null Boolean throws here, not in the caller.
                Boolean boolTrue = (Boolean) this.state.getValue();
                boolTrue.booleanValue();
                return boolTrue;
            case 6:
                MutableState mutableState3 = this.state;
                // Flips the stored Boolean; a null value throws on unboxing.
                mutableState3.setValue(!((Boolean) mutableState3.getValue()));
                return Unit.INSTANCE;
            default:
                // Any other kind clears the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
