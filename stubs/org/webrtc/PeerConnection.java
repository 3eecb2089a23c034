package org.webrtc;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for WebRTC's PeerConnection: the served AAR needs its native engine, which can't load
 * on the JVM. There is no media and no network here. What it keeps is the negotiation:
 *
 * - createOffer and createAnswer write plain SDP text, one media section per track (unified plan:
 *   the offerer's tracks in the order added; an answer follows the offer's sections);
 * - setLocalDescription and setRemoteDescription follow the JSEP signaling states and refuse a
 *   description in the wrong state, as WebRTC does;
 * - setting a local description gathers one host candidate (127.0.0.1) per ICE credentials;
 * - each sending section of a remote description brings a remote track (onAddTrack, onTrack);
 * - once both descriptions are set, the state is stable and a remote candidate has been added, ICE
 *   and the connection report CONNECTED.
 *
 * Callbacks run on the factory's signaling thread; none runs after close().
 */
public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** One media section: its mid, kind, and the local and remote ends. */
    private static final class Section {
        final String kind;
        String mid;
        RtpSender sender;
        RtpReceiver receiver;
        RtpTransceiver transceiver;

        Section(String kind) {
            this.kind = kind;
        }
    }

    /** What this stand-in reads back from an SDP text. */
    private static final class ParsedSdp {
        final List<String[]> sections = new ArrayList<>(); // {kind, mid, direction, trackId}
        String ufrag;
    }

    private static final SecureRandom random = new SecureRandom();

    private final PeerConnectionFactory factory;
    private final Observer observer;
    private final RTCConfiguration configuration;
    private final List<Section> sections = new ArrayList<>();
    private final Set<String> gatheredFor = new HashSet<>();
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
    private volatile IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private String ufrag = token(4);
    private String pwd = token(22);
    private final long sessionId = Math.abs(random.nextLong() >> 1);
    private int sessionVersion = 1;
    private int nextMid;
    private int remoteCandidates;
    private volatile boolean closed;
    private volatile boolean disposed;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration configuration, Observer observer) {
        this.factory = factory;
        this.configuration = configuration;
        this.observer = observer;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public IceGatheringState iceGatheringState() {
        return iceGatheringState;
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * The stream ids are only checked for null: every msid line names the fixed stream hams and
     * each remote stream gets the id remote, where WebRTC uses the ids passed here and found in
     * the msid lines. Adding a track never fires onRenegotiationNeeded, which WebRTC fires after a
     * track is added.
     */
    public synchronized RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (track == null || streamIds == null) {
            throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
        }
        if (closed) {
            throw new IllegalStateException("Failed to add track: the connection is closed");
        }
        for (Section section : sections) {
            if (section.sender != null && section.sender.track() == track) {
                throw new IllegalStateException("Failed to add track: the sender already exists");
            }
        }
        // A section that the remote end opened for this kind and that sends nothing yet takes it.
        for (Section section : sections) {
            if (section.kind.equals(track.kind()) && section.sender == null) {
                section.sender = new RtpSender(track);
                section.transceiver = new RtpTransceiver(section.mid, section.sender, section.receiver);
                return section.sender;
            }
        }
        Section section = new Section(track.kind());
        section.sender = new RtpSender(track);
        sections.add(section);
        return section.sender;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            String text;
            synchronized (this) {
                if (closed) {
                    sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
                    return;
                }
                if ("true".equals(constraints == null ? null : constraints.find("IceRestart"))) {
                    ufrag = token(4);
                    pwd = token(22);
                }
                for (Section section : sections) {
                    if (section.mid == null) section.mid = Integer.toString(nextMid++);
                }
                text = write(sections, null);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, text));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            String text;
            synchronized (this) {
                if (closed) {
                    sdpObserver.onCreateFailure("CreateAnswer called when PeerConnection is closed.");
                    return;
                }
                if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                    sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
                    return;
                }
                text = write(sections, parse(remoteDescription.description));
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, text));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            SignalingState next;
            String failure = null;
            ParsedSdp parsed = null;
            synchronized (this) {
                if (closed) {
                    failure = "Failed to set local " + typeOf(sdp) + " sdp: Called in wrong state: closed";
                    next = null;
                } else {
                    next = nextState(true, sdp == null ? null : sdp.type);
                    if (next == null) {
                        failure = "Failed to set local " + typeOf(sdp) + " sdp: Called in wrong state: " + stateName(signalingState);
                    } else {
                        parsed = parse(sdp.description);
                        if (parsed == null) {
                            failure = "Failed to set local " + typeOf(sdp) + " sdp: SessionDescription is invalid.";
                        } else {
                            localDescription = sdp;
                            signalingState = next;
                        }
                    }
                }
            }
            if (failure != null) {
                sdpObserver.onSetFailure(failure);
                return;
            }
            observer.onSignalingChange(next);
            sdpObserver.onSetSuccess();
            gather(parsed);
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            SignalingState next;
            String failure = null;
            List<Section> added = new ArrayList<>();
            synchronized (this) {
                if (closed) {
                    failure = "Failed to set remote " + typeOf(sdp) + " sdp: Called in wrong state: closed";
                    next = null;
                } else {
                    next = nextState(false, sdp == null ? null : sdp.type);
                    ParsedSdp parsed = next == null ? null : parse(sdp.description);
                    if (next == null) {
                        failure = "Failed to set remote " + typeOf(sdp) + " sdp: Called in wrong state: " + stateName(signalingState);
                    } else if (parsed == null) {
                        failure = "Failed to set remote " + typeOf(sdp) + " sdp: SessionDescription is invalid.";
                    } else {
                        remoteDescription = sdp;
                        signalingState = next;
                        for (String[] remote : parsed.sections) {
                            Section section = sectionFor(remote[0], remote[1]);
                            boolean sends = remote[2].equals("sendrecv") || remote[2].equals("sendonly");
                            if (sends && section.receiver == null) {
                                MediaStreamTrack track = remote[0].equals(MediaStreamTrack.VIDEO_TRACK_KIND)
                                        ? new VideoTrack(remote[3]) : new AudioTrack(remote[3]);
                                section.receiver = new RtpReceiver(track);
                                section.transceiver = new RtpTransceiver(section.mid, section.sender, section.receiver);
                                added.add(section);
                            }
                        }
                    }
                }
            }
            if (failure != null) {
                sdpObserver.onSetFailure(failure);
                return;
            }
            observer.onSignalingChange(next);
            for (Section section : added) {
                MediaStream stream = new MediaStream("remote");
                MediaStreamTrack track = section.receiver.track();
                if (track instanceof VideoTrack) stream.videoTracks.add((VideoTrack) track);
                else stream.audioTracks.add((AudioTrack) track);
                observer.onAddTrack(section.receiver, new MediaStream[]{stream});
                observer.onTrack(section.transceiver);
            }
            sdpObserver.onSetSuccess();
            connectIfReady();
        });
    }

    /** Adds a remote candidate. False when there is no remote description yet or the line is not a candidate. */
    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (closed || remoteDescription == null || candidate == null || candidate.sdp == null
                    || !candidate.sdp.startsWith("candidate:")) {
                return false;
            }
            // Only the count of candidates is kept; the candidate's address, mid and index are
            // never checked against the remote description as WebRTC checks them.
            remoteCandidates++;
        }
        post(this::connectIfReady);
        return true;
    }

    public void close() {
        synchronized (this) {
            if (closed) return;
            closed = true;
            signalingState = SignalingState.CLOSED;
            iceConnectionState = IceConnectionState.CLOSED;
            connectionState = PeerConnectionState.CLOSED;
        }
    }

    /**
     * Only closes and marks the connection; senders, receivers and transceivers are left as they
     * are, where WebRTC's dispose also disposes them.
     */
    public void dispose() {
        close();
        disposed = true;
    }

    private void post(Runnable task) {
        if (disposed) {
            throw new IllegalStateException("PeerConnection has been disposed.");
        }
        try {
            factory.signalingThread.execute(task);
        } catch (RejectedExecutionException e) {
            // The factory was disposed: its signaling thread has stopped.
        }
    }

    /**
     * The candidate goes out for the first section's mid with m-line index 0 only, and the
     * configuration's ICE servers are never used; WebRTC gathers on the device's interfaces and
     * through the given STUN and TURN servers.
     */
    private void gather(ParsedSdp local) {
        String sdp;
        String mid;
        synchronized (this) {
            if (closed || local.sections.isEmpty() || !gatheredFor.add(local.ufrag)) return;
            mid = local.sections.get(0)[1];
            int port = 30000 + random.nextInt(30000);
            sdp = "candidate:" + (1 + random.nextInt(Integer.MAX_VALUE - 1)) + " 1 udp 2122260223 127.0.0.1 " + port
                    + " typ host generation 0 ufrag " + local.ufrag + " network-id 1";
            iceGatheringState = IceGatheringState.GATHERING;
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        observer.onIceCandidate(new IceCandidate(mid, 0, sdp));
        synchronized (this) {
            if (closed) return;
            iceGatheringState = IceGatheringState.COMPLETE;
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private void connectIfReady() {
        synchronized (this) {
            if (closed || signalingState != SignalingState.STABLE || localDescription == null
                    || remoteDescription == null || remoteCandidates == 0
                    || connectionState == PeerConnectionState.CONNECTED) {
                return;
            }
            iceConnectionState = IceConnectionState.CONNECTED;
            connectionState = PeerConnectionState.CONNECTED;
        }
        // No connectivity check runs: the CHECKING and CONNECTING reports go out in the same pass
        // as CONNECTED, the state fields never hold CHECKING or CONNECTING, and one counted remote
        // candidate is enough.
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        observer.onIceConnectionReceivingChange(true);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
    }

    /** The state after setting a description of this type, or null when JSEP does not allow it now. */
    private SignalingState nextState(boolean local, SessionDescription.Type type) {
        if (type == null) return null;
        SignalingState state = signalingState;
        switch (type) {
            case OFFER:
                if (local) {
                    return state == SignalingState.STABLE || state == SignalingState.HAVE_LOCAL_OFFER ? SignalingState.HAVE_LOCAL_OFFER : null;
                }
                return state == SignalingState.STABLE || state == SignalingState.HAVE_REMOTE_OFFER ? SignalingState.HAVE_REMOTE_OFFER : null;
            case ANSWER:
            // A provisional answer ends negotiation here as a full answer does, going to STABLE;
            // WebRTC goes to have-local-pranswer or have-remote-pranswer instead.
            case PRANSWER:
                if (local) {
                    return state == SignalingState.HAVE_REMOTE_OFFER ? SignalingState.STABLE : null;
                }
                return state == SignalingState.HAVE_LOCAL_OFFER ? SignalingState.STABLE : null;
            default:
                return state == SignalingState.HAVE_LOCAL_OFFER || state == SignalingState.HAVE_REMOTE_OFFER ? SignalingState.STABLE : null;
        }
    }

    /** The section of this kind and mid, taking an unnamed local section of the kind first. */
    private Section sectionFor(String kind, String mid) {
        for (Section section : sections) {
            if (mid.equals(section.mid)) return section;
        }
        for (Section section : sections) {
            if (section.mid == null && section.kind.equals(kind)) {
                section.mid = mid;
                return section;
            }
        }
        Section section = new Section(kind);
        section.mid = mid;
        sections.add(section);
        return section;
    }

    /** Writes an offer (offer == null) over the local sections, or an answer to the given offer. */
    private String write(List<Section> local, ParsedSdp offer) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n");
        sb.append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n");
        sb.append("s=-\r\nt=0 0\r\n");
        List<String[]> lines = new ArrayList<>();
        if (offer == null) {
            for (Section section : local) {
                String direction = section.sender != null ? "sendrecv" : "recvonly";
                lines.add(new String[]{section.kind, section.mid, direction,
                        section.sender != null ? section.sender.track().id() : ""});
            }
        } else {
            for (String[] remote : offer.sections) {
                Section section = null;
                for (Section candidate : local) {
                    if (remote[1].equals(candidate.mid)) section = candidate;
                }
                boolean sends = section != null && section.sender != null;
                boolean receives = remote[2].equals("sendrecv") || remote[2].equals("sendonly");
                String direction = sends ? (receives ? "sendrecv" : "sendonly") : (receives ? "recvonly" : "inactive");
                lines.add(new String[]{remote[0], remote[1], direction, sends ? section.sender.track().id() : ""});
            }
        }
        if (configuration.bundlePolicy == BundlePolicy.MAXBUNDLE && !lines.isEmpty()) {
            sb.append("a=group:BUNDLE");
            for (String[] line : lines) sb.append(' ').append(line[1]);
            sb.append("\r\n");
        }
        sb.append("a=msid-semantic: WMS hams\r\n");
        for (String[] line : lines) {
            boolean video = line[0].equals(MediaStreamTrack.VIDEO_TRACK_KIND);
            // Each section offers one fixed codec, VP8 on payload 96 for video and Opus on 111 for
            // audio; WebRTC lists every codec its factories support.
            sb.append("m=").append(line[0]).append(" 9 UDP/TLS/RTP/SAVPF ").append(video ? "96" : "111").append("\r\n");
            sb.append("c=IN IP4 0.0.0.0\r\n");
            sb.append("a=ice-ufrag:").append(ufrag).append("\r\n");
            sb.append("a=ice-pwd:").append(pwd).append("\r\n");
            sb.append("a=mid:").append(line[1]).append("\r\n");
            sb.append("a=").append(line[2]).append("\r\n");
            if (!line[3].isEmpty()) sb.append("a=msid:hams ").append(line[3]).append("\r\n");
            sb.append("a=rtcp-mux\r\n");
            sb.append(video ? "a=rtpmap:96 VP8/90000\r\n" : "a=rtpmap:111 opus/48000/2\r\n");
        }
        return sb.toString();
    }

    /** Reads the media sections of an SDP text, or null when it is not one. */
    private static ParsedSdp parse(String text) {
        if (text == null || !text.startsWith("v=0")) return null;
        ParsedSdp parsed = new ParsedSdp();
        String[] current = null;
        // Only these few lines are read, so a text lacking a fingerprint, codecs or an ICE
        // password still parses, where WebRTC refuses a description without them.
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("m=")) {
                String[] parts = line.substring(2).split(" ");
                current = new String[]{parts[0], Integer.toString(parsed.sections.size()), "sendrecv", "remote-" + parts[0] + parsed.sections.size()};
                parsed.sections.add(current);
            } else if (current != null && line.startsWith("a=mid:")) {
                current[1] = line.substring(6);
            } else if (current != null && (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive"))) {
                current[2] = line.substring(2);
            } else if (current != null && line.startsWith("a=msid:")) {
                String[] parts = line.substring(7).split(" ");
                if (parts.length > 1) current[3] = parts[1];
            } else if (line.startsWith("a=ice-ufrag:")) {
                parsed.ufrag = line.substring(12);
            }
        }
        // Any section other than audio or video, such as the application section of a data
        // channel, makes the whole text invalid here; WebRTC accepts data channel sections.
        for (String[] section : parsed.sections) {
            if (!section[0].equals(MediaStreamTrack.AUDIO_TRACK_KIND) && !section[0].equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                return null;
            }
        }
        if (parsed.ufrag == null) parsed.ufrag = "";
        return parsed;
    }

    private static String typeOf(SessionDescription sdp) {
        return sdp == null || sdp.type == null ? "null" : sdp.type.canonicalForm();
    }

    private static String stateName(SignalingState state) {
        return state.name().toLowerCase(java.util.Locale.US).replace('_', '-');
    }

    private static String token(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }
}
