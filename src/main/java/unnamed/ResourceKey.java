/*
 * A value key made of a type, a shader provider and a label, equal only when all three parts
 * match, with its hash fixed in the constructor.
 */
package unnamed;

import java.util.Arrays;

public final class ResourceKey {
    public final Key type;
    public final Provider2 shader;
    public final String label;
    // Computed once from the three parts above.
    public final int hash;

    public ResourceKey(Key type, Provider2 shader, String label) {
        this.type = type;
        this.shader = shader;
        this.label = label;
        // Caching stays consistent with equals because the fields are final and equal parts give
        // equal Arrays.hashCode results. A later change in a part's own hash value would not be
        // reflected.
        this.hash = Arrays.hashCode(new Object[]{type, shader, label});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceKey)) {
            return false;
        }
        ResourceKey resourceKey = (ResourceKey) obj;
        // All three parts must match through Equality.areEqual for two keys to be equal.
        return Equality.areEqual(this.type, resourceKey.type) && Equality.areEqual(this.shader, resourceKey.shader) && Equality.areEqual(this.label, resourceKey.label);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
