package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import org.webrtc.PeerConnection;

/**
 * PeerObserver's report of an ICE connection state, run on the main thread: a connected path
 * ends a pending ICE restart and tells the listener; a lost or failed path tells it too.
 */
public final class IceConnectionTask extends LambdaArityBase implements BinaryCallable {
    public final WebRtcCall owner;
    public final PeerConnection.IceConnectionState state;

    public IceConnectionTask(WebRtcCall owner, PeerConnection.IceConnectionState state, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IceConnectionTask(owner, state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IceConnectionTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (owner.closed) return Unit.INSTANCE;
        owner.log("ice=" + state);
        switch (state) {
            case CONNECTED:
            case COMPLETED:
                owner.setRestartPending(false);
                owner.reportConnected(true);
                break;
            case DISCONNECTED:
            case FAILED:
                owner.reportConnected(false);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
