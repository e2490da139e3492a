/*
 * Contract for objects that expose a Google Play services Status result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusSource {
    public Status getStatus();
}
