package unnamed;

import android.util.AndroidRuntimeException;

/** A fragment that did not call through to its super method (androidx.fragment's SuperNotCalledException). */
public class FragmentCallException extends AndroidRuntimeException {
    public FragmentCallException(String message) {
        super(message);
    }
}
