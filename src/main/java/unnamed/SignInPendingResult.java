package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** The pending result of a Google sign-out or access revocation, completed by SignInCallbacksStub with its status. */
public final class SignInPendingResult extends BasePendingResult {
}
