package app.dispatch;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.call2.CallAudioManager;
import app.media3.ChimeRenderer;
import app.media3.ExecutorTarget;
import app.ui4.PdfRendererHolder;

/**
 * A posted task, told apart by kind, that acts on the object it holds.
 * Kind 13: a PdfRendererHolder's cleanup, run on its executor behind the work already queued:
 * close the renderer, then the file descriptor (a failing close of the descriptor is dropped).
 * Kind 15: CallAudioManager lost the audio focus during a call: its callback runs, so the call is
 * checked again.
 * Kind 25: a chat chime (an ExecutorTarget, IN or OUT) on ChimeRenderer's thread: its tones are
 * rendered once and kept in ChimeRenderer.cache as 16-bit PCM, then played as a static mono track at
 * 44.1 kHz; the thread waits until it has sounded and releases the track, so chimes play in turn.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                PdfRendererHolder holder = (PdfRendererHolder) this.target;
                holder.renderer.close();
                try {
                    holder.fileDescriptor.close();
                } catch (IOException ignored) {
                }
                return;
            }
            case 15: {
                CallAudioManager manager = (CallAudioManager) this.target;
                manager.getCallback().invoke();
                return;
            }
            case 25: {
                ExecutorTarget chime = (ExecutorTarget) this.target;
                byte[] pcm = (byte[]) ChimeRenderer.cache.get(chime);
                if (pcm == null) {
                    short[] samples = ChimeRenderer.renderTone(chime);
                    ByteBuffer buffer = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
                    buffer.asShortBuffer().put(samples);
                    pcm = buffer.array();
                    ChimeRenderer.cache.put(chime, pcm);
                }
                AudioTrack track = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                        .setAudioFormat(new AudioFormat.Builder().setSampleRate(44100).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                        .setTransferMode(AudioTrack.MODE_STATIC).setBufferSizeInBytes(pcm.length).build();
                try {
                    track.write(pcm, 0, pcm.length);
                    track.play();
                    Thread.sleep(pcm.length / 2 * 1000L / 44100 + 50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    track.release();
                }
                return;
            }
            default:
                throw new IllegalStateException("ActionRunnable kind " + this.kind);
        }
    }
}
