/*
 * When the surrounding disposable effect is disposed, dispose hands the two captured flags to the
 * owner, first through v and then through u. Only after both does it cast the owner's V field to
 * r3.c_2 and call h0 on it.
 */
package app.ui4;

import app.media5.DisposableEffectResult;

public final class DisposableSetting implements DisposableEffectResult {

    public final o2.b0_2 owner;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public DisposableSetting(o2.b0_2 owner, boolean firstFlag, boolean secondFlag) {
        this.owner = owner;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void dispose() {
        boolean z = this.firstFlag;
        o2.b0_2 owner = this.owner;
        owner.v(z);
        owner.u(this.secondFlag);
        ((r3.c_2) owner.V).h0();
    }

}
