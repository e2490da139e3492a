/*
 * Holds the two settings of an X-AES-GCM key as an immutable Tink Parameters value: its
 * output-prefix variant and its salt length. Values built through create are range-checked, but
 * the public constructor takes any values. Equality and hashing both compare the variant and the
 * salt size.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.XAesGcmParameters;

import java.util.Objects;

public final class AesGcmParameters extends Parameters {
    public final XAesGcmParameters.Variant variant;
    public final int saltSizeBytes;

    public AesGcmParameters(XAesGcmParameters.Variant variant, int saltSizeBytes) {
        this.variant = variant;
        this.saltSizeBytes = saltSizeBytes;
    }

    /**
     * Accepts salt sizes 8 through 12 inclusive, so 7 or 13 is rejected. After the error helper
     * runs, null is returned if control comes back here.
     */
    public static AesGcmParameters create(XAesGcmParameters.Variant variant, int i) {
        if (i < 8 || i > 12) {
            ArgumentErrors.raise("Salt size must be between 8 and 12 bytes");
            return null;
        }
        return new AesGcmParameters(variant, i);
    }

    @Override
    public final boolean hasIdRequirement() {
        // Only the NO_PREFIX variant reports that no id is needed.
        return this.variant != XAesGcmParameters.Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AesGcmParameters) {
            AesGcmParameters aesGcmParameters = (AesGcmParameters) obj;
            if (aesGcmParameters.variant == this.variant && aesGcmParameters.saltSizeBytes == this.saltSizeBytes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[3];
        // The class object is part of the hash, so the result differs from a bare hash of the same
        // variant and size.
        objArr[0] = AesGcmParameters.class;
        objArr[1] = this.variant;
        objArr[2] = Integer.valueOf(this.saltSizeBytes);
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        String str = this.variant.toString();
        StringBuilder sb = new StringBuilder("X-AES-GCM Parameters (variant: ");
        sb.append(str);
        sb.append("salt_size_bytes: ");
        return Strings.appendAndFinish(sb, this.saltSizeBytes, ')');
    }
}
