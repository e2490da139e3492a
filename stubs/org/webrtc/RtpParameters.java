/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a sender's encoding parameters.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public enum DegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }

    public static class Encoding {
        public Integer maxBitrateBps;
        public Integer maxFramerate;
        public double bitratePriority = 1.0;
    }

    public final List<Encoding> encodings = new ArrayList<>();
    public DegradationPreference degradationPreference;
}
