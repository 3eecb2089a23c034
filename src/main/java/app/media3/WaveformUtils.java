/*
 * Builds and stores voice waveforms. downsamplePeaks reduces raw samples to 32 bar heights from 1
 * to 9, and joinDigits and parseDigits turn such lists into a digit string and back.
 * PLAYBACK_SPEEDS lists the steps 1x, 1.5x and 2x.
 */
package app.media3;

import kotlin.ranges.RangesKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WaveformUtils {
    public static final List PLAYBACK_SPEEDS = CollectionsKt.listOf(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.5f), Float.valueOf(2.0f)});

    /** The waveform of a voice item without samples: 32 flat bars of height 2. */
    public static final List defaultPeaks = downsamplePeaks(CollectionsKt.emptyList());

    /**
     * Null reads as empty and any character other than 0-9 is skipped, so "3a9" gives [3, 9].
     */
    public static ArrayList parseDigits(String str) {
        ArrayList arrayList = new ArrayList();
        String text = str == null ? "" : str;
        int length = text.length();
        for (int i = 0; i < length; i++) {
            int digit = text.charAt(i) - '0';
            Integer value = Integer.valueOf(digit);
            if (digit < 0 || digit >= 10) {
                value = null;
            }
            if (value != null) {
                arrayList.add(value);
            }
        }
        return arrayList;
    }

    /**
     * Each value is clamped to one digit, so [12, -1, 5] gives "905".
     */
    public static String joinDigits(List list) {
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            sb.append(RangesKt.coerceIn(((Number) it.next()).intValue(), 0, 9));
        }
        return sb.toString();
    }

    public static List downsamplePeaks(List list) {
        Intrinsics.checkNotNullParameter(list, "samples");
        if (list.isEmpty()) {
            ArrayList arrayList = new ArrayList(32);
            for (int i = 0; i < 32; i++) {
                arrayList.add(2);
            }
            return arrayList;
        }
        Iterator it = list.iterator();
        Double d = null;
        if (it.hasNext()) {
            double doubleValue = ((Number) it.next()).doubleValue();
            while (it.hasNext()) {
                doubleValue = Math.max(doubleValue, ((Number) it.next()).doubleValue());
            }
            d = Double.valueOf(doubleValue);
        }
        // The 1e-4 floor keeps the ratio below from dividing by zero when all samples are zero or
        // negative.
        double max = Math.max(d != null ? d.doubleValue() : 0.0d, 1.0E-4d);
        ArrayList peaks = new ArrayList(32);
        // Each of the 32 buckets takes the loudest sample in its range, scaled to 1..9.
        for (int bucket = 0; bucket < 32; bucket++) {
            // Bucket bounds use long products, so bucket * size cannot overflow int. With 10
            // samples, buckets 0 to 3 all read sample 0.
            int start = (int) ((((long) bucket) * ((long) list.size())) / 32);
            // The end is at least start + 1, so fewer than 32 samples still give each bucket one
            // sample to read.
            int end = Math.max(start + 1, (int) ((((long) (bucket + 1)) * ((long) list.size())) / 32));
            double peak = 0.0d;
            for (int i = start; i < end && i < list.size(); i++) {
                if (((Number) list.get(i)).doubleValue() > peak) {
                    peak = ((Number) list.get(i)).doubleValue();
                }
            }
            // The square root lifts quiet parts: a peak at a quarter of the max gives 0.5 * 9 =
            // 4.5, which rounds to 5. Silence and negative samples show as 1.
            peaks.add(Integer.valueOf(RangesKt.coerceIn((int) Math.round(Math.sqrt(Math.min(1.0d, peak / max)) * 9), 1, 9)));
        }
        return peaks;
    }
}
