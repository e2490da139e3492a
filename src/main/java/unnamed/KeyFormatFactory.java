/*
 * Registers how Tink turns one type of AEAD key into an Aead primitive; the kind picks the key
 * class and the static create function of its subtle implementation. Each addTo call adds one
 * constructor keyed by that key class and the Aead class, so a later request for an Aead from such
 * a key runs that create function.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAead;
import com.google.crypto.tink.aead.subtle.AesEaxAead;
import com.google.crypto.tink.aead.subtle.AesGcmSivAead;
import com.google.crypto.tink.aead.subtle.XAesGcmAead;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;

/** Tink's primitive constructors: AES-EAX (2), AES-CTR-HMAC (3), X-AES-GCM (4), AES-GCM-SIV (5), by kind, as KeyManagerRegistry registers them with Tink's configuration builder. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class KeyFormatFactory implements ConfigurationEntry {
    public final int kind;

    public KeyFormatFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void addTo(ProtoBasedConfigurationBuilder builder) throws java.security.GeneralSecurityException {
        // Only kinds 2 to 5 exist here; 0, 1 and any other value fall to default and throw
        // IllegalArgumentException.
        switch (kind) {
            case 2:
                // The cast gives the method reference its generic types, tying AesEaxKey to Aead;
                // cases 3 to 5 repeat this shape with their own key class.
                builder.addPrimitiveConstructor((PrimitiveConstructor.PrimitiveConstructionFunction<AesEaxKey, Aead>) AesEaxAead::create, AesEaxKey.class, Aead.class);
                break;
            case 3:
                builder.addPrimitiveConstructor((PrimitiveConstructor.PrimitiveConstructionFunction<AesCtrHmacAeadKey, Aead>) AesCtrHmacAead::create, AesCtrHmacAeadKey.class, Aead.class);
                break;
            case 4:
                builder.addPrimitiveConstructor((PrimitiveConstructor.PrimitiveConstructionFunction<XAesGcmKey, Aead>) XAesGcmAead::create, XAesGcmKey.class, Aead.class);
                break;
            case 5:
                builder.addPrimitiveConstructor((PrimitiveConstructor.PrimitiveConstructionFunction<AesGcmSivKey, Aead>) AesGcmSivAead::create, AesGcmSivKey.class, Aead.class);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
