/*
 * Single-argument callback whose kind decides how the argument reaches the wrapped MutableState.
 * Kinds 0, 1, 2 and 6 store the float, int, AdjustKind or string as given, and kind 4 stores a
 * list. Kind 5 reads a function out of the state and calls it with the Offset. Any other kind
 * stores true whatever the argument. Every branch returns Unit.
 */
package image.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import editor.AdjustKind;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Float f = (Float) obj;
                    // Unboxing here throws on a null argument before the state is written.
                    f.floatValue();
                    state.setValue(f);
                    break;
                }
            case 1:
                {
                    Integer num = (Integer) obj;
                    num.intValue();
                    state.setValue(num);
                    break;
                }
            case 2:
                {
                    AdjustKind filterKind = (AdjustKind) obj;
                    Intrinsics.checkNotNullParameter(filterKind, "it");
                    state.setValue(filterKind);
                    break;
                }
            case 4:
                {
                    List list = (List) obj;
                    MutableState target = state;
                    // Only kind 4 tolerates a null state; it then does nothing.
                    if (target != null) {
                        target.setValue(list);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Offset event = (Offset) obj;
                    ((Function1) state.getValue()).invoke(event);
                    break;
                }
            case 6:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    state.setValue(str);
                    break;
                }
            default:
                {
                    // The argument must be non-null, but its value is ignored: every such call
                    // sets the state to true.
                    Intrinsics.checkNotNullParameter(obj, "it");
                    state.setValue(Boolean.TRUE);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
