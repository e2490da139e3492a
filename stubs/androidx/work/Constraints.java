/*
 * Stand-in for androidx.work's Constraints (WorkManager is not served from Maven Central): the
 * project keeps the constraints as WorkConstraints; this is its builder under the library's name.
 */
package androidx.work;

import java.util.Collections;

import unnamed.NetworkRequestHolder;
import unnamed.WorkConstraints;

public final class Constraints extends WorkConstraints {
    private Constraints(NetworkType networkType) {
        // WorkConstraints counts network types from 1.
        super(new NetworkRequestHolder(null), networkType.ordinal() + 1, false, false, false, false,
                -1L, -1L, Collections.emptySet());
    }

    public static final class Builder {
        private NetworkType networkType = NetworkType.NOT_REQUIRED;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Constraints build() {
            return new Constraints(networkType);
        }
    }
}
