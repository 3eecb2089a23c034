package app.call3;

/**
 * Immutable holder for the eight call-control callbacks. Every callback is required, and a null
 * one throws before any field is assigned.
 */
public final class CallCallbacks {
    public final qh.Function0 onMinimize;
    public final qh.Function0 onEnd;
    public final qh.Function0 onAccept;
    public final qh.Function0 onMute;
    public final qh.Function0 onCamera;
    public final qh.Function0 onSwitchCamera;
    public final qh.Function0 onSpeaker;
    public final qh.Function0 onPip;

    public CallCallbacks(qh.Function0 onMinimize, qh.Function0 onEnd, qh.Function0 onAccept, qh.Function0 onMute, qh.Function0 onCamera, qh.Function0 onSwitchCamera, qh.Function0 onSpeaker, qh.Function0 onPip) {
        rh.Intrinsics.checkNotNullParameter(onMinimize, "onMinimize");
        rh.Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        rh.Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        rh.Intrinsics.checkNotNullParameter(onMute, "onMute");
        rh.Intrinsics.checkNotNullParameter(onCamera, "onCamera");
        rh.Intrinsics.checkNotNullParameter(onSwitchCamera, "onSwitchCamera");
        rh.Intrinsics.checkNotNullParameter(onSpeaker, "onSpeaker");
        rh.Intrinsics.checkNotNullParameter(onPip, "onPip");
        this.onMinimize = onMinimize;
        this.onEnd = onEnd;
        this.onAccept = onAccept;
        this.onMute = onMute;
        this.onCamera = onCamera;
        this.onSwitchCamera = onSwitchCamera;
        this.onSpeaker = onSpeaker;
        this.onPip = onPip;
    }
}
