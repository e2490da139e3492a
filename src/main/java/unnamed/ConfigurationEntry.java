package unnamed;

import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;

/** One registration of KeyManagerRegistry's configuration (a wrapper, creator, constructor, serializer or parser). */
public interface ConfigurationEntry {
    void addTo(ProtoBasedConfigurationBuilder builder) throws java.security.GeneralSecurityException;
}
