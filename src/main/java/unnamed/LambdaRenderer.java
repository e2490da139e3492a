package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Renders an unbound lambda as its function type, as Kotlin's lambdas print. */
public final class LambdaRenderer {
    public static String render(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
