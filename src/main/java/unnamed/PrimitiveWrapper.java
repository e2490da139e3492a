/*
 * Adds one Tink AEAD registration to a ProtoBasedConfigurationBuilder, chosen by kind. Kind 1
 * registers WrappedAead::create as the wrapper from Aead to Aead. Kinds 2 to 4 register a
 * constructor that builds an Aead from a ChaCha20Poly1305Key, XChaCha20Poly1305Key or AesGcmKey.
 * Any other kind is accepted by the constructor and fails only when addTo runs.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.internal.WrappedAead;
import com.google.crypto.tink.aead.subtle.AesGcmAead;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305Aead;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305Aead;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;

/** Tink's AEAD wrapper (kind 1) and the primitive constructors of ChaCha20-Poly1305 (2), XChaCha20-Poly1305 (3) and AES-GCM (4), by kind, as KeyManagerRegistry registers them with Tink's configuration builder. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PrimitiveWrapper implements ConfigurationEntry {
    // Set once at construction; addTo reads it to choose the registration.
    public final int kind;

    public PrimitiveWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void addTo(ProtoBasedConfigurationBuilder builder) throws java.security.GeneralSecurityException {
        switch (kind) {
            case 1:
                // The casts fix each method reference to the functional interface that the builder
                // method expects.
                builder.addPrimitiveWrapper(Aead.class, Aead.class, (ProtoBasedConfigurationBuilder.WrapFunction<Aead, Aead>) WrappedAead::create);
                break;
            case 2:
                builder.addPrimitiveConstructor((PrimitiveConstructor.PrimitiveConstructionFunction<ChaCha20Poly1305Key, Aead>) ChaCha20Poly1305Aead::create, ChaCha20Poly1305Key.class, Aead.class);
                break;
            case 3:
                builder.addPrimitiveConstructor((PrimitiveConstructor.PrimitiveConstructionFunction<XChaCha20Poly1305Key, Aead>) XChaCha20Poly1305Aead::create, XChaCha20Poly1305Key.class, Aead.class);
                break;
            case 4:
                builder.addPrimitiveConstructor((PrimitiveConstructor.PrimitiveConstructionFunction<AesGcmKey, Aead>) AesGcmAead::create, AesGcmKey.class, Aead.class);
                break;
            default:
                // Any kind outside 1 to 4 ends up here, so kind 5 throws "kind 5".
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
