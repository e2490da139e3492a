/*
 * Drives the retries as a four-state machine. State 0 calls lp1.k with 2500 before the loop, state
 * 2 follows applyDescription, and state 3 follows each lp1.k call with 6000. Before every
 * suspension in the loop, the locals session, limit and retry count are written to activeSession,
 * maxAttempts and attempt, and they are read back on resume, so the loop continues where it
 * stopped. Each pass ends the loop when the connection is gone or the session is closed. Otherwise
 * it acts on the signaling state unless a restart is pending, then waits.
 */
package unnamed

import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * After a short wait, tries up to three times to recover the peer connection of [owner],
 * waiting six seconds after each try.
 */
class PeerConnectionRetryCoroutine(
    @JvmField val owner: CallSession,
    completion: mf0,
) : xg3(2, completion), cb1 {
    @JvmField
    var maxAttempts: Int = 0

    @JvmField
    var attempt: Int = 0

    /**
     * Copy of attempt that is saved before each suspension in the loop and restored with it after
     * state 2.
     */
    @JvmField
    var attemptSnapshot: Int = 0

    lateinit var activeSession: CallSession

    @JvmField
    var label: Int = 0

    override fun create(input: Any?, completion: mf0): mf0 {
        return PeerConnectionRetryCoroutine(owner, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as mf0) as PeerConnectionRetryCoroutine).invokeSuspend(ts3.a)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit = ts3.a
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val state = label
        val session: CallSession
        val limit: Int
        var retries: Int
        if (state != 0) {
            if (state != 1) {
                val previous: Int
                if (state != 2) {
                    if (state != 3) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previous = attempt
                    limit = maxAttempts
                    session = activeSession
                    u12.J(result)
                } else {
                    val snapshot = attemptSnapshot
                    previous = attempt
                    limit = maxAttempts
                    session = activeSession
                    u12.J(result)
                    activeSession = session
                    maxAttempts = limit
                    attempt = previous
                    attemptSnapshot = snapshot
                    label = 3
                    if (lp1.k(6000L, this) === suspended) {
                        return suspended
                    }
                }
                // Resuming after a wait counts the finished try, so attempt 2 becomes 3, which
                // ends the loop against the limit of 3.
                retries = previous + 1
            } else {
                u12.J(result)
                session = owner
                retries = 0
                limit = 3
            }
        } else {
            u12.J(result)
            label = 1
            if (lp1.k(2500L, this) === suspended) {
                return suspended
            }
            session = owner
            retries = 0
            limit = 3
        }
        // With limit 3 the body runs for retries 0, 1 and 2 at most; a pending restart skips the
        // action but still waits.
        while (retries < limit) {
            val connection: PeerConnection? = session.peerConnection
            if (connection == null || session.closed) {
                break
            }
            if (!session.restartPending) {
                val signalingState = connection.signalingState()
                val handledState = if (signalingState == null) {
                    -1
                } else {
                    // A null state maps to -1, which, like any value other than 1 or 2, leaves
                    // this pass to the wait alone.
                    fv.`$SwitchMap$org$webrtc$PeerConnection$SignalingState`[signalingState.ordinal]
                }
                if (handledState != 1) {
                    if (handledState == 2) {
                        val description: SessionDescription? = session.pendingOffer
                        // With no pending offer this case also only waits; after applyDescription,
                        // state 2 saves the fields again and moves on to the same wait.
                        if (description != null) {
                            activeSession = session
                            maxAttempts = limit
                            attempt = retries
                            attemptSnapshot = retries
                            label = 2
                            if (CallSession.applyDescription(session, description, true, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    connection.restartIce()
                    // restartPending is set before the offer is created, so later passes skip the
                    // signaling check while it stays true.
                    session.restartPending = true
                    connection.createOffer(OfferObserver(session, connection, true), MediaConstraints())
                }
            }
            activeSession = session
            maxAttempts = limit
            attempt = retries
            attemptSnapshot = retries
            label = 3
            if (lp1.k(6000L, this) === suspended) {
                return suspended
            }
            retries++
        }
        return unit
    }
}
