package app.settings;

import app.register.AddEmailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a view model's method that takes nothing (vm::method), bound to its receiver;
 * kind says which method it calls: 19 AddEmailViewModel.editMail, 26 SettingsViewModel.removeAvatar.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int options, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                ((AddEmailViewModel) this.receiver).editMail();
                return Unit.INSTANCE;
            case 26:
                ((SettingsViewModel) this.receiver).removeAvatar();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no method for reference kind " + this.kind + " (" + getName() + ")");
        }
    }
}
