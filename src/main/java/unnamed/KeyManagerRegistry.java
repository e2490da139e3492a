package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Configuration;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.internal.WrappedAead;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAead;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesEaxAead;
import com.google.crypto.tink.aead.subtle.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmAead;
import com.google.crypto.tink.aead.subtle.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmSivAead;
import com.google.crypto.tink.aead.subtle.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305Aead;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.subtle.XAesGcmAead;
import com.google.crypto.tink.aead.subtle.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305Aead;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.util.SecretBytes;

/**
 * Builds the AEAD key registry once, during class initialization, before any read of REGISTRY.
 */
public abstract class KeyManagerRegistry {
    public static final Configuration REGISTRY;

    static {
        // Each key type registers six entries: a creator, a primitive factory, a serializer, a
        // parser, and a parser and serializer keyed by type URL.
        ProtoBasedConfigurationBuilder builder = new ProtoBasedConfigurationBuilder();
        
        // A single wrapper serves Aead, so every key type registered below must produce Aead.
        ProtoBasedConfigurationBuilder.WrapFunction<Aead, Aead> wrapper = WrappedAead::create;
        builder.addPrimitiveWrapper(Aead.class, Aead.class, wrapper);
        
        KeyCreator<AesCtrHmacAeadParameters> creator = (parameters, id) -> AesCtrHmacAeadKey.builder().setParameters(parameters)
                .setAesKeyBytes(SecretBytes.randomBytes(parameters.getAesKeySizeBytes()))
                .setHmacKeyBytes(SecretBytes.randomBytes(parameters.getHmacKeySizeBytes())).setIdRequirement(id).build();
        builder.addKeyCreator(AesCtrHmacAeadParameters.class, creator);
        
        PrimitiveConstructor.PrimitiveConstructionFunction<AesCtrHmacAeadKey, Aead> format2 = AesCtrHmacAead::create;
        builder.addPrimitiveConstructor(format2, AesCtrHmacAeadKey.class, Aead.class);
        
        ProtoBasedConfigurationBuilder.KeySerializer<AesCtrHmacAeadKey> serializer = AesCtrHmacAeadProtoSerialization::serializeKey;
        builder.addKeySerializer(AesCtrHmacAeadKey.class, serializer);
        
        ProtoBasedConfigurationBuilder.ParametersSerializer<AesCtrHmacAeadParameters> parser = AesCtrHmacAeadProtoSerialization::serializeParameters;
        builder.addParametersSerializer(AesCtrHmacAeadParameters.class, parser);
        
        ProtoBasedConfigurationBuilder.KeyParser typeParser = AesCtrHmacAeadProtoSerialization::parseKey;
        // The type URL must match the one stored in serialized keysets exactly, or those keys will
        // not be found.
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", typeParser);
        
        ProtoBasedConfigurationBuilder.ParametersParser typeSerializer = AesCtrHmacAeadProtoSerialization::parseParameters;
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", typeSerializer);
        
        KeyCreator<AesGcmParameters> creator2 = TinkRegistry2.keyFormat;
        builder.addKeyCreator(AesGcmParameters.class, creator2);
        
        PrimitiveConstructor.PrimitiveConstructionFunction<AesGcmKey, Aead> wrapper4 = AesGcmAead::create;
        builder.addPrimitiveConstructor(wrapper4, AesGcmKey.class, Aead.class);
        
        ProtoBasedConfigurationBuilder.KeySerializer<AesGcmKey> serializer2 = AesGcmProtoSerialization::serializeKey;
        builder.addKeySerializer(AesGcmKey.class, serializer2);
        
        ProtoBasedConfigurationBuilder.ParametersSerializer<AesGcmParameters> parser2 = AesGcmProtoSerialization::serializeParameters;
        builder.addParametersSerializer(AesGcmParameters.class, parser2);
        
        ProtoBasedConfigurationBuilder.KeyParser typeParser2 = AesGcmProtoSerialization::parseKey;
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesGcmKey", typeParser2);
        
        ProtoBasedConfigurationBuilder.ParametersParser typeSerializer2 = AesGcmProtoSerialization::parseParameters;
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesGcmKey", typeSerializer2);
        
        KeyCreator<AesGcmSivParameters> creator3 = AesGcmSivKeyRegistry.keyFormatRegistry;
        builder.addKeyCreator(AesGcmSivParameters.class, creator3);
        
        PrimitiveConstructor.PrimitiveConstructionFunction<AesGcmSivKey, Aead> format = AesGcmSivAead::create;
        builder.addPrimitiveConstructor(format, AesGcmSivKey.class, Aead.class);
        
        ProtoBasedConfigurationBuilder.KeySerializer<AesGcmSivKey> serializer3 = AesGcmSivProtoSerialization::serializeKey;
        builder.addKeySerializer(AesGcmSivKey.class, serializer3);
        
        ProtoBasedConfigurationBuilder.ParametersSerializer<AesGcmSivParameters> parser3 = AesGcmSivProtoSerialization::serializeParameters;
        builder.addParametersSerializer(AesGcmSivParameters.class, parser3);
        
        ProtoBasedConfigurationBuilder.KeyParser typeParser3 = AesGcmSivProtoSerialization::parseKey;
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", typeParser3);
        
        ProtoBasedConfigurationBuilder.ParametersParser typeSerializer3 = AesGcmSivProtoSerialization::parseParameters;
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesGcmSivKey", typeSerializer3);
        
        KeyCreator<AesEaxParameters> creator4 = TinkRegistry.PARAMETERS;
        builder.addKeyCreator(AesEaxParameters.class, creator4);
        
        PrimitiveConstructor.PrimitiveConstructionFunction<AesEaxKey, Aead> format3 = AesEaxAead::create;
        builder.addPrimitiveConstructor(format3, AesEaxKey.class, Aead.class);
        
        ProtoBasedConfigurationBuilder.KeySerializer<AesEaxKey> serializer4 = AesEaxProtoSerialization::serializeKey;
        builder.addKeySerializer(AesEaxKey.class, serializer4);
        
        ProtoBasedConfigurationBuilder.ParametersSerializer<AesEaxParameters> parser4 = AesEaxProtoSerialization::serializeParameters;
        builder.addParametersSerializer(AesEaxParameters.class, parser4);
        
        ProtoBasedConfigurationBuilder.KeyParser typeParser4 = AesEaxProtoSerialization::parseKey;
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.AesEaxKey", typeParser4);
        
        ProtoBasedConfigurationBuilder.ParametersParser typeSerializer4 = AesEaxProtoSerialization::parseParameters;
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.AesEaxKey", typeSerializer4);
        
        KeyCreator<ChaCha20Poly1305Parameters> creator5 = (parameters, id) -> ChaCha20Poly1305Key.create(parameters.getVariant(),
                SecretBytes.randomBytes(32), id);
        builder.addKeyCreator(ChaCha20Poly1305Parameters.class, creator5);
        
        PrimitiveConstructor.PrimitiveConstructionFunction<ChaCha20Poly1305Key, Aead> wrapper2 = ChaCha20Poly1305Aead::create;
        builder.addPrimitiveConstructor(wrapper2, ChaCha20Poly1305Key.class, Aead.class);
        
        ProtoBasedConfigurationBuilder.KeySerializer<ChaCha20Poly1305Key> serializer5 = ChaCha20Poly1305ProtoSerialization::serializeKey;
        builder.addKeySerializer(ChaCha20Poly1305Key.class, serializer5);
        
        ProtoBasedConfigurationBuilder.ParametersSerializer<ChaCha20Poly1305Parameters> parser5 = ChaCha20Poly1305ProtoSerialization::serializeParameters;
        builder.addParametersSerializer(ChaCha20Poly1305Parameters.class, parser5);
        
        ProtoBasedConfigurationBuilder.KeyParser typeParser5 = ChaCha20Poly1305ProtoSerialization::parseKey;
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", typeParser5);
        
        ProtoBasedConfigurationBuilder.ParametersParser typeSerializer5 = ChaCha20Poly1305ProtoSerialization::parseParameters;
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", typeSerializer5);
        
        // As in every block, the creator and parameters serializer share the parameters class,
        // while the primitive constructor and key serializer share the key class.
        KeyCreator<com.google.crypto.tink.aead.XChaCha20Poly1305Parameters> creator6 = (parameters, id) -> XChaCha20Poly1305Key.create(
                parameters.getVariant(), SecretBytes.randomBytes(32), id);
        builder.addKeyCreator(com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.class, creator6);
        
        PrimitiveConstructor.PrimitiveConstructionFunction<XChaCha20Poly1305Key, Aead> wrapper3 = XChaCha20Poly1305Aead::create;
        builder.addPrimitiveConstructor(wrapper3, XChaCha20Poly1305Key.class, Aead.class);
        
        ProtoBasedConfigurationBuilder.KeySerializer<XChaCha20Poly1305Key> serializer6 = XChaCha20Poly1305ProtoSerialization::serializeKey;
        builder.addKeySerializer(XChaCha20Poly1305Key.class, serializer6);
        
        ProtoBasedConfigurationBuilder.ParametersSerializer<com.google.crypto.tink.aead.XChaCha20Poly1305Parameters> parser6 = XChaCha20Poly1305ProtoSerialization::serializeParameters;
        builder.addParametersSerializer(com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.class, parser6);
        
        ProtoBasedConfigurationBuilder.KeyParser typeParser6 = XChaCha20Poly1305ProtoSerialization::parseKey;
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", typeParser6);
        
        ProtoBasedConfigurationBuilder.ParametersParser typeSerializer6 = XChaCha20Poly1305ProtoSerialization::parseParameters;
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", typeSerializer6);
        
        KeyCreator<XAesGcmParameters> creator7 = mi4.a;
        builder.addKeyCreator(XAesGcmParameters.class, creator7);
        
        PrimitiveConstructor.PrimitiveConstructionFunction<XAesGcmKey, Aead> format4 = XAesGcmAead::create;
        builder.addPrimitiveConstructor(format4, XAesGcmKey.class, Aead.class);
        
        ProtoBasedConfigurationBuilder.KeySerializer<XAesGcmKey> serializer7 = XAesGcmProtoSerialization::serializeKey;
        builder.addKeySerializer(XAesGcmKey.class, serializer7);
        
        ProtoBasedConfigurationBuilder.ParametersSerializer<XAesGcmParameters> parser7 = XAesGcmProtoSerialization::serializeParameters;
        builder.addParametersSerializer(XAesGcmParameters.class, parser7);
        
        ProtoBasedConfigurationBuilder.KeyParser typeParser7 = XAesGcmProtoSerialization::parseKey;
        builder.addKeyParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", typeParser7);
        
        ProtoBasedConfigurationBuilder.ParametersParser typeSerializer7 = XAesGcmProtoSerialization::parseParameters;
        builder.addParametersParser("type.googleapis.com/google.crypto.tink.XAesGcmKey", typeSerializer7);
        // No registration can be added after this point.
        REGISTRY = builder.build();
    }
}
