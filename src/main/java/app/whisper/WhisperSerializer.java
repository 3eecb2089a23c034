package app.whisper;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

/**
 * Serializer for Whisper, which has 22 properties at fixed indices 0–21. The index order must
 * agree in four places: the descriptor, b(), the decode switch and Whisper.write$Self.
 */
public final class WhisperSerializer implements qi.z_2 {

    public static final WhisperSerializer INSTANCE;

    private static final oi.g_2 descriptor;

    static {
        // INSTANCE is assigned before the builder is created because the builder is handed this
        // same object.
        WhisperSerializer whisperSerializer = new WhisperSerializer();
        INSTANCE = whisperSerializer;
        // The 22 passed here must equal the number of l() calls below.
        qi.w0_2 builder = new qi.w0_2("com.ixsator.hams.data.whispers.Whisper", whisperSerializer, 22);
        builder.l("id", false);
        builder.l("kind", false);
        builder.l("author", false);
        builder.l("caption", false);
        builder.l("mime", false);
        builder.l("bytes", false);
        builder.l("width", false);
        builder.l("height", false);
        builder.l("durationMs", false);
        builder.l("thumb", false);
        builder.l("poster", false);
        builder.l("peaks", false);
        builder.l("privacy", false);
        builder.l("tone", false);
        builder.l("createdAtMs", false);
        builder.l("expiresAtMs", false);
        builder.l("likes", false);
        builder.l("saves", false);
        builder.l("liked", false);
        builder.l("saved", false);
        builder.l("mine", false);
        // views is the only property flagged true. It is also the only one Whisper accepts as
        // absent; its mask check requires all the others.
        builder.l("views", true);
        descriptor = builder;
    }

    @Override
    public final Object a(pi.c_2 decoder) {
        oi.g_2 descriptor = WhisperSerializer.descriptor;
        pi.a_2 input = decoder.a(descriptor);
        Lazy[] childSerializers = Whisper.getChildSerializers();
        Integer width = null;
        String thumb = null;
        List peaks = null;
        String id = null;
        WhisperKind kind = null;
        WhisperPerson author = null;
        String caption = null;
        String mime = null;
        Integer views = null;
        String privacy = null;
        // These defaults only reach Whisper for properties that were read. The mask check rejects
        // any record missing one of properties 0–20, so only views can stay at its initial null.
        long bytes = 0L;
        long createdAtMs = 0L;
        long expiresAtMs = 0L;
        // Bit i of seen records that property i was read. A full record gives 0x3FFFFF; one
        // without views gives 0x1FFFFF.
        int seen = 0;
        int reading = 1;
        boolean poster = false;
        int tone = 0;
        int likes = 0;
        int saves = 0;
        boolean liked = false;
        boolean saved = false;
        boolean mine = false;
        Integer height = null;
        Long durationMs = null;
        while (reading != 0) {
            int index = input.B(descriptor);
            int bit;
            switch (index) {
                // -1 ends the loop. Any index outside 0–21 throws mi.j_2 in the default branch.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = input.f(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    kind = (WhisperKind) input.x(descriptor, 1, (mi.a_2) childSerializers[1].getValue(), kind);
                    seen |= 2;
                    continue;
                case 2:
                    author = (WhisperPerson) input.x(descriptor, 2, WhisperPersonSerializer.INSTANCE, author);
                    seen |= 4;
                    continue;
                case 3:
                    caption = (String) input.d(descriptor, 3, qi.j1_2.a, caption);
                    seen |= 8;
                    continue;
                case 4:
                    mime = (String) input.d(descriptor, 4, qi.j1_2.a, mime);
                    seen |= 16;
                    continue;
                case 5:
                    bytes = input.v(descriptor, 5);
                    seen |= 32;
                    continue;
                case 6:
                    width = (Integer) input.d(descriptor, 6, qi.f0_2.a, width);
                    seen |= 64;
                    continue;
                case 7:
                    height = (Integer) input.d(descriptor, 7, qi.f0_2.a, height);
                    seen |= 128;
                    continue;
                case 8:
                    durationMs = (Long) input.d(descriptor, 8, qi.l0_2.a, durationMs);
                    seen |= 256;
                    continue;
                case 9:
                    thumb = (String) input.d(descriptor, 9, qi.j1_2.a, thumb);
                    seen |= 512;
                    continue;
                case 10:
                    poster = input.i(descriptor, 10);
                    seen |= 1024;
                    continue;
                case 11:
                    peaks = (List) input.x(descriptor, 11, (mi.a_2) childSerializers[11].getValue(), peaks);
                    seen |= 2048;
                    continue;
                case 12:
                    privacy = input.f(descriptor, 12);
                    seen |= 4096;
                    continue;
                case 13:
                    tone = input.s(descriptor, 13);
                    seen |= 8192;
                    continue;
                case 14:
                    createdAtMs = input.v(descriptor, 14);
                    seen |= 16384;
                    continue;
                // From here each case sets bit and breaks to the shared OR after the switch. This
                // has the same effect as the continue cases above.
                case 15:
                    expiresAtMs = input.v(descriptor, 15);
                    bit = 32768;
                    break;
                case 16:
                    likes = input.s(descriptor, 16);
                    bit = 65536;
                    break;
                case 17:
                    saves = input.s(descriptor, 17);
                    bit = 131072;
                    break;
                case 18:
                    liked = input.i(descriptor, 18);
                    bit = 262144;
                    break;
                case 19:
                    saved = input.i(descriptor, 19);
                    bit = 524288;
                    break;
                case 20:
                    mine = input.i(descriptor, 20);
                    bit = 1048576;
                    break;
                case 21:
                    views = (Integer) input.d(descriptor, 21, qi.f0_2.a, views);
                    bit = 2097152;
                    break;
                default:
                    throw new mi.j_2(index);
            }
            seen |= bit;
        }
        input.c(descriptor);
        return new Whisper(seen, id, kind, author, caption, mime, bytes, width, height, durationMs, thumb, poster, peaks, privacy, tone, createdAtMs, expiresAtMs, likes, saves, liked, saved, mine, views, null);
    }

