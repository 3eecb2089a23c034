/*
 * When a Tool is picked, starts one frame-edit job at a time. It first checks that an editor
 * function exists, that the shared running flag is false and that the pending value is null. If
 * all three hold, it pauses the player, clears the previous result, raises the running flag and
 * launches a FrameThumbnailJob in the given scope. The running, pending and result states come
 * from the composable that built this object and are read or written there too. The running state
 * is also handed to the job.
 */
package app.media4;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.media3.Source;
import app.media3.VideoTrimmer;
import kotlinx.coroutines.CoroutineStart;
import androidx.media3.common.Player;
import androidx.compose.runtime.MutableState;
import editor.Tool;

public final class EditFrameAction extends FunctionReferenceImpl implements Function1 {
   public final Source source;
   public final Function3 editor;
   public final ExoPlayer player;
   public final CoroutineScope scope;
   /**
    * Shared busy flag, read before launching. It is raised here before the coroutine is launched,
    * so a second invoke that arrives before it is lowered does nothing.
    */
   public final MutableState running;
   /**
    * Any non-null Float here blocks a launch, even when running is false.
    */
   public final MutableState pending;
   public final MutableState result;
   public final FrameCacheViewModel model;
   public final float startFraction;
   public final float endFraction;
   public final VideoTrimmer trimmer;
   public final Context context;

   public EditFrameAction(Source source, Function3 editor, ExoPlayer player, CoroutineScope scope, MutableState running, MutableState pending, MutableState result, FrameCacheViewModel model, float startFraction, float endFraction, VideoTrimmer trimmer, Context context) {
      super(1, Intrinsics.Kotlin.class, "editFrame", "VideoTrimScreen$editFrame(Lcom/example/app/media/VideoTrimmer$Source;Lkotlin/jvm/functions/Function3;Landroidx/media3/exoplayer/ExoPlayer;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/app/ui/video/VideoEditorModel;FFLcom/example/app/media/VideoTrimmer;Landroid/content/Context;Lcom/example/app/editor/Tool;)V", 0);
      this.source = source;
      this.editor = editor;
      this.player = player;
      this.scope = scope;
      this.running = running;
      this.pending = pending;
      this.result = result;
      this.model = model;
      this.startFraction = startFraction;
      this.endFraction = endFraction;
      this.trimmer = trimmer;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a Tool; any other type fails at this cast, and a null fails the check
      // on the next line.
      Tool tool = (Tool)value;
      Intrinsics.checkNotNullParameter(tool, "p0");
      Function3 editor = this.editor;
      // With no editor function the call returns Unit without pausing the player or touching any
      // state.
      if (editor != null) {
         MutableState running = this.running;
         // Both guards must pass; if either fails, nothing is paused, cleared or launched.
         if (!(Boolean)running.getValue() && (Float)this.pending.getValue() == null) {
            ((Player)this.player).pause();
            // The order is pause, clear the old result, then raise the flag. The flag is already
            // true when the coroutine is scheduled, so any overlapping invoke is turned away.
            this.result.setValue(null);
            running.setValue(Boolean.TRUE);
            // The job gets the view model, the trim fractions, the source, the trimmer, the
            // editor, the chosen tool, the context and the running state, all captured at
            // construction.
            FrameThumbnailJob thumbnailJob = new FrameThumbnailJob(this.model, this.startFraction, this.endFraction, this.source, this.trimmer, editor, tool, this.context, running);
            // The launch adds an empty context and uses default start, so the job runs on the
            // scope's own context. The returned Job is not kept.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, thumbnailJob);
         }
      }

      return Unit.INSTANCE;
   }
}
