/*
 * Builds a CameraX PreviewView for a given context, bound to the stored camera controller, for use
 * as a view factory. Both variants produce the same view: it fills and centre-crops the frame, and
 * uses the compatible implementation mode (TextureView-backed in CameraX).
 */
package app.ui3;

import android.content.Context;

import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DraweeViewFactory implements Function1 {
    /**
     * Read by invoke, but both of its branches do the same thing.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ CameraController controller;

    public DraweeViewFactory(CameraController controller, int i) {
        this.variant = i;
        this.controller = controller;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i2 = this.variant;
        CameraController controller = this.controller;
        Context context = (Context) obj;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "ctx");
                PreviewView simpleDraweeView = new PreviewView(context);
                simpleDraweeView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                simpleDraweeView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                simpleDraweeView.setController(controller);
                return simpleDraweeView;
            default:
                Intrinsics.checkNotNullParameter(context, "ctx");
                PreviewView simpleDraweeView2 = new PreviewView(context);
                simpleDraweeView2.setScaleType(PreviewView.ScaleType.FILL_CENTER);
                simpleDraweeView2.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                simpleDraweeView2.setController(controller);
                return simpleDraweeView2;
        }
    }
}
