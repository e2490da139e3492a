/*
 * Builds one KeyRegistry, once, during class initialization, and covers seven AEAD key types with
 * it. A RegistryBuilder first receives a single wrapper for the AeadCipher primitive. Each key
 * type then gets six entries: a creator keyed by a key or parameters class, a primitive entry and
 * a serializer keyed by its key-format proto class, a parser keyed by the same class as the
 * creator, and a type parser and type serializer keyed by its type URL string. build() runs after
 * every registration, and only its result is kept.
 */
package unnamed;

import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.AesCtrHmacAeadKeyFormat;
import com.google.crypto.tink.proto.AesEaxKeyFormat;
import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.proto.XAesGcmKeyFormat;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;

public abstract class KeyManagerRegistry {
    /**
     * Assigned once, at the end of the static block, so any code that reads it has already
     * triggered every registration below.
     */
    public static final KeyRegistry REGISTRY;

    static {
        RegistryBuilder builder = new RegistryBuilder();
        
        // This one wrapper is registered for AeadCipher as both of its class arguments. It is
        // separate from the per-key-type entries that follow.
        PrimitiveWrapper wrapper = new PrimitiveWrapper(1);
        builder.registerWrapper(AeadCipher.class, AeadCipher.class, wrapper);
        
        // AES-CTR-HMAC block. Within each constructed class, the integer arguments differ across
        // blocks; KeyParser, for example, receives 0 through 6 once each. A new block should
        // therefore take a value not yet used for that class.
        KeyCreatorFactory creator = new KeyCreatorFactory(1);
        builder.registerCreator(AesCtrHmacAeadKey.class, creator);
        
        KeyFormatFactory format2 = new KeyFormatFactory(3);
        builder.registerPrimitive(AesCtrHmacAeadKeyFormat.class, AeadCipher.class, format2);
        
        KeySerializer serializer = new KeySerializer(4);
        builder.registerSerializer(AesCtrHmacAeadKeyFormat.class, serializer);
        
        KeyParser parser = new KeyParser(5);
        builder.registerParser(AesCtrHmacAeadKey.class, parser);
        
        // The type parser and type serializer use the identical URL string, so lookups by that URL
        // find both entries. Changing one string without the other splits them.
        KeyTypeParser typeParser = new KeyTypeParser(5);
        builder.registerTypeParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", typeParser);
        
        KeyTypeSerializer typeSerializer = new KeyTypeSerializer(4);
        builder.registerTypeSerializer("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", typeSerializer);
        
        // AES-GCM block, with the same six registrations. Its primitive entry uses a
        // PrimitiveWrapper instead of a KeyFormatFactory, as the ChaCha20-Poly1305 and
        // XChaCha20-Poly1305 blocks also do.
        KeyCreatorFactory creator2 = new KeyCreatorFactory(5);
        builder.registerCreator(AesGcmKey.class, creator2);
        
        PrimitiveWrapper wrapper4 = new PrimitiveWrapper(4);
        builder.registerPrimitive(AesGcmKeyFormat.class, AeadCipher.class, wrapper4);
        
        KeySerializer serializer2 = new KeySerializer(5);
        builder.registerSerializer(AesGcmKeyFormat.class, serializer2);
        
        KeyParser parser2 = new KeyParser(1);
        builder.registerParser(AesGcmKey.class, parser2);
        
        KeyTypeParser typeParser2 = new KeyTypeParser(3);
        builder.registerTypeParser("type.googleapis.com/google.crypto.tink.AesGcmKey", typeParser2);
        
        KeyTypeSerializer typeSerializer2 = new KeyTypeSerializer(5);
        builder.registerTypeSerializer("type.googleapis.com/google.crypto.tink.AesGcmKey", typeSerializer2);
        
        // AES-GCM-SIV block, following the same pattern, with a KeyFormatFactory for the primitive
        // entry.
        KeyCreatorFactory creator3 = new KeyCreatorFactory(6);
        builder.registerCreator(AesGcmSivKey.class, creator3);
        
        KeyFormatFactory format = new KeyFormatFactory(5);
        builder.registerPrimitive(AesGcmSivKeyFormat.class, AeadCipher.class, format);
        
        KeySerializer serializer3 = new KeySerializer(6);
        builder.registerSerializer(AesGcmSivKeyFormat.class, serializer3);
        
        KeyParser parser3 = new KeyParser(6);
        builder.registerParser(AesGcmSivKey.class, parser3);
        
        KeyTypeParser typeParser3 = new KeyTypeParser(6);
        builder.registerTypeParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", typeParser3);
        
        KeyTypeSerializer typeSerializer3 = new KeyTypeSerializer(6);
        builder.registerTypeSerializer("type.googleapis.com/google.crypto.tink.AesGcmSivKey", typeSerializer3);
        
        // AES-EAX block. Every constructor here receives 0.
        KeyCreatorFactory creator4 = new KeyCreatorFactory(0);
        builder.registerCreator(AesEaxKey.class, creator4);
        
        KeyFormatFactory format3 = new KeyFormatFactory(2);
        builder.registerPrimitive(AesEaxKeyFormat.class, AeadCipher.class, format3);
        
        KeySerializer serializer4 = new KeySerializer(0);
        builder.registerSerializer(AesEaxKeyFormat.class, serializer4);
        
        KeyParser parser4 = new KeyParser(0);
        builder.registerParser(AesEaxKey.class, parser4);
        
        KeyTypeParser typeParser4 = new KeyTypeParser(0);
        builder.registerTypeParser("type.googleapis.com/google.crypto.tink.AesEaxKey", typeParser4);
        
        KeyTypeSerializer typeSerializer4 = new KeyTypeSerializer(0);
        builder.registerTypeSerializer("type.googleapis.com/google.crypto.tink.AesEaxKey", typeSerializer4);
        
        // ChaCha20-Poly1305 block. The creator and parser are keyed by the key class, and the
        // remaining entries by the format proto class or the URL.
        KeyCreatorFactory creator5 = new KeyCreatorFactory(2);
        builder.registerCreator(ChaCha20Poly1305Key.class, creator5);
        
        PrimitiveWrapper wrapper2 = new PrimitiveWrapper(2);
        builder.registerPrimitive(ChaCha20Poly1305KeyFormat.class, AeadCipher.class, wrapper2);
        
        KeySerializer serializer5 = new KeySerializer(1);
        builder.registerSerializer(ChaCha20Poly1305KeyFormat.class, serializer5);
        
        KeyParser parser5 = new KeyParser(2);
        builder.registerParser(ChaCha20Poly1305Key.class, parser5);
        
        KeyTypeParser typeParser5 = new KeyTypeParser(1);
        builder.registerTypeParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", typeParser5);
        
        KeyTypeSerializer typeSerializer5 = new KeyTypeSerializer(1);
        builder.registerTypeSerializer("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", typeSerializer5);
        
        // XChaCha20-Poly1305 block. Unlike the first five blocks, its creator and parser are keyed
        // by a parameters class rather than a key class.
        KeyCreatorFactory creator6 = new KeyCreatorFactory(3);
        builder.registerCreator(XChaCha20Poly1305Parameters.class, creator6);
        
        PrimitiveWrapper wrapper3 = new PrimitiveWrapper(3);
        builder.registerPrimitive(XChaCha20Poly1305KeyFormat.class, AeadCipher.class, wrapper3);
        
        KeySerializer serializer6 = new KeySerializer(2);
        builder.registerSerializer(XChaCha20Poly1305KeyFormat.class, serializer6);
        
        KeyParser parser6 = new KeyParser(3);
        builder.registerParser(XChaCha20Poly1305Parameters.class, parser6);
        
        KeyTypeParser typeParser6 = new KeyTypeParser(2);
        builder.registerTypeParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", typeParser6);
        
        KeyTypeSerializer typeSerializer6 = new KeyTypeSerializer(2);
        builder.registerTypeSerializer("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", typeSerializer6);
        
        // X-AES-GCM block. The creator and parser are keyed by AesGcmParameters, while the
        // primitive entry, serializer and URL entries use the XAesGcm names. Any change to one
        // side must keep these pairings consistent.
        KeyCreatorFactory creator7 = new KeyCreatorFactory(4);
        builder.registerCreator(AesGcmParameters.class, creator7);
        
        KeyFormatFactory format4 = new KeyFormatFactory(4);
        builder.registerPrimitive(XAesGcmKeyFormat.class, AeadCipher.class, format4);
        
        KeySerializer serializer7 = new KeySerializer(3);
        builder.registerSerializer(XAesGcmKeyFormat.class, serializer7);
        
        KeyParser parser7 = new KeyParser(4);
        builder.registerParser(AesGcmParameters.class, parser7);
        
        KeyTypeParser typeParser7 = new KeyTypeParser(4);
        builder.registerTypeParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", typeParser7);
        
        KeyTypeSerializer typeSerializer7 = new KeyTypeSerializer(3);
        builder.registerTypeSerializer("type.googleapis.com/google.crypto.tink.XAesGcmKey", typeSerializer7);
        
        // Must stay last, because registrations made after build() would not appear in REGISTRY.
        // The builder itself is dropped after this.
        REGISTRY = builder.build();
    }
}
