package app.references;

import app.settings.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a view model's method with no arguments, chosen by kind. Kind 28 is the
 * sessions list's "end other sessions" (SettingsViewModel.endOtherSessions).
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 28:
                ((SettingsViewModel) this.receiver).endOtherSessions();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
    }
}
