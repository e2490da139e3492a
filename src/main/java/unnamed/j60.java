/*
 * Describes a Java Class in Kotlin terms without Kotlin reflection: qualified and simple names,
 * instance checks, and equality keyed on the class that CallEndReporter.javaObjectType returns.
 * classIds is built once in the static block and maps Function0 through Function22 to their arity,
 * so isInstance can test lambdas by arity rather than by interface. The name getters return null
 * for anonymous classes, and the qualified-name getter also returns null for local classes. Arrays
 * and primitives go through DelayHelper's mappings before falling back to the Java names.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.TypeIntrinsics;

public final class j60 implements JavaClassHolder, KotlinClassInfo, DeclarationContainer {
    // maps each function interface to its arity
    public static final Map classIds;
    /**
     * Never null; the constructor rejects null.
     */
    public final Class jClass;

    static {
        // The list order sets the arity: Function0 gets 0, Function1 gets 1, and so on up to
        // Function22, which gets 22.
        Iterable functionClasses = CollectionsKt.listOf(new Class[]{Function0.class, Function1.class, Function2.class,
                Function3.class, Function4.class, Function5.class, Function6.class, Function7.class,
                Function8.class, Function9.class, Function10.class, Function11.class, Function12.class,
                Function13.class, Function14.class, Function15.class, Function16.class, Function17.class,
                Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        // The list is presized from the iterable's size, here 23 entries.
        ArrayList entries = new ArrayList<>(IterableSizes.sizeOrDefault(functionClasses));
        int index = 0;
        for (Object item : functionClasses) {
            int next = index + 1;
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) item;
            // The arity is the class's position in the list, so reordering the list would change
            // every arity.
            Integer arity = index;
            entries.add(new Pair(functionClass, arity));
            index = next;
        }
        classIds = MapsKt.toMap(entries);
    }

    public j60(Class jClass) {
        if (jClass == null) {
            // throw null raises NullPointerException.
            throw null;
        } else {
            this.jClass = jClass;
        }
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String getQualifiedName() {
        Class javaClass = this.jClass;
        if (javaClass.isAnonymousClass()) {
            return null;
        } else {
            String name;
            // A local class has no qualified name either.
            if (javaClass.isLocalClass()) {
                return null;
            } else if (javaClass.isArray()) {
                Class componentType = javaClass.getComponentType();
                // Only a primitive component type is mapped; every other component type gives null
                // here.
                if (componentType.isPrimitive()) {
                    name = DelayHelper.primitiveQualifiedName(componentType.getName());
                } else {
                    name = null;
                }

                String arrayName;
                if (name != null) {
                    arrayName = name.concat("Array");
                } else {
                    arrayName = null;
                }

                name = arrayName;
                if (arrayName == null) {
                    // Any non-primitive component falls back here, so String[] and int[][] both
                    // give kotlin.Array.
                    name = "kotlin.Array";
                }

                return name;
            } else {
                name = DelayHelper.primitiveQualifiedName(javaClass.getName());
                // A non-primitive class gets its Java canonical name, which joins nested names
                // with dots, such as Outer.Inner.
                return name == null ? javaClass.getCanonicalName() : name;
            }
        }
    }

    public final String getSimpleName() {
        Class javaClass = this.jClass;
        if (javaClass.isAnonymousClass()) {
            return null;
        } else {
            String name;
            if (javaClass.isLocalClass()) {
                String simpleName = javaClass.getSimpleName();
                Method enclosingMethod = javaClass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    return StringHelpers.substringAfter(simpleName, enclosingMethod.getName() + '$', simpleName);
                } else {
                    Constructor enclosingConstructor = javaClass.getEnclosingConstructor();
                    if (enclosingConstructor != null) {
                        return StringHelpers.substringAfter(simpleName, enclosingConstructor.getName() + '$', simpleName);
                    } else {
                        // With no enclosing method or constructor, the text after the first '$' is
                        // returned, so "Outer$Inner" gives "Inner"; a name without '$' is returned
                        // whole.
                        int separator = StringHelpers.indexOf(simpleName, '$', 0, 6);
                        if (separator == -1) {
                            return simpleName;
                        } else {
                            ++separator;
                            return simpleName.substring(separator, simpleName.length());
                        }
                    }
                }
            } else if (javaClass.isArray()) {
                Class componentType = javaClass.getComponentType();
                if (componentType.isPrimitive()) {
                    name = DelayHelper.primitiveSimpleName(componentType.getName());
                } else {
                    name = null;
                }

                String arrayName;
                if (name != null) {
                    arrayName = name.concat("Array");
                } else {
                    arrayName = null;
                }

                name = arrayName;
                if (arrayName == null) {
                    // A non-primitive component gives the plain name "Array".
                    name = "Array";
                }

                return name;
            } else {
                name = DelayHelper.primitiveSimpleName(javaClass.getName());
                return name == null ? javaClass.getSimpleName() : name;
            }
        }
    }

    public final boolean isInstance(Object value) {
        Class javaClass = this.jClass;
        Map arities = classIds;
        // A function interface is matched by arity, so any lambda of that arity counts as an
        // instance.
        Integer arity = (Integer)arities.get(javaClass);
        if (arity != null) {
            return TypeIntrinsics.isFunctionOfArity(value, arity.intValue());
        } else {
            Class checkedClass = javaClass;
            // Class.isInstance on a primitive class such as int.class is false for every value, so
            // the class from javaObjectType is checked instead.
            if (javaClass.isPrimitive()) {
                checkedClass = CallEndReporter.javaObjectType(new j60(javaClass));
            }

            return checkedClass.isInstance(value);
        }
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both go through javaObjectType, so equal objects share a hash code.
        return other instanceof j60 && CallEndReporter.javaObjectType(this).equals(CallEndReporter.javaObjectType((j60)other));
    }

    @Override
    public int hashCode() {
        return CallEndReporter.javaObjectType(this).hashCode();
    }

    @Override
    public String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
