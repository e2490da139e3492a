/*
 * Pairs a name with a cb1 policy and a boolean c. The one-argument constructor uses f53.U. The int
 * overload sets c true whatever flags holds, and toString prefixes the name.
 */
package unnamed;

public final class j53 {
    public boolean c;
    public final String a;
    public final cb1 b;

    public j53(String name, cb1 policy) {
        this.a = name;
        this.b = policy;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + a;
    }

    public j53(String name) {
        this(name, f53.U);
    }

    public j53(String name, int flags) {
        this(name);
        c = true;
    }

    public j53(String name, boolean enabled, cb1 policy) {
        this(name, policy);
        this.c = enabled;
    }
}
