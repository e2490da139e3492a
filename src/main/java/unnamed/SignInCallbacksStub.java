/*
 * A binder stub for the sign-in callbacks interface that delivers status callbacks to a pending
 * result. onTransact reads the arguments for codes 101, 102 and 103. Code 102 is delivered only
 * when the stub was built with kind 0, and 103 only with kind 1; the other pairings throw
 * UnsupportedOperationException. Code 101 reads an account and a status, then calls
 * TokenContinuation.throwUnsupported instead of delivering them. Unknown codes return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbacksStub extends BaseState implements IInterface {
    public final SignInPendingResult callbacks;
    public final int code;

    public SignInCallbacksStub(SignInPendingResult callbacks, int code) {
        // The descriptor string names the sign-in callbacks interface that this stub answers for.
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", 1);
        this.code = code;
        this.callbacks = callbacks;
    }

    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out) {
        BasePendingResult pending = this.callbacks;
        int kind = this.code;
        switch (code) {
            case 101: {
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelHelper.readTyped(in, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelHelper.readTyped(in, Status.CREATOR);
                ParcelHelper.enforceNoData(in);
                TokenContinuation.throwUnsupported();
                return false;
            }
            case 102: {
                Status status = (Status) ParcelHelper.readTyped(in, Status.CREATOR);
                ParcelHelper.enforceNoData(in);
                switch (kind) {
                    case 0:
                        // e(status) passes the status to the pending result, and the reply records
                        // that no exception occurred before the call returns true.
                        pending.e(status);
                        out.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            case 103: {
                Status status = (Status) ParcelHelper.readTyped(in, Status.CREATOR);
                ParcelHelper.enforceNoData(in);
                switch (kind) {
                    case 1:
                        // Code 103 delivers the status in the same way as 102, but only for kind
                        // 1.
                        pending.e(status);
                        out.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            default:
                // Codes other than 101, 102 and 103 return false without reading the parcel.
                return false;
        }
    }
}
