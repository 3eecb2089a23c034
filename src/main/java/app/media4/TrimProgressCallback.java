/*
 * Applies a new speed to the trim model as a function reference. Variant 0 stores the speed in the
 * model's zoom state. It then limits the trimmed span so that span times duration, divided by
 * speed, stays within limitMs. If that pulls the end fraction back, it lowers endFraction and
 * writes a message to endTrimFrame giving the limit in seconds. Throwables raised inside invoke
 * are rethrown as they are through rethrow.
 */
package app.media4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;
import app.media3.FilterUtils;
import app.media3.Source;
import androidx.compose.runtime.MutableFloatState;

public final class TrimProgressCallback extends FunctionReferenceImpl implements Function1 {
   public final int variant;
   /**
    * For variant 0, the Source whose durationMs scales the limit.
    */
   public final Object request;
   public final Object model;
   /**
    * For variant 0, the limit in milliseconds. A null value lifts the span limit.
    */
   public final Serializable durationRef;

   @Override
   public final Object invoke(Object value) {
      try {
         int variant = this.variant;
         Unit unit = Unit.INSTANCE;
         Serializable durationRef = this.durationRef;
         Object model = this.model;
         Object request = this.request;
         switch (variant) {
            case 0: {
               float speed = ((Number)value).floatValue();
               Source source = (Source)request;
               FrameCacheViewModel editorModel = (FrameCacheViewModel)model;
               Long limitMs = (Long)durationRef;
               editorModel.zoom.setFloatValue(speed);
               List speedOptions = FilterUtils.speedOptions;
               float start = editorModel.startFraction.getFloatValue();
               MutableFloatState endState = editorModel.endFraction;
               float end = endState.getFloatValue();
               long durationMs = source.durationMs;
               float maxSpan;
               // The limit is scaled by speed and taken as a fraction of the duration, capped at
               // 1. For example, limit 30000, speed 2 and duration 120000 give 0.5. A null limit
               // or a non-positive duration allows the whole clip.
               if (limitMs != null && durationMs > 0L) {
                  maxSpan = Math.min(1.0F, limitMs.longValue() * speed / durationMs);
               } else {
                  maxSpan = 1.0F;
               }

               // Only the end moves; the start is kept. For example, start 0.3, end 0.9 and a span
               // of 0.5 give an end of 0.8.
               if (end - start > maxSpan) {
                  end = start + maxSpan;
                  // start plus the span can pass 1, so the end is capped at the clip's end.
                  if (end > 1.0F) {
                     end = 1.0F;
                  }
               }

               // The state and the message change only when the end actually shrinks. An equal or
               // larger value leaves both as they were.
               if (end < endState.getFloatValue()) {
                  endState.setFloatValue(end);
                  // The seconds come from integer division, so 30500 ms shows as 30, and a null
                  // limit shows 0.
                  String message = "قُصّت النهاية لتبقى ضمن " + (limitMs != null ? limitMs.longValue() : 0L) / 1000 + " ثانية";
                  editorModel.endTrimFrame.setValue(message);
               }

               return unit;
            }
            default:
               // Variant 1 (emit, a chunk writer over names that stand nowhere) is in TrimProgressCallback.2.java.
               throw new IllegalStateException("TrimProgressCallback variant " + variant + " is not built");
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public TrimProgressCallback(Source source, FrameCacheViewModel model, Long limitMs) {
      // The reference has arity 1. Only the Float speed arrives at call time; the source, model
      // and limit are bound here.
      super(1, TrimComposablesKt.class, "setSpeed", "VideoTrimScreen$setSpeed(Lcom/example/app/media/VideoTrimmer$Source;Lcom/example/app/ui/video/VideoEditorModel;Ljava/lang/Long;F)V", 0);
      this.variant = 0;
      this.request = source;
      this.model = model;
      this.durationRef = limitMs;
   }

   // Rethrows checked exceptions (such as the stream write's IOException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
