package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WebRTC's RtpParameters: encoding limits that a sender was given. */
public class RtpParameters {
    public enum DegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }

    /**
     * Only four of WebRTC's Encoding fields exist here; rid, ssrc and scaleResolutionDownBy are
     * absent.
     */
    public static class Encoding {
        public boolean active = true;
        public Integer maxBitrateBps;
        public Integer minBitrateBps;
        public Integer maxFramerate;
    }

    public DegradationPreference degradationPreference;
    public final List<Encoding> encodings = new ArrayList<>();

    RtpParameters() {
        encodings.add(new Encoding());
    }
}
