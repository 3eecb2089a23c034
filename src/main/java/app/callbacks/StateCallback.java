package app.callbacks;

import androidx.compose.runtime.State;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * A two-argument callback over a captured state; kind picks what it does.
 * Kind 11: the name to show for a person (id, name the server gave): the name saved for the id in
 * the contact names the state holds, else the given name.
 */
public final class StateCallback implements Function2 {
    public final int kind;
    public final Object captured;

    public StateCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 11: {
                String id = (String) first;
                String fallback = (String) second;
                Map names = (Map) ((State) captured).getValue();
                String saved = names != null ? (String) names.get(id) : null;
                return saved != null && !StringsKt.isBlank(saved) ? saved : fallback;
            }
            default:
                throw new IllegalStateException("StateCallback kind " + kind + " has no body");
        }
    }
}
