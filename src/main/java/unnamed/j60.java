package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * Class wrapper used when Kotlin reflection is unavailable. It answers names and instance checks
 * from the Java Class alone.
 */
public final class j60 implements JavaClassHolder, KotlinClassInfo, DeclarationContainer {
    // maps each function interface to its arity
    public static final Map classIds;
    public final Class jClass;

    static {
        // The list order sets the arity: CallActions gets 0, ArgFunction1 gets 1, and so on up to
        // ArgFunction22, which gets 22.
        Iterable functionClasses = ListUtils.listOf(new Class[]{CallActions.class, ArgFunction1.class, ArgFunction2.class,
                ArgFunction3.class, ArgFunction4.class, ArgFunction5.class, ArgFunction6.class, ArgFunction7.class,
                ArgFunction8.class, ArgFunction9.class, ArgFunction10.class, ArgFunction11.class, ArgFunction12.class,
                ArgFunction13.class, ArgFunction14.class, ArgFunction15.class, ArgFunction16.class, ArgFunction17.class,
                ArgFunction18.class, ArgFunction19.class, ArgFunction20.class, ArgFunction21.class, ArgFunction22.class});
        ArrayList entries = new ArrayList<>(IterableSizes.sizeOrDefault(functionClasses));
        int index = 0;
        for (Object item : functionClasses) {
            int next = index + 1;
            // The index goes negative only after an int overflow.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Class functionClass = (Class) item;
            Integer arity = index;
            entries.add(new KeyValue(functionClass, arity));
            index = next;
        }
        classIds = MapCapacity.toMap(entries);
    }

    public j60(Class jClass) {
        if (jClass == null) {
            throw null;
        } else {
            this.jClass = jClass;
        }
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    /**
     * Anonymous and local classes have no qualified name. A primitive component type gives its
     * name plus "Array", and any other array gives "kotlin.Array".
     */
    public final String getQualifiedName() {
        Class javaClass = this.jClass;
        if (javaClass.isAnonymousClass()) {
            return null;
        } else {
            String name;
            if (javaClass.isLocalClass()) {
                return null;
            } else if (javaClass.isArray()) {
                Class componentType = javaClass.getComponentType();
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
                    name = "kotlin.Array";
                }

                return name;
            } else {
                name = DelayHelper.primitiveQualifiedName(javaClass.getName());
                return name == null ? javaClass.getCanonicalName() : name;
            }
        }
    }

    /**
     * For a local class, drops everything up to the enclosing method or constructor name followed
     * by '$'. With neither, it drops everything up to the first '$', so "a$B" gives "B".
     */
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
                    name = "Array";
                }

                return name;
            } else {
                name = DelayHelper.primitiveSimpleName(javaClass.getName());
                return name == null ? javaClass.getSimpleName() : name;
            }
        }
    }

    /**
     * Function interfaces are matched by arity, not by Class.isInstance. Primitive classes check
     * against their boxed type, so a boxed value matches.
     */
    public final boolean isInstance(Object value) {
        Class javaClass = this.jClass;
        Map arities = classIds;
        Integer arity = (Integer)arities.get(javaClass);
        if (arity != null) {
            return ArityChecks.isFunctionOfArity(arity.intValue(), value);
        } else {
            Class checkedClass = javaClass;
            if (javaClass.isPrimitive()) {
                checkedClass = CallEndReporter.javaObjectType(KotlinClasses.kotlinClassOf(javaClass));
            }

            return checkedClass.isInstance(value);
        }
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both go through javaObjectType, which keeps them consistent with
        // each other.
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
