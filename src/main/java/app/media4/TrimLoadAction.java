/*
 * Starts, or skips, a trim export when invoked. It does nothing unless both a source and a plan
 * are present. When fromCache is set, it reports a TrimOutput at once without exporting. When info
 * carries an error, it writes that text to the model's startTrimFrame state. Otherwise it pauses
 * playback, resets loading to 0, launches a VideoExportJob in the scope and stores the returned
 * Job in the job state.
 */
package app.media4;

import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.media6.AttachmentPreparer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.media3.Source;
import app.media3.VideoEncode;
import app.media3.VideoPlan;
import app.media3.VideoTrimmer;
import kotlinx.coroutines.CoroutineStart;
import androidx.media3.common.Player;
import androidx.compose.runtime.MutableState;

public final class TrimLoadAction implements Function0 {
   public final Source source;
   public final VideoPlan request;
   /**
    * When true, no export runs and onResult gets a TrimOutput built with null and true.
    */
   public final boolean fromCache;
   public final Function1 onResult;
   public final VideoEncode info;
   public final ExoPlayer player;
   public final CoroutineScope scope;
   /**
    * Receives an error text from info and is also handed to the export job.
    */
   public final FrameCacheViewModel errorState;
   /**
    * Shared with the export job and set to 0 before each launch.
    */
   public final MutableState loading;
   public final AttachmentPreparer tracker;
   public final VideoTrimmer limits;
   public final long durationMs;
   public final MutableState job;

   public TrimLoadAction(Source source, VideoPlan request, boolean fromCache, Function1 onResult, VideoEncode info, ExoPlayer player, CoroutineScope scope, FrameCacheViewModel errorState, MutableState loading, AttachmentPreparer tracker, VideoTrimmer limits, long durationMs, MutableState job) {
      this.source = source;
      this.request = request;
      this.fromCache = fromCache;
      this.onResult = onResult;
      this.info = info;
      this.player = player;
      this.scope = scope;
      this.errorState = errorState;
      this.loading = loading;
      this.tracker = tracker;
      this.limits = limits;
      this.durationMs = durationMs;
      this.job = job;
   }

   @Override
   public final Object invoke() {
      Source source = this.source;
      // A missing source or plan turns the call into a no-op that still returns Unit.
      if (source != null) {
         VideoPlan request = this.request;
         if (request != null) {
            Function1 onResult = this.onResult;
            if (this.fromCache) {
               onResult.invoke(new TrimOutput(null, true));
            } else {
               VideoEncode info = this.info;
               FrameCacheViewModel errorState = this.errorState;
               String error;
               // A null info, or one whose error is null, counts as no error, and the export goes
               // ahead.
               if (info != null && (error = info.error) != null) {
                  errorState.startTrimFrame.setValue(error);
               } else {
                  ((Player)this.player).pause();
                  Float zero = 0f;
                  MutableState loading = this.loading;
                  // Reset before launch, so the progress does not start from a previous run's
                  // value.
                  loading.setValue(zero);
                  VideoExportJob exportJob = new VideoExportJob(this.tracker, this.limits, source, request, this.durationMs, onResult, errorState, loading);
                  Job launched = BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, exportJob);
                  // The new Job replaces whatever the job state held before; an earlier Job is not
                  // touched here.
                  this.job.setValue(launched);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
