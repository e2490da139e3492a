package unnamed

import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

/** The peer connection factory that every call shares (made once) and its codecs' EGL context. */
object PeerFactory {
    @Volatile
    var factory: PeerConnectionFactory? = null

    val eglBase: EglBase by lazy { EglBase.create() }
}
