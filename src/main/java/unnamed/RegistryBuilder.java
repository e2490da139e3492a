package unnamed;

import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;

import java.security.GeneralSecurityException;

/**
 * Tink's configuration builder under the code's name. Each registration's entry knows the Tink
 * classes or type URL of its kind, so the classes and URL that the code hands with it only name it.
 */
public final class RegistryBuilder {
    private final ProtoBasedConfigurationBuilder builder = new ProtoBasedConfigurationBuilder();

    private void add(ConfigurationEntry entry) {
        try {
            entry.addTo(builder);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void registerWrapper(Class input, Class output, PrimitiveWrapper wrapper) {
        add(wrapper);
    }

    public void registerCreator(Class parameters, KeyCreatorFactory creator) {
        add(creator);
    }

    public void registerPrimitive(Class key, Class primitive, ConfigurationEntry constructor) {
        add(constructor);
    }

    public void registerSerializer(Class key, KeySerializer serializer) {
        add(serializer);
    }

    public void registerParser(Class parameters, KeyParser parser) {
        add(parser);
    }

    public void registerTypeParser(String typeUrl, KeyTypeParser parser) {
        add(parser);
    }

    public void registerTypeSerializer(String typeUrl, KeyTypeSerializer serializer) {
        add(serializer);
    }

    public KeyRegistry build() {
        return new KeyRegistry(builder.build());
    }
}
