package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationLocker extends OrientationEventListener {
    public final Activity activity;

    public OrientationLocker(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    // Once the device is held near upright, release the orientation lock and stop listening.
    @Override
    public final void onOrientationChanged(int degrees) {
        // -1 (ORIENTATION_UNKNOWN, for example when lying flat) is ignored. Only readings within
        // 25 degrees of 0 count, so 340 or 10 release the lock, but 30 does not.
        if (degrees != -1 && (degrees < 25 || degrees > 335)) {
            activity.setRequestedOrientation(-1);
            disable();
        }
    }
}
