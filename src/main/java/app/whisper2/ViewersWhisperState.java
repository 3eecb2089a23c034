/*
 * A value holder that pairs a required Whisper with an optional list and an optional error
 * message, with value-based equality, hash and text form.
 */
package app.whisper2;

import java.util.List;

import app.dispatch.Bits;
import app.whisper.Whisper;
import kotlin.jvm.internal.Intrinsics;

public final class ViewersWhisperState {
    public final List list;
    public final Whisper whisper;
    public final String error;

    /**
     * whisper is null-checked; list and error may be null and count as 0 in hashCode.
     */
    public ViewersWhisperState(Whisper whisper, List list, String error) {
        Intrinsics.checkNotNullParameter(whisper, "whisper");
        this.whisper = whisper;
        this.list = list;
        this.error = error;
    }

    /**
     * whisper is always kept, and bit 2 of i keeps the old list. error always takes str, so
     * passing null clears it; i = 2 with str = "x" keeps the list and sets error to x.
     */
    public static ViewersWhisperState copy$default(ViewersWhisperState viewersWhisperState, List list, String str, int i) {
        Whisper whisper = viewersWhisperState.whisper;
        List list2 = (i & 2) != 0 ? viewersWhisperState.list : list;
        Intrinsics.checkNotNullParameter(whisper, "whisper");
        return new ViewersWhisperState(whisper, list2, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewersWhisperState)) {
            return false;
        }
        ViewersWhisperState viewersWhisperState = (ViewersWhisperState) obj;
        if (Intrinsics.areEqual(this.whisper, viewersWhisperState.whisper) && Intrinsics.areEqual(this.list, viewersWhisperState.list) && Intrinsics.areEqual(this.error, viewersWhisperState.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (whisper * 31 + list) * 31 + error, with each null term counted as 0.
        int hashCode = this.whisper.hashCode() * 31;
        List list = this.list;
        int combined = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str = this.error;
        return combined + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is ViewersState, not the class name.
        StringBuilder sb = new StringBuilder("ViewersState(whisper=");
        sb.append(this.whisper);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(", error=");
        return Bits.appendAndFinish(sb, this.error, ")");
    }
}
