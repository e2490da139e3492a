/*
 * Parameters for XChaCha20-Poly1305 keys that vary only by output prefix variant, which alone
 * decides equality, hashing and whether an id is required.
 */
package unnamed;

import com.google.crypto.tink.Parameters;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends Parameters {

    public final com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant variant;

    public XChaCha20Poly1305Parameters(com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant variant) {

        super();
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NO_PREFIX puts a key id in the output, so it needs an id.
        return this.variant != com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof XChaCha20Poly1305Parameters)) {
            return false;
        } else {
            XChaCha20Poly1305Parameters parameters = (XChaCha20Poly1305Parameters) other;
            // Variants are compared by reference, as they are shared constant instances.
            return parameters.variant == this.variant;
        }
    }

    @Override
    public final int hashCode() {
        // The class is part of the hash, so parameter types with the same variant still hash
        // differently.
        return Objects.hash(new Object[]{XChaCha20Poly1305Parameters.class, this.variant});
    }

    @Override
    public final String toString() {
        return HashUtils.enclose(')', "XChaCha20Poly1305 Parameters (variant: ", this.variant.toString());
    }
}
