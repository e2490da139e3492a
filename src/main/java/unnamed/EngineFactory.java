package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes a JCA engine (a key pair generator, a key agreement) for an algorithm. */
public interface EngineFactory {
    Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
