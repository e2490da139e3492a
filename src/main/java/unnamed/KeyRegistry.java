package unnamed;

import com.google.crypto.tink.Configuration;

/** The AEAD key registry that KeyManagerRegistry builds: Tink's configuration. */
public final class KeyRegistry {
    public final Configuration configuration;

    public KeyRegistry(Configuration configuration) {
        this.configuration = configuration;
    }
}
