/*
 * Runs one WebRTC audio or video call against a signaling client and reports progress to an
 * optional listener on the main dispatcher. connect() starts the call foreground service and
 * fetches the ICE server list. It then creates the process-wide peer connection factory once,
 * builds the peer connection with an audio track and, when video is enabled, a camera track, and
 * switches the audio manager to communication mode. handleSignal feeds remote ice, offer and
 * answer messages into that connection, and sendLocalDescription pushes local SDP back out through
 * signaling. close() releases the media objects, restores the audio state captured at construction
 * and stops the service. After close(), the sink setters, connect's post-fetch check and the offer
 * and answer branches do nothing or fail.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.util.Log
import com.galvivex.salom.CallForegroundService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStats
import org.webrtc.RtpParameters
import org.webrtc.RtpSender
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlin.math.abs

class WebRtcCall(
    context: Context,
    @JvmField val callId: String,
    private val token: String,
    private val peerName: String,
    val signaling: ApiClient,
    @JvmField val scope: CoroutineScope,
    private val videoEnabled: Boolean,
    private val outgoing: Boolean,
    @JvmField val listener: CallListener?
) {
    private val appContext = context.applicationContext
    private val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Captured when the object is built, before connect() switches to MODE_IN_COMMUNICATION, so
     * that close() can put the previous mode and speaker state back.
     */
    private val savedAudioMode = audioManager.mode
    @Suppress("DEPRECATION")
    private val savedSpeakerphone = audioManager.isSpeakerphoneOn

    private var audioSource: AudioSource? = null
    private var audioTrack: AudioTrack? = null
    private var videoSource: VideoSource? = null
    private var localVideoTrack: VideoTrack? = null
    @JvmField var remoteVideoTrack: VideoTrack? = null
    private var localSink: CallVideoSink? = null
    @JvmField var remoteSink: CallVideoSink? = null
    private var videoCapturer: CameraVideoCapturer? = null
    private var multipleCameras = false
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    @JvmField var audioSender: RtpSender? = null
    @JvmField var videoSender: RtpSender? = null
    @JvmField var peerConnection: PeerConnection? = null
    var connectJob: Job? = null
    var offerJob: Job? = null
    /**
     * Holds candidates that arrive before iceReady or that addIceCandidate rejects; handleSignal
     * stops adding once it holds 128.
     */
    @JvmField val pendingIceCandidates = ConcurrentLinkedQueue<IceCandidate>()
    /**
     * Set once a remote offer or answer has been passed to setRemoteDescription; handleSignal then
     * ignores any further offer or answer.
     */
    @JvmField var remoteSdpHandled = false
    @JvmField var isInitiatorDone = false
    var pendingOffer: SessionDescription? = null
    /**
     * Incoming SDP equal to this value is treated as a repeat by the offer and answer branches of
     * handleSignal.
     */
    @JvmField var lastRemoteSdp: String? = null
    @JvmField @Volatile var iceReady = false
    @JvmField @Volatile var closed = false
    @JvmField @Volatile var restartPending = false

    /**
     * Detaches the old sink before attaching the new one. If the local track does not exist yet,
     * the sink is only stored, and connect() attaches it once the camera track is made.
     */
    fun setLocalSink(sink: CallVideoSink?) {
        if (closed) return
        localSink?.let { localVideoTrack?.removeSink(it) }
        localSink = sink
        sink?.let { localVideoTrack?.addSink(it) }
    }

    /**
     * Same swap for the remote track; a null sink just detaches the current one.
     */
    fun setRemoteSink(sink: CallVideoSink?) {
        if (closed) return
        remoteSink?.let { remoteVideoTrack?.removeSink(it) }
        remoteSink = sink
        sink?.let { remoteVideoTrack?.addSink(it) }
    }

    /**
     * Returns at once on a second call. The sinks are cleared before closed is set, because
     * setLocalSink and setRemoteSink return early once closed is true.
     */
    fun close() {
        if (closed) return
        setLocalSink(null)
        setRemoteSink(null)
        closed = true
        connectJob?.cancel()
        offerJob?.cancel()
        // Each release step has its own runCatching so one failure does not skip the rest. The
        // capturer is stopped before disposal, the connection is closed before disposal, and
        // tracks are released before their sources.
        runCatching { videoCapturer?.stopCapture() }
        runCatching { videoCapturer?.dispose() }
        runCatching { surfaceTextureHelper?.dispose() }
        runCatching { peerConnection?.close() }
        runCatching { peerConnection?.dispose() }
        runCatching { localVideoTrack?.dispose() }
        runCatching { videoSource?.dispose() }
        runCatching { audioTrack?.dispose() }
        runCatching { audioSource?.dispose() }
        audioSender = null
        videoSender = null
        videoCapturer = null
        surfaceTextureHelper = null
        localVideoTrack = null
        videoSource = null
        audioTrack = null
        audioSource = null
        peerConnection = null
        // On Android 12 (S) and later the communication device is cleared instead of the speaker
        // flag being restored; the saved audio mode is put back on every version.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.clearCommunicationDevice()
            } else {
                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = savedSpeakerphone
            }
            audioManager.mode = savedAudioMode
        }
        runCatching { appContext.stopService(Intent(appContext, CallForegroundService::class.java)) }
    }

    /**
     * Posted to Dispatchers.Main, so the listener sees it on a later main-loop turn even when
     * called from the main thread.
     */
    fun reportConnected(connected: Boolean) {
        scope.launch(Dispatchers.Main) {
            listener?.onConnected(callId, connected)
        }
    }

    /**
     * The canonical type string, such as "offer" or "answer", is used both as the signal type and
     * as the payload's "type" field. CancellationException is rethrown so that cancelling the
     * calling job, for example offerJob in close(), still stops the coroutine. Any other failure
     * is only logged when retryable, and otherwise reported as the "failed" state.
     */
    suspend fun sendLocalDescription(description: SessionDescription, retryable: Boolean) {
        if (closed) return
        val type = description.type.canonicalForm()
        try {
            val payload = JSONObject().put("type", type).put("sdp", description.description)
            withContext(Dispatchers.IO) {
                signaling.sendSignal(callId, type, payload)
            }
            log("local_sdp=$type")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (retryable) log("sdp_send_retryable") else reportState("failed")
        }
    }

    /**
     * The return inside runCatching leaves the whole function when the sender has no encodings.
     * For video, every encoding is capped at 2,000,000 bps and 30 fps with BALANCED degradation;
     * for audio, each encoding gets bitratePriority 2.0. A false result from setParameters and a
     * thrown exception both log the same line.
     */
    fun applyEncodingLimits(sender: RtpSender?, video: Boolean) {
        if (sender == null) return
        runCatching {
            val parameters = sender.parameters
            if (parameters.encodings.isEmpty()) return
            if (video) {
                parameters.degradationPreference = RtpParameters.DegradationPreference.BALANCED
                for (encoding in parameters.encodings) {
                    encoding.maxBitrateBps = 2_000_000
                    encoding.maxFramerate = 30
                }
            } else {
                for (encoding in parameters.encodings) {
                    encoding.bitratePriority = 2.0
                }
            }
            if (!sender.setParameters(parameters)) log("rtp_limits_unavailable video=$video")
        }.onFailure {
            log("rtp_limits_unavailable video=$video")
        }
    }

    /**
     * Main.immediate runs the callback at once when already on the main thread, and dispatches it
     * otherwise.
     */
    fun reportState(state: String) {
        scope.launch(Dispatchers.Main.immediate) {
            listener?.onState(callId, state)
        }
    }

    fun log(message: String) {
        Log.i("SalomCall", "call=$callId $message")
    }

    /**
     * Returns early if a connection already exists. The service start must finish within 5,000 ms,
     * or withTimeout throws and connect aborts.
     */
    suspend fun connect() {
        if (peerConnection != null) return
        withTimeout(5_000) {
            CallForegroundService.start(appContext, callId, token, peerName, videoEnabled)
        }
        // The fetch result must be a JSONArray; any other type makes this cast throw.
        val config = ChatApiFetch(signaling).run(0) as JSONArray
        // Entries without a urls array, and entries whose urls are all blank, are skipped. For
        // example, urls ["", "a"] yields one URL. Username and credential are set only when
        // non-blank.
        val iceServers = buildList {
            for (index in 0 until config.length()) {
                val item = config.optJSONObject(index) ?: continue
                val urlsJson = item.optJSONArray("urls") ?: continue
                val urls = buildList {
                    for (urlIndex in 0 until urlsJson.length()) {
                        // A blank string hits continue before add, so it is skipped.
                        add(urlsJson.optString(urlIndex).takeIf { it.isNotBlank() } ?: continue)
                    }
                }
                if (urls.isEmpty()) continue
                val builder = PeerConnection.IceServer.builder(urls)
                item.optString("username").takeIf { it.isNotBlank() }?.let(builder::setUsername)
                item.optString("credential").takeIf { it.isNotBlank() }?.let(builder::setPassword)
                add(builder.createIceServer())
            }
        }
        // Checked after the suspending ICE server fetch, because close() may have run while it was
        // suspended.
        if (closed) error("Звонок уже завершён")
        log("platform=${Build.VERSION.SDK_INT} ice_servers=${iceServers.size} video=$videoEnabled")
        // Double-checked locking on PeerFactory, so initialization and factory creation run only
        // while PeerFactory.factory is still null. The audio module is released in finally whether
        // or not the factory was built.
        val factory = PeerFactory.factory ?: synchronized(PeerFactory) {
            PeerFactory.factory ?: run {
                PeerConnectionFactory.initialize(
                    PeerConnectionFactory.InitializationOptions.builder(appContext).createInitializationOptions()
                )
                val audioModule = JavaAudioDeviceModule.builder(appContext)
                    .setUseHardwareAcousticEchoCanceler(JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported())
                    .setUseHardwareNoiseSuppressor(JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported())
                    .createAudioDeviceModule()
                try {
                    PeerConnectionFactory.builder()
                        .setAudioDeviceModule(audioModule)
                        .setVideoEncoderFactory(DefaultVideoEncoderFactory(PeerFactory.eglBase.eglBaseContext, true, true))
                        .setVideoDecoderFactory(DefaultVideoDecoderFactory(PeerFactory.eglBase.eglBaseContext))
                        .createPeerConnectionFactory()
                        .also { PeerFactory.factory = it }
                } finally {
                    audioModule.release()
                }
            }
        }
        // Unified Plan semantics with continual gathering, so new candidates can still be produced
        // after the first gathering round.
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        }
        val connection = factory.createPeerConnection(rtcConfig, PeerObserver(this))
            ?: error("Не удалось создать аудиозвонок")
        peerConnection = connection
        val audioSource = factory.createAudioSource(MediaConstraints()).also { this.audioSource = it }
        val track = factory.createAudioTrack("salom-audio", audioSource).apply { setEnabled(true) }
        audioTrack = track
        // Audio and video tracks are added under the same stream id, "salom-call".
        audioSender = peerConnection?.addTrack(track, listOf("salom-call"))
        applyEncodingLimits(audioSender, false)
        // A camera failure does not fail the call: it is logged, "video_unavailable" is reported,
        // and connect continues audio-only. Objects created before the failure stay in their
        // fields for close() to release.
        if (videoEnabled) {
            runCatching {
                val enumerator = Camera2Enumerator(appContext)
                // Prefers the first front-facing camera and otherwise falls back to the first
                // camera; frontCamera records which one was chosen.
                val cameraName = enumerator.deviceNames.firstOrNull(enumerator::isFrontFacing)
                    ?: enumerator.deviceNames.firstOrNull() ?: error("Камера не найдена")
                frontCamera = enumerator.isFrontFacing(cameraName)
                val capturer = enumerator.createCapturer(cameraName, null) ?: error("Не удалось открыть камеру")
                videoCapturer = capturer
                multipleCameras = enumerator.deviceNames.size > 1
                val source = factory.createVideoSource(false).also { videoSource = it }
                val helper = SurfaceTextureHelper.create("SalomCamera", PeerFactory.eglBase.eglBaseContext)
                surfaceTextureHelper = helper
                capturer.initialize(helper, appContext, source.capturerObserver)
                capturer.startCapture(1280, 720, 30)
                val videoTrack = factory.createVideoTrack("salom-video", source).apply { setEnabled(true) }
                localVideoTrack = videoTrack
                videoSender = peerConnection?.addTrack(videoTrack, listOf("salom-call"))
                applyEncodingLimits(videoSender, true)
                // Attaches a local sink that was set through setLocalSink before this track
                // existed.
                localSink?.let { localVideoTrack?.addSink(it) }
            }.onFailure { error ->
                Log.w("SalomCall", "Camera setup failed", error)
                reportState("video_unavailable")
            }
        }
        // Switches to communication mode with the speaker off before Android 12 (S), or with the
        // default communication device from S onward.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager.clearCommunicationDevice()
        } else {
            @Suppress("DEPRECATION")
            audioManager.isSpeakerphoneOn = false
        }
    }

    /**
     * Written only by connect(); it keeps its default of true if video is off or no camera is
     * found.
     */
    var frontCamera = true
        private set

    fun isMultipleCameras(): Boolean = multipleCameras

    /** The call screen's controls: the microphone muted, the camera's track off, the speakerphone on. */
    fun setMuted(muted: Boolean) {
        audioTrack?.setEnabled(!muted)
    }

    fun setCameraOff(off: Boolean) {
        localVideoTrack?.setEnabled(!off)
    }

    /**
     * Writes the speaker flag directly on every version; close() restores the saved flag only
     * before S.
     */
    fun setSpeakerOn(on: Boolean) {
        audioManager.isSpeakerphoneOn = on
    }

    /**
     * Ignored until connect() has created the connection, and unknown types are dropped. For ice,
     * sdp_mid becomes null when it is missing, JSON null or blank. A candidate is applied now only
     * when iceReady is set and addIceCandidate accepts it; otherwise it is queued.
     */
    fun handleSignal(type: String, data: JSONObject) {
        val connection = peerConnection ?: return
        when (type) {
            "ice" -> {
                val candidate = IceCandidate(
                    data.optString("sdp_mid").takeIf { !data.isNull("sdp_mid") && it.isNotBlank() },
                    data.optInt("sdp_mline_index"),
                    data.optString("candidate")
                )
                if (iceReady && connection.addIceCandidate(candidate)) return
                if (pendingIceCandidates.size < 128) pendingIceCandidates.add(candidate)
            }
            "answer" -> {
                // Answers are taken only on outgoing calls, only in HAVE_LOCAL_OFFER, and only
                // when the SDP is not a repeat. Both flags are set before the asynchronous
                // setRemoteDescription, so a duplicate arriving meanwhile is rejected and new
                // candidates are queued.
                if (closed || remoteSdpHandled || outgoing.not()) return
                val sdp = data.optString("sdp").takeIf(String::isNotBlank) ?: return
                if (sdp == lastRemoteSdp) return
                if (connection.signalingState() != PeerConnection.SignalingState.HAVE_LOCAL_OFFER) return
                remoteSdpHandled = true
                iceReady = false
                connection.setRemoteDescription(RemoteDescriptionObserver(this, connection, sdp, type), SessionDescription(SessionDescription.Type.ANSWER, sdp))
            }
            "offer" -> {
                // Offers are taken only on incoming calls. A repeated offer is not applied again;
                // instead the stored pendingOffer, if any, is sent again as retryable.
                if (closed || remoteSdpHandled || outgoing) return
                val sdp = data.optString("sdp").takeIf(String::isNotBlank) ?: return
                if (sdp == lastRemoteSdp) {
                    val offer = pendingOffer
                    if (offer != null) scope.launch { sendLocalDescription(offer, true) }
                    return
                }
                remoteSdpHandled = true
                iceReady = false
                connection.setRemoteDescription(RemoteDescriptionObserver(this, connection, sdp, type), SessionDescription(SessionDescription.Type.OFFER, sdp))
            }
        }
    }

    companion object {
        /** sendLocalDescription in the form that a compiled state machine calls it. */
        @JvmStatic
        fun applyDescription(call: WebRtcCall, description: SessionDescription, retryable: Boolean, continuation: Continuation<Any?>): Any? =
            suspendCall(continuation) { call.sendLocalDescription(description, retryable) }

        /**
         * Each part is printed as-is, so missing members show as "null". For example, width 1280,
         * height 720 and 29.97 fps give "1280x720@29", because toLong truncates.
         */
        fun formatResolution(stats: RTCStats?, widthKey: String, heightKey: String): String {
            val width = getStatLong(stats, widthKey, 1.0)
            val height = getStatLong(stats, heightKey, 1.0)
            val fps = getStatLong(stats, "framesPerSecond", 1.0)
            return "${width}x$height@$fps"
        }

        // Numeric stats member multiplied by scale; null when missing, not a number or not finite.
        fun getStatLong(stats: RTCStats?, key: String, scale: Double): Long? {
            val number = stats?.members?.get(key) as? Number ?: return null
            val value = number.toDouble()
            // Written as a negated comparison so that NaN, for which every comparison is false, is
            // rejected along with the infinities.
            if (!(abs(value) <= Double.MAX_VALUE)) return null
            // The scaled value is truncated toward zero; a scale of 0.001 turns 1500 into 1.
            return (value * scale).toLong()
        }

        // Follows a member holding another report's id.
        fun getReferencedStats(reports: Map<String, RTCStats>, stats: RTCStats?, key: String): RTCStats? {
            // Returns null when the member is absent or not a String, or when no report has that
            // id.
            val id = stats?.members?.get(key) as? String ?: return null
            return reports[id]
        }

        /**
         * Uses "kind" and falls back to "mediaType" only when "kind" is absent. When several
         * reports match, the first in the map's iteration order wins.
         */
        fun findVideoStats(reports: Map<String, RTCStats>, type: String): RTCStats? =
            reports.values.firstOrNull { stats ->
                stats.type == type && (stats.members["kind"] ?: stats.members["mediaType"]) == "video"
            }
    }
}
