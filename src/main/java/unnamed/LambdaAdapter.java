package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Blocks without arguments over two captured values. 13: WorkManager's status query (first) run on its database (second). */
public final class LambdaAdapter implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return ((Function1) first).invoke(second);
    }
}
