/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): one stats report: its id, type and members.
 */
package org.webrtc;

import java.util.Map;

public class RTCStats {
    private final String id;
    private final String type;
    private final Map<String, Object> members;

    public RTCStats(String id, String type, Map<String, Object> members) {
        this.id = id;
        this.type = type;
        this.members = members;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getMembers() {
        return members;
    }
}
