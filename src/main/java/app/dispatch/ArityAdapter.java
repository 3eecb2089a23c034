package app.dispatch;

import app.provide.InstanceProvider;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function over a binding of the component graph. Kind 5 hands out what the provider
 * gives when it is called, not when it is built: InboxSyncer gets the sync coordinator this way (its
 * notification and refresh effects) without building the coordinator along with itself.
 */
public final class ArityAdapter implements Function0 {
    public final int kind;
    public final Object target;

    public ArityAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                return ((InstanceProvider) target).get();
            default:
                throw new IllegalStateException("ArityAdapter kind " + kind);
        }
    }
}
