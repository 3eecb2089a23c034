package app.chat2;

import androidx.compose.runtime.MutableState;
import app.richtext.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The composer's format applier: each formatting operation goes onto the field's selection
 * (ChatComposables.applyOperation), the text and its format to content.
 */
public final class SendAction implements Function1 {
    public final MutableState boldState;
    public final MutableState textState;
    public final NavHistory onChange;
    public final Function2 content;

    public SendAction(MutableState boldState, MutableState textState, NavHistory onChange, Function2 content) {
        this.boldState = boldState;
        this.textState = textState;
        this.onChange = onChange;
        this.content = content;
    }

    @Override
    public Object invoke(Object op) {
        ChatComposables.applyOperation(boldState, textState, onChange, content, (Node) op);
        return Unit.INSTANCE;
    }
}
