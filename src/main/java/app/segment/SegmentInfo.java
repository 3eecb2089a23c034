/*
 * One link in a chain of QR segments that carries the total bit cost of all input up to and
 * including it. Each node starts from its predecessor's total and adds a header when the mode or
 * charset changes. It then adds the data bits for size characters.
 */
package app.segment;

import com.google.zxing.common.ECIEncoderSet;

import de.a_2;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;

import java.nio.charset.Charset;

public final class SegmentInfo {
    public final int bitLength;
    public final int charCount;
    public final Mode mode;
    public final SegmentInfo previous;
    public final int size;
    public final int start;

    public SegmentInfo(
            a_2 segmentSource, Mode mode, int start, int encodingIndex,
            int size, SegmentInfo segmentInfo, Version version) {
        boolean encodingChanged;
        this.mode = mode;
        this.start = start;
        // Despite its name, charCount holds a charset index. A byte segment or the first segment
        // takes encodingIndex, and any other segment keeps the previous one's index.
        this.charCount = (mode == Mode.BYTE || segmentInfo == null)
                ? encodingIndex : segmentInfo.charCount;
        this.size = size;
        this.previous = segmentInfo;
        // Running total of bits, continuing from the previous segment.
        int bitLength = segmentInfo != null ? segmentInfo.bitLength : 0;
        if (mode == Mode.BYTE && segmentInfo == null && this.charCount != 0) {
            encodingChanged = true;
        } else {
            encodingChanged = segmentInfo != null && this.charCount != segmentInfo.charCount;
        }
        if (segmentInfo == null || mode != segmentInfo.mode || encodingChanged) {
            bitLength += mode.getCharacterCountBits(version) + 4;
        }
        // Ordinals 1, 2, 4 and 6 are numeric, alphanumeric, byte and Kanji in ZXing's Mode.
        // Numeric packs 1, 2 or 3 digits into 4, 7 or 10 bits, so a first "123" at version 1 costs
        // 4+10+10 = 24. Byte mode adds 8 bits per encoded byte, plus 12 on a charset switch.
        switch (mode.ordinal()) {
            case 1:
                if (size != 1) {
                    bitLength += size == 2 ? 7 : 10;
                } else {
                    bitLength += 4;
                }
                break;
            case 2:
                bitLength += size != 1 ? 11 : 6;
                break;
            case 4:
                Charset charset = ((ECIEncoderSet) segmentSource.W).getCharset(encodingIndex);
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
