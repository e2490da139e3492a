/*
 * Sets up Tink's legacy KMS AEAD key type in static fields. A primitive constructor maps a
 * LegacyKmsAeadKey to the Aead that the KMS client registered for its key URI returns. A legacy
 * key manager handles the KmsAeadKey proto with REMOTE key material, and a key creator builds keys
 * from parameters.
 */
package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.LegacyKeyManagerImpl;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.protobuf.Internal;

public abstract class mh4 {
    public static final PrimitiveConstructor<LegacyKmsAeadKey, Aead> a;
    public static final KeyManager<Aead> b;
    public static final KeyCreator<LegacyKmsAeadParameters> c;

    static {
        Class<LegacyKmsAeadKey> keyClass = LegacyKmsAeadKey.class;
        Class<Aead> primitiveClass = Aead.class;
        // The key's KMS client gives the AEAD of the key's URI.
        PrimitiveConstructor.PrimitiveConstructionFunction<LegacyKmsAeadKey, Aead> creator =
                key -> KmsClients.get(key.getParameters().keyUri()).getAead(key.getParameters().keyUri());
        a = PrimitiveConstructor.create(creator, keyClass, primitiveClass);
        int ignored = KmsAeadKey.VERSION_FIELD_NUMBER;
        // Runs before b is created, so the KmsAeadKey proto is loaded before its entry is built.
        Internal.getDefaultInstance(KmsAeadKey.class);
        // The type URL must name the KmsAeadKey proto so stored keys of that type parse. REMOTE
        // marks the key material as held outside this process.
        b = LegacyKeyManagerImpl.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", Aead.class, KeyData.KeyMaterialType.REMOTE, KmsAeadKey.parser());
        // New keys are built by LegacyKmsAeadKey.create from the parameters and the optional id.
        c = LegacyKmsAeadKey::create;
    }
}
