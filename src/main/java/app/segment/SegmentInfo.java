package app.segment;

import ae.f_2;

import de.a_2;
import de.e_2;
import de.g_2;

import java.nio.charset.Charset;

public final class SegmentInfo {
    public final int bitLength;
    public final int charCount;
    public final e_2 mode;
    public final SegmentInfo previous;
    public final int size;
    public final int start;

    public SegmentInfo(
            a_2 segmentSource, e_2 mode, int start, int encodingIndex,
            int size, SegmentInfo segmentInfo, g_2 version) {
        boolean encodingChanged;
        this.mode = mode;
        this.start = start;
        // Byte segments and the first segment take the given encoding index; other segments keep
        // the previous segment's value.
        this.charCount = (mode == e_2.BYTE || segmentInfo == null)
                ? encodingIndex : segmentInfo.charCount;
        this.size = size;
        this.previous = segmentInfo;
        // Running total of bits, continuing from the previous segment.
        int bitLength = segmentInfo != null ? segmentInfo.bitLength : 0;
        if (mode == e_2.BYTE && segmentInfo == null && this.charCount != 0) {
            encodingChanged = true;
        } else {
            encodingChanged = segmentInfo != null && this.charCount != segmentInfo.charCount;
        }
        // A new header is counted when there is no previous segment, or the mode or encoding
        // changes.
        if (segmentInfo == null || mode != segmentInfo.mode || encodingChanged) {
            bitLength += mode.a(version) + 4;
        }
        // Cases follow enum ordinals, so reordering the modes changes these sizes.
        switch (mode.ordinal()) {
            case 1:
                if (size != 1) {
                    // A size of 1 adds 4 bits, 2 adds 7, and any other size adds 10.
                    bitLength += size == 2 ? 7 : 10;
                } else {
                    bitLength += 4;
                }
                break;
            case 2:
                bitLength += size != 1 ? 11 : 6;
                break;
            case 4:
                Charset charset = ((f_2) segmentSource.W).a[encodingIndex].charset();
                // Three encoded bytes add 24 bits. The substring throws if start plus size passes
                // the end.
                bitLength += ((String) segmentSource.V).substring(start, size + start).getBytes(charset).length * 8;
                if (encodingChanged) {
                    bitLength += 12;
                }
                break;
            case 6:
                bitLength += 13;
                break;
        }
        this.bitLength = bitLength;
    }
}
