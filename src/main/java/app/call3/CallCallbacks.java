/*
 * Bundles eight no-argument callbacks into one immutable value so they can be passed around as a
 * single object; each field is final and set once in the constructor, and nothing here invokes
 * them.
 */
package app.call3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallCallbacks {
    public final Function0 onMinimize;
    public final Function0 onEnd;
    public final Function0 onAccept;
    public final Function0 onMute;
    public final Function0 onCamera;
    public final Function0 onSwitchCamera;
    public final Function0 onSpeaker;
    public final Function0 onPip;

    public CallCallbacks(Function0 onMinimize, Function0 onEnd, Function0 onAccept, Function0 onMute, Function0 onCamera, Function0 onSwitchCamera, Function0 onSpeaker, Function0 onPip) {
        // Every argument is checked before any field is assigned, so a null for any of the eight
        // makes the constructor throw and no partly filled instance exists.
        Intrinsics.checkNotNullParameter(onMinimize, "onMinimize");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onMute, "onMute");
        Intrinsics.checkNotNullParameter(onCamera, "onCamera");
        Intrinsics.checkNotNullParameter(onSwitchCamera, "onSwitchCamera");
        Intrinsics.checkNotNullParameter(onSpeaker, "onSpeaker");
        Intrinsics.checkNotNullParameter(onPip, "onPip");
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
