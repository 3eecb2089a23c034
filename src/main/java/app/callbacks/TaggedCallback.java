package app.callbacks;

import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import app.inject.SplashDismissTask;
import app.splash.SplashIcon;
import app.splash.SplashState;

import com.ixsator.hams.MainActivity;

import kotlin.jvm.internal.Ref;

import splash.LaunchMode;

/**
 * One callback class for several listeners; kind picks the one, first and second are its two
 * arguments. Kind 1 is MainActivity's exit listener of the system splash screen (first: the
 * LaunchMode, second: the activity).
 */
public final class TaggedCallback implements SplashScreen.OnExitAnimationListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Without an animation of the app's own (LaunchMode.NONE) the system splash is simply removed.
     * Otherwise the app's splash takes over: the place and size of the system splash icon go to
     * SplashState.splashData, so the app's splash starts where the system one ends, and the system
     * splash is removed on the next frame, once the app's splash can draw.
     */
    @Override
    public final void onSplashScreenExit(SplashScreenViewProvider provider) {
        LaunchMode mode = (LaunchMode) first;
        MainActivity activity = (MainActivity) second;
        Ref.ObjectRef target = new Ref.ObjectRef();
        target.element = provider;
        if (mode == LaunchMode.NONE) {
            new SplashDismissTask(target, 0).run();
            return;
        }
        View icon = provider.getIconView();
        if (icon != null && icon.getWidth() > 0) {
            int[] at = new int[2];
            icon.getLocationInWindow(at);
            SplashState.splashData.setValue(new SplashIcon(at[0] + icon.getWidth() / 2f,
                at[1] + icon.getHeight() / 2f, icon.getWidth()));
        }
        SplashState.taken.setValue(Boolean.TRUE);
        activity.getWindow().getDecorView().post(new SplashDismissTask(target, 1));
    }
}
