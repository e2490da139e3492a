package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument under its shrunk name, as compiled lambdas implement it (Action1 is its name). */
public interface oa1 extends Action1, LambdaBlock {
}
