package unnamed;

import android.app.ActivityThread;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals the API token: AES-GCM under a 256-bit key that never leaves the device (the Android
 * keystore; on a host without one, a key file in the app's no-backup directory). The sealed form
 * is base64url(nonce[12] + ciphertext), which SalomClient opens.
 */
public final class FileStreamFactory {
    static final String ALIAS = "salom_token_key";

    public static synchronized SecretKey secretKey() throws GeneralSecurityException, IOException {
        if (Security.getProvider("AndroidKeyStore") != null) {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            Key key = store.getKey(ALIAS, null);
            if (key instanceof SecretKey) {
                return (SecretKey) key;
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        }
        File file = new File(ActivityThread.currentApplication().getNoBackupFilesDir(), ALIAS);
        if (file.length() != 32) {
            byte[] raw = new byte[32];
            new SecureRandom().nextBytes(raw);
            Files.write(file.toPath(), raw);
        }
        return new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES");
    }

    public static String encrypt(String plain) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The cipher picks a fresh random 12-byte nonce for every seal.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey());
        byte[] nonce = cipher.getIV();
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] envelope = new byte[nonce.length + sealed.length];
        System.arraycopy(nonce, 0, envelope, 0, nonce.length);
        System.arraycopy(sealed, 0, envelope, nonce.length, sealed.length);
        return Base64.encodeToString(envelope, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /** A new CompletableDeferred with no parent (kotlinx's CompletableDeferred()). */
    public static kotlinx.coroutines.CompletableDeferred a() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    /** spring: bits 0 and 1 of defaults take Compose's defaults (damping 1 and stiffness 1500), bit 2 no visibility threshold. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec((defaults & 1) != 0 ? 1.0f : dampingRatio, (defaults & 2) != 0 ? 1500.0f : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween: the duration after the delay (bit 1 of defaults: no delay); easing is not kept. */
    public static MotionSpec tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new MotionSpec(durationMillis + ((defaults & 2) != 0 ? 0 : delayMillis));
    }

    /** Asks the view that hosts a modifier node's layout to draw again. */
    public static void requestRedraw(EventSinkBase node) {
        NodeLayout layout = node.layout;
        if (layout != null && layout.owner != null) {
            layout.owner.postInvalidate();
        }
    }
}
