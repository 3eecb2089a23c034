package app.sync2;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.media3.datasource.cache.CacheWriter;
import graphics.Draw;
import android.net.Uri;
import android.view.TextureView;


import app.call2.WebRtcCallSession;
import delivery.DeliveryLedger;
import delivery.LedgerState;
import editor.EditDoc;
import app.gradient.GradientFactory;
import graphics.Color3;
import kotlinx.coroutines.sync.Mutex;
import app.media4.TrimComposablesKt;
import app.media6.OutgoingDraft;
import app.ui4.ActionLambda;
import app.whisper.WhisperContact;
import app.whisper.WhisperDraft;
import app.whisper2.Glow;
import app.whisper2.PublishItem;
import app.whisper2.WhispersUi;
import app.whisper2.WhisperTone;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.webrtc.SurfaceViewRenderer;

/**
 * One Function1 whose body is chosen by kind. captured is cast to a different type in each case,
 * so a kind paired with the wrong captured object throws ClassCastException.
 *
 * The program builds kinds 3 (the delivery ledger's stamp), 5 (the trim preview's transform), 11
 * (a whisper's glow background), 22 (a media cache writer cancelled with its job) and 23 (a call
 * renderer's release); 12 and 13 (a whisper contact's name, a published draft's copy) are the
 * program's too, and kind 0 (a mutex unlock) is kept on the real Mutex. The other kinds, which nothing in the
 * program builds and whose classes exist under no name, are left out: kotlinx-serialization's
 * descriptor builders (1, 18, 19) and JSON path sink (26), Firebase's heartbeat day keys (2),
 * Compose's recomposer shutdown (7), text-input command log (15), vector release (14), lazy-list
 * and pager scrolling, anchors and effects (9, 20, 21, 24, 25, 27, 28) and the other leftovers
 * (4, 6, 8, 10, 16, 17, the filter of the default branch). A caller that comes to build one adds
 * it back.
 */
public final class SwitchedFunction implements Function1 {
    public final int kind;
    public final Object captured;

    /**
     * extra is accepted but never stored.
     */
    public SwitchedFunction(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Unlocks the captured Mutex with a null owner. ContinuationHandle.resumeInternal
            // installs this as its cancellation handler.
            case 0:
                ((Mutex) this.captured).unlock(null);
                return Unit.INSTANCE;
            case 3:
                LedgerState ledgerState = (LedgerState) obj;
                Intrinsics.checkNotNullParameter(ledgerState, "it");
                long currentTimeMillis = System.currentTimeMillis();
                DeliveryLedger deliveryLedger = (DeliveryLedger) this.captured;
                deliveryLedger.getClass();
                // Returns a copy of the state stamped with the current time.
                return LedgerState.copyWithDefaults(ledgerState, null, null, null, null, null, null, currentTimeMillis, 63, null);
            case 5:
                TextureView textureView = (TextureView) obj;
                Intrinsics.checkNotNullParameter(textureView, "it");
                TrimComposablesKt.applyVideoTransform((EditDoc[]) this.captured, textureView);
                return Unit.INSTANCE;
            case 11:
                CacheDrawScope drawScope = (CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithCache");
                WhisperTone whisperTone = (WhisperTone) this.captured;
                Glow glow = whisperTone.glow;
                Brush brush2 = null;
                if (glow != null) {
                    // The cached size packs width in the high 32 bits and height in the low 32 bits.
                    float radius = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) * glow.rx;
                    // The gradient runs from the glow color at offset 0 to an unspecified color at
                    // glow.stop.
                    Pair[] stops = {new Pair(Float.valueOf(0.0f), Color3.box(glow.color)), new Pair(glow.stop, Color3.box(Color3.UNSPECIFIED))};
                    float centerX = Float.intBitsToFloat((int) (Draw.size(drawScope) >> 32)) * glow.cx;
                    float centerY = Float.intBitsToFloat((int) (Draw.size(drawScope) & 4294967295L)) * glow.cy;
                    // Radius has a floor of 1. For example, a width of 300 with rx 0.5 gives 150,
                    // while a zero width gives 1.
                    if (radius < 1.0f) {
                        radius = 1.0f;
                    }
                    // The center is packed the same way as the size, with x in the high 32 bits
                    // and y in the low. For example, 300x200 with cx = cy = 0.5 gives (150, 100).
                    brush2 = GradientFactory.radialGradient(stops, (Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(centerX) << 32), radius);
                }
                // With no glow the brush stays null and the draw callback still runs.
                return drawScope.onDrawBehind(new ActionLambda(17, whisperTone, glow, brush2));
            case 12:
                WhisperContact whisperContact = (WhisperContact) obj;
                Intrinsics.checkNotNullParameter(whisperContact, "it");
                return ((WhispersUi) this.captured).displayNameFor(whisperContact.getUser());
            case 13:
                PublishItem publishItem = (PublishItem) obj;
                OutgoingDraft outgoingDraft = (OutgoingDraft) this.captured;
                WhisperDraft whisperDraft = publishItem.draft;
                Uri uri = whisperDraft.source;
                File file = whisperDraft.file;
                // Keeps the source URI when there is one. Otherwise it falls back to the file's
                // URI, or null when both are missing.
                if (uri == null) {
                    if (file != null) {
                        uri = Uri.fromFile(file);
                    } else {
                        uri = null;
                    }
                }
                // The local file is deleted only when a source URI exists, because without one its
                // URI is the one kept.
                if (whisperDraft.source != null && file != null) {
                    file.delete();
                }
                // Any poster is deleted, since the copy takes the outgoing draft's poster.
                File file2 = whisperDraft.poster;
                if (file2 != null) {
                    file2.delete();
                }
                return PublishItem.copy$default(publishItem, WhisperDraft.copy$default(whisperDraft, outgoingDraft.file, outgoingDraft.mime, outgoingDraft.bytes, outgoingDraft.width, outgoingDraft.height, outgoingDraft.durationMs, outgoingDraft.poster, outgoingDraft.thumb, uri, null, 5633), null, 2);
            case 22:
                // Only a CancellationException cancels the cache writer. Other failures leave it running.
                if (((Throwable) obj) instanceof CancellationException) {
                    ((CacheWriter) this.captured).cancel();
                }
                return Unit.INSTANCE;
            case 23:
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) obj;
                Intrinsics.checkNotNullParameter(surfaceViewRenderer, "renderer");
                ((WebRtcCallSession) this.captured).removeSink(surfaceViewRenderer);
                surfaceViewRenderer.release();
                return Unit.INSTANCE;
            default:
                // Kinds that nothing in the program builds are left out (class comment).
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Same as the three-argument constructor without extra.
     */
    public SwitchedFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
