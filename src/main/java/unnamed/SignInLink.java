package unnamed;

/** A sign-in request's link back to the caller (DispatchRunnable2 kind 15 reports sign-in required). */
public final class SignInLink {
    public final ResultHandler resultHandler;

    public SignInLink(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public interface ResultHandler {
        void handleResult(ConnectionStatus status);
    }
}
