/*
 * Every SingletonKey equals every other one, and the hash is derived only from the class object,
 * so all instances share the same hash.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonKey implements Provider2 {
    @Override
    public final boolean equals(Object other) {
        return other instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SingletonKey.class});
    }
}
