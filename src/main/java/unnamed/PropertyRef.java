/*
 * Describes a property of a receiver and reads it by reflection. get takes the method name from
 * signature up to its first '(', looks up a public no-argument method of owner by that name, and
 * calls it on receiver; arity, flags and name are not used by get.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/** A reference to a property of a receiver: get() reads it through the getter the signature names. */
public class PropertyRef {
    public final int arity;
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public PropertyRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public Object get() {
        try {
            // For the signature "getName()Ljava/lang/String;" this calls getName(); signature must
            // contain '(', because indexOf gives -1 otherwise and substring then throws.
            return owner.getMethod(signature.substring(0, signature.indexOf('('))).invoke(receiver);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // The getter's own exception becomes the cause, not the reflection wrapper around it.
            throw new IllegalStateException(e.getCause());
        }
    }
}
