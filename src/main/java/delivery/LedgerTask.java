/*
 * A Function1 whose kind picks one of four behaviors. Kind 0 is a ledger transform: given a map of
 * keys to first-seen times, it logs overdue keys as late or queues them as pending suspects. Kind
 * 1 draws 32 bars from a list of levels. Kind 2 draws a waveform of a recorder's samples, laid out
 * from the right edge, with a fading gradient. Any other kind draws a rectangle while a search or
 * selection manager is active. The draw kinds return Unit; kind 0 returns the new ledger state.
 */
package delivery;

import app.chat2.VoiceNoteRecorder;
import app.common.CommonUtils;
import app.common.ListOps;
import app.dispatch.Bits;
import app.ui6.SearchSelectionManager;
import app.util2.AppHelpers;
import app.util4.AppUtilsKt;
import graphics.Draw;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import graphics.Color3;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.gradient.GradientFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class LedgerTask implements Function1 {
    /**
     * Selects the behavior of invoke, and payload must have the type that kind expects.
     */
    public final int kind;
    public final Object payload;
    /**
     * For kind 0 this is the time against which first-seen ages are measured. The drawing kinds
     * pass the same long to Draw.roundRect or Draw.rect.
     */
    public final long now;

    public LedgerTask(int kind, long now, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.now = now;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Map map = (Map) payload;
                LedgerState state = (LedgerState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                // Timestamps written into the ledger use the wall clock at the time of the call.
                // The now field only feeds the age test.
                long currentTimeMillis = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(map, "firstAt");
                Long since = state.pushSinceMsValue();
                // Without a push-since time, the state is returned unchanged.
                if (since != null) {
                    long sinceMillis = since;
                    state = AppUtilsKt.expirePending(state, currentTimeMillis);
                    Iterator iterator = map.entrySet().iterator();
                    // Keys first seen at least three minutes ago are logged as late when a wake
                    // matches them, otherwise queued as pending with a 90 second deadline.
                    rescan:
                    while (true) {
                        scan:
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            long firstAt = ((Number) entry.getValue()).longValue();
                            // Keys first seen before the push-since time are ignored. Example:
                            // with now at 1,000,000 and firstAt at 800,000, the age is 200,000 ms,
                            // which is at least 180,000, so the key qualifies.
                            if (firstAt >= sinceMillis && now - firstAt >= 180000L) {
                                List<Suspect> list = state.suspectsList();
                                if (list == null || !list.isEmpty()) {
                                    for (Suspect pending : list) {
                                        // A key that is already pending with an earlier or equal
                                        // first-seen time is skipped, so the same key is not
                                        // queued twice.
                                        if (Intrinsics.areEqual(pending.routeId(), key) && pending.firstAtMs() <= firstAt) {
                                            continue scan;
                                        }
                                    }
                                }
                                // findRecentEntry decides the branch. Each list is cut to its
                                // newest 64 entries.
                                state = AppUtilsKt.findRecentEntry(state, key, firstAt) != null
                                        ? LedgerState.copyWithDefaults(state, null, null, null,
                                        ListOps.keepLast(64, ListOps.append(state.lateList(), Long.valueOf(currentTimeMillis))), null,
                                        null, null, 119, null)
                                        : LedgerState.copyWithDefaults(state, null, null,
                                        ListOps.keepLast(64,
                                        ListOps.append(state.suspectsList(), new Suspect(key, firstAt, 90000L + currentTimeMillis))),
                                        null, null, null, null, 123, null);
                                // The outer loop resumes on the same iterator, so scanning carries
                                // on with the next entry instead of starting over. Later keys are
                                // checked against the updated state, including any suspect just
                                // added.
                                continue rescan;
                            }
                        }
                        return state;
                    }
                }
                return state;
            }
            case 1: {
                List levels = (List) payload;
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                float barWidth2 = Draw.toPx(drawScope2, 3);
                float gap2 = Draw.toPx(drawScope2, 5);
                int i = 0;
                // Always draws exactly 32 bars, so levels must hold at least 32 values.
                while (i < 32) {
                    // A level is clamped to 0..1 and mapped to between 12% and 100% of the canvas
                    // height. A level of 0.5 gives 0.56 times the height, centered vertically by
                    // f3.
                    float floatValue2 = AppHelpers.coerceIn(((Number) levels.get(i)).floatValue(), 0.0f, 1.0f);
                    float height = Float.intBitsToFloat((int) (Draw.size(drawScope2) & 0xffffffffL));
                    float height2 = Float.intBitsToFloat((int) (Draw.size(drawScope2) & 0xffffffffL));
                    float f = (0.88f * floatValue2 + 0.12f) * height;
                    float f3 = (height2 - f) / 2.0f;
                    // Bar i starts at i times 5 dp and is 3 dp wide, which leaves 2 dp between
                    // bars. Each pair of floats is packed into one long, the first in the high 32
                    // bits and the second in the low 32 bits. Width and height are read from
                    // Draw.size in the same layout.
                    long intBits = Float.floatToRawIntBits(i * gap2);
                    long size = (((long) Float.floatToRawIntBits(barWidth2)) << 32) | (Float.floatToRawIntBits(f) & 0xFFFFFFFFL);
                    long cornerRadius = (((long) Float.floatToRawIntBits(barWidth2 / 2)) << 32) | (Float.floatToRawIntBits(barWidth2 / 2) & 0xFFFFFFFFL);
                    Draw.roundRect(drawScope2, now, (intBits << 32) | (Float.floatToRawIntBits(f3) & 0xFFFFFFFFL), size, cornerRadius, null, 240);
                    i++;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                VoiceNoteRecorder recorder = (VoiceNoteRecorder) payload;
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float barWidth = Draw.toPx(drawScope, 3);
                float gap = Draw.toPx(drawScope, 2);
                float radius = barWidth / 2;
                ListIterator samplesIterator = recorder.samples.listIterator();
                int index = 0;
                // Bars are laid out from the right edge, newest sample first.
                while (true) {
                    ListIterator iterator = samplesIterator;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    int i2 = index + 1;
                    // index goes negative only after int overflow, and that case is reported as an
                    // error.
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    float floatValue = ((Number) next).floatValue();
                    float height = Float.intBitsToFloat((int) (Draw.size(drawScope) & 0xffffffffL));
                    float width = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32));
                    // The sample index places each bar's left edge counting back from the right
                    // edge. With a width of 100, a bar width of 3 and a gap of 2, sample 0 starts
                    // at 97 and sample 1 starts at 92.
                    float f1 = width - (i2 * barWidth) - (index * gap);
                    // Bars lying wholly past the left edge are not drawn, but iteration still
                    // continues over the remaining samples.
                    if (!(f1 < -barWidth)) {
                        // Passes the same 0.88 and 0.12 factors that kind 1 uses to scale a level
                        // against the canvas height.
                        float barHeight = Bits.scaledLength(floatValue, 0.88f, 0.12f, height);
                        float f2 = (height - barHeight) / 2.0f;
                        long topLeft = (((long) Float.floatToRawIntBits(f1)) << 32) | (Float.floatToRawIntBits(f2) & 0xFFFFFFFFL);
                        long size = (((long) Float.floatToRawIntBits(barWidth)) << 32) | (Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL);
                        long cornerRadius = (((long) Float.floatToRawIntBits(radius)) << 32) | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
                        Draw.roundRect(drawScope, now, topLeft, size, cornerRadius, null, 240);
                    }
                    index = i2;
                }
                // Fades the left edge of the waveform.
                Draw.rect(drawScope, GradientFactory.horizontalGradient(new Pair[]{new Pair(Float.valueOf(0.0f), Color3.box(Color3.Transparent)), new Pair(Float.valueOf(0.45f), Color3.box(Color3.Black))}, 0.0f, Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32))), 0L, 0L, 0.0f, null, 6, 62);
                return Unit.INSTANCE;
            }
            default: {
                SearchSelectionManager manager = (SearchSelectionManager) payload;
                DrawScope drawScope3 = (DrawScope) obj;
                // The rectangle is drawn only while the manager is selecting or searching;
                // otherwise nothing is drawn.
                if (((Boolean) manager.selecting.getValue()).booleanValue() || ((Boolean) manager.searching.getValue()).booleanValue()) {
                    Draw.rect(drawScope3, now, 0L, 0L, 0.0f, 126);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 0 task. The ledger argument is not stored.
     */
    public LedgerTask(Map map, long now, DeliveryLedger ledger) {
        this.kind = 0;
        this.payload = map;
        this.now = now;
    }
}
