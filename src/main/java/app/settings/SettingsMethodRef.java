package app.settings;

import app.ui3.QrViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of the link view model's no-argument methods, as the transfer
 * progress box's buttons take them: kind 0 dismisses the progress, kind 29 cancels the transfer.
 */
public final class SettingsMethodRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public SettingsMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        QrViewModel model = (QrViewModel) this.receiver;
        if (kind == 29) {
            model.cancelTransfer();
        } else {
            model.dismissProgress();
        }
        return Unit.INSTANCE;
    }
}
