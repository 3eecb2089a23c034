package app.ui3;

import android.content.Context;

import z0.k_2;
import z0.l_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Builds a view for the given Context. Every variant sets it up the same way: fill-center scaling,
 * compatible implementation mode and the captured controller. So the variant number changes
 * nothing about the result.
 */
public final class DraweeViewFactory implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ z0.e_2 controller;

    public DraweeViewFactory(z0.e_2 controller, int i) {
        this.variant = i;
        this.controller = controller;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i2 = this.variant;
        z0.e_2 controller = this.controller;
        Context context = (Context) obj;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "ctx");
                z0.n_2 simpleDraweeView = new z0.n_2(context);
                simpleDraweeView.setScaleType(l_2.FILL_CENTER);
                simpleDraweeView.setImplementationMode(k_2.COMPATIBLE);
                simpleDraweeView.setController(controller);
                return simpleDraweeView;
            default:
                Intrinsics.checkNotNullParameter(context, "ctx");
                z0.n_2 simpleDraweeView2 = new z0.n_2(context);
                simpleDraweeView2.setScaleType(l_2.FILL_CENTER);
                simpleDraweeView2.setImplementationMode(k_2.COMPATIBLE);
                simpleDraweeView2.setController(controller);
                return simpleDraweeView2;
        }
    }
}
