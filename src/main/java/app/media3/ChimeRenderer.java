/*
 * Renders a chime as 16-bit PCM samples. The target's tones are summed as staggered, decaying sine
 * waves into a double buffer, which is then scaled by the target's amplitude and clamped to the
 * signed 16-bit range. A single-thread executor and a HashMap are shared as static fields.
 */
package app.media3;

import app.util2.AppHelpers;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.math.MathKt;

public abstract class ChimeRenderer {
    public static final ExecutorService chimeExecutor = Executors.newSingleThreadExecutor(new ChimeThreadFactory());
    public static final HashMap cache = new HashMap();

    // Mixes one decaying sine tone every 75 ms, each 360 ms long, at 44.1 kHz.
    public static short[] renderTone(ExecutorTarget executorTarget) {
        double[] tones = executorTarget.tones;
        // The last tone starts at (n-1)*75 ms and lasts 360 ms, so three tones give 0.51 s, which
        // is 22492 samples.
        double length = (((double) (tones.length - 1)) * 0.075d) + 0.36d;
        double sampleRate = 44100;
        int sampleCount = MathKt.roundToInt(length * sampleRate) + 1;
        double[] mix = new double[sampleCount];
        int index = 0;
        for (double frequency : tones) {
            int next = index + 1;
            double start = ((double) index) * 0.075d;
            int from = MathKt.roundToInt(start * sampleRate);
            int to = Math.min(sampleCount, MathKt.roundToInt((start + 0.36d) * sampleRate));
            for (int i = from; i < to; i++) {
                double time = (((double) i) / sampleRate) - start;
                double previous = mix[i];
                double sin = Math.sin(6.283185307179586d * frequency * time);
                double envelope = 0.0d;
                // The envelope rises linearly over 12 ms, then falls from 1 to 1e-4 by 340 ms
                // (0.01 at 176 ms) and holds there. A window start rounded down before the onset
                // gives a negative time, which gets 0.
                if (!(time < 0.0d)) {
                    if (time < 0.012d) {
                        envelope = time / 0.012d;
                    } else {
                        envelope = time < 0.34d ? Math.pow(1.0E-4d, (time - 0.012d) / 0.328d) : 1.0E-4d;
                    }
                }
                mix[i] = (sin * envelope) + previous;
            }
            index = next;
        }
        short[] samples = new short[sampleCount];
        for (int i = 0; i < sampleCount; i++) {
            // Overlapping tones can sum past 1, so values are clipped at ±32767 before the int
            // cast truncates them.
            samples[i] = (short) ((int) AppHelpers.coerceInDouble(mix[i] * executorTarget.amplitude * 32767, -32767.0d, 32767.0d));
        }
        return samples;
    }
}
