/*
 * Stand-in for WebRTC's org.webrtc API (a native media engine that no registry serves as a
 * plain jar): a peer connection without media. It goes through the
 * signalling states of offer and answer, writes its descriptions as SDP text (one media section
 * per track, or per section of the remote offer), reports a host candidate per section once a
 * local description is set, announces the remote tracks that a remote description names, and
 * checks the path to the peer's candidates over loopback UDP (connected while the peer answers).
 */
package org.webrtc;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    /** The app's observer; onIceCandidate may throw the JSONException of building its signal. */
    public interface Observer {
        void onSignalingChange(SignalingState state);

        void onIceConnectionChange(IceConnectionState state);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState state);

        void onIceCandidate(IceCandidate candidate) throws JSONException;

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel channel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] streams);

        void onTrack(RtpTransceiver transceiver);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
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
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final Observer observer;
    private final Executor thread;
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<String> remoteTracks = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = Math.abs(UUID.randomUUID().getMostSignificantBits() >> 1);
    private volatile SignalingState state = SignalingState.STABLE;
    private SessionDescription local;
    private SessionDescription remote;
    private volatile String ufrag = newUfrag();
    private boolean gathered;
    private volatile DatagramSocket socket;
    private volatile ScheduledExecutorService checks;
    private volatile IceConnectionState iceState = IceConnectionState.NEW;
    private volatile InetSocketAddress remoteAddress;
    private volatile String remoteUfrag;
    private volatile long lastAnswer;
    private int version;

    /**
     * The configuration is ignored here, so ICE servers, SDP semantics and the gathering policy
     * change nothing; WebRTC applies them to gathering and to the SDP it writes.
     */
    PeerConnection(RTCConfiguration configuration, Observer observer, Executor thread) {
        this.observer = observer;
        this.thread = thread;
    }

    private static String newUfrag() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    public SignalingState signalingState() {
        return state;
    }

    /**
     * The stream ids are ignored here and no onRenegotiationNeeded follows; WebRTC puts the stream
     * ids into the track's msid line and signals that renegotiation is needed.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        synchronized (senders) {
            senders.add(sender);
        }
        return sender;
    }

    /**
     * The constraints are ignored here, both for offers and for answers.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        thread.execute(() -> {
            if (state == SignalingState.CLOSED) sdpObserver.onCreateFailure("The peer connection is closed");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, write(null)));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        thread.execute(() -> {
            if (state != SignalingState.HAVE_REMOTE_OFFER) sdpObserver.onCreateFailure("CreateAnswer called in wrong state: " + state);
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, write(remote.description)));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        thread.execute(() -> {
            SignalingState next = next(description.type, SignalingState.HAVE_LOCAL_OFFER, SignalingState.HAVE_REMOTE_OFFER);
            if (next == null) {
                sdpObserver.onSetFailure("Failed to set local " + description.type.canonicalForm() + " sdp: Called in wrong state: " + state);
                return;
            }
            local = description;
            change(next);
            sdpObserver.onSetSuccess();
            gather();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        thread.execute(() -> {
            SignalingState next = next(description.type, SignalingState.HAVE_REMOTE_OFFER, SignalingState.HAVE_LOCAL_OFFER);
            // Any text starting with "v=0" is accepted here; WebRTC parses the whole SDP and fails
            // on a malformed line.
            if (next == null || !description.description.startsWith("v=0")) {
                sdpObserver.onSetFailure("Failed to set remote " + description.type.canonicalForm() + " sdp: " + (next == null ? "Called in wrong state: " + state : "Invalid SDP line."));
                return;
            }
            remote = description;
            change(next);
            announceTracks(description.description);
            sdpObserver.onSetSuccess();
        });
    }

    // An offer is taken in a stable state (or replaces a pending one), an answer only to a pending offer.
    private SignalingState next(SessionDescription.Type type, SignalingState offered, SignalingState answered) {
        if (state == SignalingState.CLOSED) return null;
        if (type == SessionDescription.Type.OFFER) return state == SignalingState.STABLE || state == offered ? offered : null;
        if (type == SessionDescription.Type.ANSWER) return state == answered ? SignalingState.STABLE : null;
        return null;
    }

    private void change(SignalingState next) {
        if (state == next) return;
        state = next;
        observer.onSignalingChange(next);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remote == null || state == SignalingState.CLOSED || candidate.sdp == null || !candidate.sdp.startsWith("candidate:")) return false;
        // candidate:<n> 1 udp <priority> <address> <port> typ host generation 0 ufrag <ufrag>
        String[] fields = candidate.sdp.split(" ");
        InetSocketAddress address;
        try {
            address = new InetSocketAddress(fields[4], Integer.parseInt(fields[5]));
        } catch (RuntimeException e) {
            return false;
        }
        boolean first;
        synchronized (remoteCandidates) {
            first = remoteCandidates.isEmpty();
            remoteCandidates.add(candidate);
        }
        remoteAddress = address;
        remoteUfrag = fields[fields.length - 1];
        if (first) {
            iceChange(IceConnectionState.CHECKING);
            checks = Executors.newSingleThreadScheduledExecutor(daemon("ice_checks"));
            checks.scheduleWithFixedDelay(this::check, 0, 1, TimeUnit.SECONDS);
        }
        return true;
    }

    // A connectivity check each second to the peer's latest candidate; a path that has answered
    // none for 5 seconds is disconnected until it answers again.
    private void check() {
        // Checks start once this side has gathered (its socket is open).
        if (state == SignalingState.CLOSED || socket == null) return;
        // The check is a plain text datagram rather than the STUN binding request that WebRTC
        // sends, so only a peer that runs this same ping and pong exchange answers it.
        send("ping " + remoteUfrag, remoteAddress);
        if (iceState == IceConnectionState.CONNECTED && System.nanoTime() - lastAnswer > 5_000_000_000L) {
            iceChange(IceConnectionState.DISCONNECTED);
        }
    }

    // Answers the checks addressed to this connection's ufrag; an answer to ours connects it.
    private void receive() {
        byte[] buffer = new byte[128];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                return;
            }
            String[] words = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split(" ");
            if (words.length != 2) continue;
            if (words[0].equals("ping") && words[1].equals(ufrag)) {
                send("pong " + words[1], packet.getSocketAddress());
            } else if (words[0].equals("pong") && words[1].equals(remoteUfrag)) {
                lastAnswer = System.nanoTime();
                iceChange(IceConnectionState.CONNECTED);
            }
        }
    }

    private void send(String text, SocketAddress to) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        try {
            socket.send(new DatagramPacket(data, data.length, to));
        } catch (IOException e) {
            // A closed socket or an unreachable peer: the next check tries again.
        }
    }

    private void iceChange(IceConnectionState next) {
        thread.execute(() -> {
            if (state == SignalingState.CLOSED || iceState == next) return;
            iceState = next;
            observer.onIceConnectionChange(next);
        });
    }

    private static ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    // No media flows, so a report holds no stats.
    public void getStats(RTCStatsCollectorCallback callback) {
        // The report is always empty here, whereas WebRTC fills it with transport, codec and RTP
        // stats.
        thread.execute(() -> callback.onStatsDelivered(new RTCStatsReport(System.currentTimeMillis() * 1000, new HashMap<>())));
    }

    public void restartIce() {
        thread.execute(() -> {
            ufrag = newUfrag();
            gathered = false;
        });
    }

    public void close() {
        thread.execute(() -> change(SignalingState.CLOSED));
        state = SignalingState.CLOSED;
        if (checks != null) checks.shutdownNow();
        if (socket != null) socket.close();
    }

    /**
     * Dispose only closes the connection here; WebRTC also frees the native connection.
     */
    public void dispose() {
        close();
    }

    // Once per local description (and ICE restart): a host candidate for each media section, all
    // on one loopback socket that answers the peer's connectivity checks.
    private void gather() {
        if (gathered || state == SignalingState.CLOSED) return;
        gathered = true;
        if (socket == null) {
            try {
                socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
            } catch (SocketException e) {
                throw new IllegalStateException(e);
            }
            daemon("ice_receiver").newThread(this::receive).start();
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<String> kinds = kinds(local.description);
        for (int i = 0; i < kinds.size(); i++) {
            // Only one loopback host candidate per section is reported here, all on one shared
            // port; WebRTC gathers candidates from the device's network interfaces and from the
            // configured STUN and TURN servers.
            String candidate = "candidate:" + (i + 1) + " 1 udp 2122260223 127.0.0.1 " + socket.getLocalPort()
                    + " typ host generation 0 ufrag " + ufrag;
            try {
                observer.onIceCandidate(new IceCandidate(String.valueOf(i), i, candidate));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    // The remote tracks named by the description's msid lines, each announced once.
    private void announceTracks(String sdp) {
        String kind = null;
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) kind = line.substring(2, line.indexOf(' '));
            if (!line.startsWith("a=msid:") || kind == null) continue;
            String[] ids = line.substring(7).split(" ");
            if (ids.length < 2 || remoteTracks.contains(ids[1])) continue;
            remoteTracks.add(ids[1]);
            MediaStreamTrack track = kind.equals("video") ? new VideoTrack(ids[1]) : new AudioTrack(ids[1]);
            RtpReceiver receiver = new RtpReceiver(track);
            observer.onAddTrack(receiver, new MediaStream[] {new MediaStream(ids[0])});
            observer.onTrack(new RtpTransceiver(receiver));
        }
    }

    private static List<String> kinds(String sdp) {
        List<String> kinds = new ArrayList<>();
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) kinds.add(line.substring(2, line.indexOf(' ')));
        }
        return kinds;
    }

    // An offer has a section per local track; an answer one per offered section, sending where
    // a local track of that kind exists.
    private String write(String offer) {
        List<RtpSender> sending;
        synchronized (senders) {
            sending = new ArrayList<>(senders);
        }
        List<String> kinds = new ArrayList<>();
        if (offer != null) kinds = kinds(offer);
        else for (RtpSender sender : sending) kinds.add(sender.track.kind());
        StringBuilder sdp = new StringBuilder("v=0\r\no=- " + sessionId + " " + (version++) + " IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < kinds.size(); i++) {
            String kind = kinds.get(i);
            MediaStreamTrack track = null;
            for (RtpSender sender : sending) {
                if (sender.track.kind().equals(kind)) track = sender.track;
            }
            boolean audio = kind.equals("audio");
            // Only one codec per kind (opus or VP8) is written here, with no ice-pwd or
            // fingerprint lines; WebRTC's SDP lists several codecs and carries DTLS fingerprints.
            sdp.append("m=").append(kind).append(audio ? " 9 UDP/TLS/RTP/SAVPF 111" : " 9 UDP/TLS/RTP/SAVPF 96")
                    .append("\r\nc=IN IP4 0.0.0.0\r\na=ice-ufrag:").append(ufrag).append("\r\na=mid:").append(i)
                    .append(track != null ? "\r\na=sendrecv\r\na=msid:salom-call " + track.id() : "\r\na=recvonly")
                    .append(audio ? "\r\na=rtpmap:111 opus/48000/2\r\n" : "\r\na=rtpmap:96 VP8/90000\r\n");
        }
        return sdp.toString();
    }
}
