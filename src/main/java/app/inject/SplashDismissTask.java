package app.inject;

import android.os.SystemClock;

import androidx.core.splashscreen.SplashScreenViewProvider;

import com.ixsator.hams.MainActivity;

import app.splash.SplashState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SplashDismissTask implements Runnable {
    public final Ref.ObjectRef target;

    public final int mode;

    public SplashDismissTask(Ref.ObjectRef target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 only removes the system splash. Every other mode removes it and then sets
        // SplashState.removed to true.
        int i = mode;
        Ref.ObjectRef decodeResult = target;
        switch (i) {
            case 0:
                int flags = MainActivity.INITIAL_FLAGS;
                ((SplashScreenViewProvider)decodeResult.element).remove();
                break;
            default:
                flags = MainActivity.INITIAL_FLAGS;
                ((SplashScreenViewProvider)decodeResult.element).remove();
                // This runs only after the removal, so removed cannot become true before the
                // system splash is gone.
                MutableStateFlow removed = SplashState.removed;
                Boolean value = Boolean.TRUE;
                removed.getClass();
                removed.setValue(value);
                // The text takes a form such as "S-04 SPLASH removed up=5230".
                String text = "S-04 SPLASH removed up=" + SystemClock.uptimeMillis();
                Intrinsics.checkNotNullParameter(text, "message");
        }

    }
}
