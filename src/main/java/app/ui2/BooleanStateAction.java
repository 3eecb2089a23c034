package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Writes one boolean state, the way kind says: 13 flips it (the viewer's menu button), 17 sets it
 * (opening the jump panel), and the other kinds the viewers use (11, 14, 15, 16, 18) clear it, which
 * closes a menu, panel or sheet.
 */
public final class BooleanStateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public BooleanStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                break;
            case 17:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
