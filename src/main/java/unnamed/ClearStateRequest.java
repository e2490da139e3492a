package unnamed;

/** The request to clear the credential providers' sign-in state. */
public final class ClearStateRequest {
}
