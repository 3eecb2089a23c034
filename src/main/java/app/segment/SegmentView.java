package app.segment;

import ae.f_2;

import de.a_2;
import de.e_2;

import app.dispatch3.m_2;

public final class SegmentView {
    public final m_2 source;
    public final e_2 mode;
    public final int offset;
    public final int encodingIndex;
    public final int length;

    public SegmentView(m_2 source, e_2 mode, int offset, int encodingIndex, int length) {
        this.source = source;
        this.mode = mode;
        this.offset = offset;
        this.encodingIndex = encodingIndex;
        this.length = length;
    }

    /**
     * In byte mode this counts encoded bytes in the chosen charset; in other modes it returns the
     * character count.
     */
    public final int byteLength() {
        return mode == e_2.BYTE
                ? ((String) ((a_2) source.X).V).substring(offset, length + offset).getBytes(((f_2) ((a_2) source.X).W).a[encodingIndex].charset()).length
                : length;
    }

    @Override
    public final String toString() {
        a_2 segmentSource = (a_2) source.X;
        StringBuilder sb = new StringBuilder();
        sb.append(mode);
        sb.append('(');
        // ECI segments show the charset's display name instead of text.
        if (mode == e_2.ECI) {
            sb.append(((f_2) segmentSource.W).a[encodingIndex].charset().displayName());
        } else {
            String substring = ((String) segmentSource.V).substring(offset, length + offset);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < substring.length(); i++) {
                // Characters outside printable ASCII from space to tilde become dots, so "a\nb"
                // shows as "a.b".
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
