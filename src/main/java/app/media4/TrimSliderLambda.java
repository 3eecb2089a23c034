/*
 * Handles slider moves for one end of the trim range. Variant 0 edits startFraction and any other
 * variant edits endFraction in the shared FrameCacheViewModel. After the move, the opposite
 * boundary is pulled inward when the range is wider than converged, and that boundary is kept
 * inside [0,1]. The player then seeks to the dragged value scaled by totalDurationMs.
 */
package app.media4;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;


import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

/**
 * Moves one trim boundary, pulls the other one along so the range is never wider than the given
 * fraction, and seeks the player to the new boundary.
 */
public final class TrimSliderLambda implements Function1 {
    public final int variant;
    public final FrameCacheViewModel _initProperties;
    /**
     * Widest allowed span, as a fraction of the whole clip.
     */
    public final float converged;
    public final ExoPlayer flagOff;
    public final long totalDurationMs;

    public TrimSliderLambda(FrameCacheViewModel frameCacheViewModel, float maxSpan, ExoPlayer exoPlayer, long totalDurationMs, int n) {
        this.variant = n;
        this._initProperties = frameCacheViewModel;
        this.converged = maxSpan;
        this.flagOff = exoPlayer;
        this.totalDurationMs = totalDurationMs;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        float value = (Float) object;
        switch (variant) {
            case 0: {
                FrameCacheViewModel frameCacheViewModel = this._initProperties;
                MutableFloatState start = frameCacheViewModel.startFraction;
                start.setFloatValue(value);
                MutableFloatState end = frameCacheViewModel.endFraction;
                float span = end.getFloatValue() - start.getFloatValue();
                float maxSpan = this.converged;
                // Example with converged 0.25: with end at 0.9, dragging start to 0.5 gives a span
                // of 0.4, so end becomes 0.75. Dragging start past end gives a negative span and
                // leaves end unchanged.
                if (span > maxSpan) {
                    float upper = start.getFloatValue() + maxSpan;
                    end.setFloatValue(upper > 1.0F ? 1.0F : upper);
                }
                // Seeks to the dragged value, not the adjusted boundary. The product is truncated,
                // so 0.5 of 60_000 ms seeks to 30_000.
                long position = (long) (value * this.totalDurationMs);
                ((ExoPlayer) this.flagOff).seekTo(position);
                break;
            }
            default: {
                FrameCacheViewModel frameCacheViewModel = this._initProperties;
                MutableFloatState end = frameCacheViewModel.endFraction;
                end.setFloatValue(value);
                float upper = end.getFloatValue();
                MutableFloatState start = frameCacheViewModel.startFraction;
                float span = upper - start.getFloatValue();
                float maxSpan = this.converged;
                // Mirrors the start case: with converged 0.25, start at 0.1 and end dragged to
                // 0.6, start moves to 0.35.
                if (span > maxSpan) {
                    float lower = end.getFloatValue() - maxSpan;
                    start.setFloatValue(lower < 0.0F ? 0.0F : lower);
                }
                long position = (long) (value * this.totalDurationMs);
                ((ExoPlayer) this.flagOff).seekTo(position);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