    @Override
    public final oi.g_2 d() {
        return descriptor;
    }

    @Override
    public final mi.a_2[] b() {
        Lazy[] childSerializers = Whisper.getChildSerializers();
        qi.j1_2 stringSerializer = qi.j1_2.a;
        qi.l0_2 longSerializer = qi.l0_2.a;
        qi.f0_2 intSerializer = qi.f0_2.a;
        mi.a_2 kindSerializer = (mi.a_2) childSerializers[1].getValue();
        WhisperPersonSerializer whisperPersonSerializer = WhisperPersonSerializer.INSTANCE;
        qi.g_2 booleanSerializer = qi.g_2.a;
        // Positions 3, 4, 6–9 and 21 are wrapped with a.a_2.H. These are the same properties
        // decoded through input.d and written through output.u.
        return new mi.a_2[]{stringSerializer, kindSerializer, whisperPersonSerializer, a.a_2.H(stringSerializer), a.a_2.H(stringSerializer), longSerializer, a.a_2.H(intSerializer), a.a_2.H(intSerializer), a.a_2.H(longSerializer), a.a_2.H(stringSerializer), booleanSerializer, (mi.a_2) childSerializers[11].getValue(), stringSerializer, intSerializer, longSerializer, longSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer, booleanSerializer, a.a_2.H(intSerializer)};
    }

    @Override
    public final void c(pi.d_2 encoder, Object value) {
        Whisper whisper = (Whisper) value;
        Intrinsics.checkNotNullParameter(whisper, "value");
        oi.g_2 descriptor = WhisperSerializer.descriptor;
        pi.b_2 output = encoder.a(descriptor);
        Whisper.write$Self(whisper, output, descriptor);
        output.c(descriptor);
    }
}
