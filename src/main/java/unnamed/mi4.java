/*
 * Registers the X-AES-GCM pieces for Tink: a key creator drawing fresh random key bytes, and a
 * primitive constructor that builds an Aead from an XAesGcmKey.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.subtle.XAesGcmAead;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.util.SecretBytes;

public abstract class mi4 {
    /** A new X-AES-GCM key: 32 random bytes. */
    public static final KeyCreator<XAesGcmParameters> a = (parameters, id) -> XAesGcmKey.create(parameters, SecretBytes.randomBytes(32), id);
    public static final PrimitiveConstructor<XAesGcmKey, Aead> b;

    static {
        Class<XAesGcmKey> keyClass = XAesGcmKey.class;
        Class<Aead> primitiveClass = Aead.class;
        // XAesGcmAead.create builds the Aead directly from the key.
        PrimitiveConstructor.PrimitiveConstructionFunction<XAesGcmKey, Aead> creator = XAesGcmAead::create;
        // Binding the creator to both classes lets a lookup with an XAesGcmKey yield an Aead.
        b = PrimitiveConstructor.create(creator, keyClass, primitiveClass);
    }
}
