package org.webrtc;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.webrtc.audio.AudioDeviceModule;

/**
 * Stand-in for WebRTC's PeerConnectionFactory: the served AAR needs its native engine, which can't
 * load on the JVM. It makes tracks without media and peer connections that negotiate with plain
 * SDP text (see PeerConnection); each factory runs its connections' callbacks on its own signaling
 * thread, as WebRTC does.
 */
public class PeerConnectionFactory {
    private static volatile boolean initialized;
    private static final AtomicInteger trackIds = new AtomicInteger();

    public static class InitializationOptions {
        final Context applicationContext;

        InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private AudioDeviceModule audioDeviceModule;
        private VideoEncoderFactory videoEncoderFactory;
        private VideoDecoderFactory videoDecoderFactory;

        Builder() {
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
            this.videoEncoderFactory = videoEncoderFactory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
            this.videoDecoderFactory = videoDecoderFactory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            // The encoder and decoder factories set on the builder are dropped, unlike WebRTC,
            // which hands them to the native factory.
            return new PeerConnectionFactory(audioDeviceModule);
        }
    }

    /**
     * Only sets a flag and ignores the options, unlike WebRTC, whose initialize loads and starts
     * the native library.
     */
    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    final AudioDeviceModule audioDeviceModule;
    final ExecutorService signalingThread;
    private volatile boolean disposed;

    private PeerConnectionFactory(AudioDeviceModule audioDeviceModule) {
        this.audioDeviceModule = audioDeviceModule;
        this.signalingThread = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "signaling_thread");
            thread.setDaemon(true);
            return thread;
        });
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        checkFactoryExists();
        if (rtcConfig == null || observer == null) {
            return null;
        }
        return new PeerConnection(this, rtcConfig, observer);
    }

    /**
     * The constraints are ignored, unlike WebRTC, which passes them to the native audio source.
     */
    public AudioSource createAudioSource(MediaConstraints constraints) {
        checkFactoryExists();
        return new AudioSource();
    }

    /**
     * The source is ignored and never tied to the track, unlike WebRTC, where the track takes its
     * media from it.
     */
    public AudioTrack createAudioTrack(String id, AudioSource source) {
        checkFactoryExists();
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        checkFactoryExists();
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        checkFactoryExists();
        return new VideoTrack(id);
    }

    public void dispose() {
        checkFactoryExists();
        disposed = true;
        signalingThread.shutdown();
    }

    static String nextTrackId(String prefix) {
        return prefix + trackIds.incrementAndGet();
    }

    private void checkFactoryExists() {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
    }
}
