// Replaces androidx.compose.foundation.c (Compose foundation's indication local, under its shrunk
// name): its default is DefaultValueProvider's kind 0.
package androidx.compose.foundation;

import unnamed.DefaultValueProvider;
import unnamed.LocalKey;

public final class c {
    public static final LocalKey a = new LocalKey(new DefaultValueProvider(0));

    private c() {
    }
}
