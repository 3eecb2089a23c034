/*
 * Bundles the colours of a whisper: two packed colour longs, a base brush and an optional glow,
 * with value equality over all four.
 */
package app.whisper2;

import androidx.compose.ui.graphics.Brush;
import app.dispatch.Bits;
import graphics.Color3;
import kotlin.jvm.internal.Intrinsics;

// colours of a whisper: ink and sprig colours, a base brush and an optional glow.
public final class WhisperTone {
    public final long ink;
    public final long sprig;
    public final Brush base;
    public final Glow glow;

    public WhisperTone(long j, long j2, Brush brush, Glow glow) {
        this.ink = j;
        this.sprig = j2;
        this.base = brush;
        this.glow = glow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperTone)) {
            return false;
        }
        WhisperTone whisperTone = (WhisperTone) obj;
        // Colours compare through Color3.equal and the brush by its own equals; the glow is
        // checked last and may be null on either side.
        if (!Color3.equal(this.ink, whisperTone.ink) || !Color3.equal(this.sprig, whisperTone.sprig) || !Intrinsics.areEqual(this.base, whisperTone.base)) {
            return false;
        }
        return Intrinsics.areEqual(this.glow, whisperTone.glow);
    }

    @Override
    public final int hashCode() {
        int i = Color3.stable;
        // The hash folds ink, then sprig, with multiplier 31, then adds the brush hash, which
        // requires base to be non-null, and finally the glow hash, or 0 when there is no glow.
        int g = Bits.step(this.sprig, Long.hashCode(this.ink) * 31, 31);
        int hash = (this.base.hashCode() + g) * 31;
        Glow glow = this.glow;
        return hash + (glow == null ? 0 : glow.hashCode());
    }

    @Override
    public final String toString() {
        return "WhisperTone(ink=" + Color3.describe(this.ink) + ", sprig=" + Color3.describe(this.sprig) + ", base=" + this.base + ", glow=" + this.glow + ")";
    }
}
