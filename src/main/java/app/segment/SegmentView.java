/*
 * A span of the input tagged with a QR mode and a charset index, used to measure a segment and
 * print it.
 */
package app.segment;

import com.google.zxing.common.ECIEncoderSet;

import de.a_2;
import com.google.zxing.qrcode.decoder.Mode;

import app.dispatch3.m_2;

public final class SegmentView {
    public final m_2 source;
    public final Mode mode;
    public final int offset;
    public final int encodingIndex;
    public final int length;

    public SegmentView(m_2 source, Mode mode, int offset, int encodingIndex, int length) {
        this.source = source;
        this.mode = mode;
        this.offset = offset;
        this.encodingIndex = encodingIndex;
        this.length = length;
    }

    /**
     * In byte mode this counts the bytes the span encodes to in its charset, so one "é" gives 2 in
     * UTF-8. Every other mode returns the character count.
     */
    public final int byteLength() {
        return mode == Mode.BYTE
                ? ((String) ((a_2) source.X).V).substring(offset, length + offset).getBytes(((ECIEncoderSet) ((a_2) source.X).W).getCharset(encodingIndex)).length
                : length;
    }

    @Override
    public final String toString() {
        a_2 segmentSource = (a_2) source.X;
        StringBuilder sb = new StringBuilder();
        sb.append(mode);
        sb.append('(');
        if (mode == Mode.ECI) {
            sb.append(((ECIEncoderSet) segmentSource.W).getCharset(encodingIndex).displayName());
        } else {
            String substring = ((String) segmentSource.V).substring(offset, length + offset);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < substring.length(); i++) {
                // Characters outside printable ASCII, ' ' to '~', show as dots, so a BYTE span
                // over "a\nb" prints BYTE(a.b).
                if (substring.charAt(i) < ' ' || substring.charAt(i) > '~') {
                    sb2.append('.');
                } else {
                    sb2.append(substring.charAt(i));
                }
            }
            sb.append(sb2.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
