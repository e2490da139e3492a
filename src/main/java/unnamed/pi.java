package unnamed;

/** Paints in a placement scope at a width: invoke(scope, width). */
public interface pi extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
