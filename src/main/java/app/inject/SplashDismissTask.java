package app.inject;

import android.os.SystemClock;

import com.ixsator.hams.MainActivity;

import app.decode.DecodeResult;
import app.dispatch.Dispatcher;
import app.splash.SplashState;

import fi.g1_2;
import kotlin.jvm.internal.Intrinsics;

public final class SplashDismissTask implements Runnable {
    public final DecodeResult target;

    public final int mode;

    public SplashDismissTask(DecodeResult target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 only flushes the dispatcher. Every other mode flushes and then sets
        // SplashState.removed to true.
        int i = mode;
        DecodeResult decodeResult = target;
        switch (i) {
            case 0:
                int flags = MainActivity.INITIAL_FLAGS;
                ((Dispatcher)decodeResult.value).flush();
                break;
            default:
                flags = MainActivity.INITIAL_FLAGS;
                ((Dispatcher)decodeResult.value).flush();
                // This runs only after the flush, so removed cannot become true before the
                // dispatcher has flushed.
                g1_2 removed = SplashState.removed;
                Boolean value = Boolean.TRUE;
                removed.getClass();
                removed.n(null, value);
                // The text takes a form such as "S-04 SPLASH removed up=5230".
                String text = "S-04 SPLASH removed up=" + SystemClock.uptimeMillis();
                Intrinsics.checkNotNullParameter(text, "message");
        }

    }
}
