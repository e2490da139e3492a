package unnamed;

/** A one-argument function taken out of a state and handed on: each call goes to the function. */
public final class FunctionWrapper implements SuspendFunction1 {
    public final SuspendFunction1 function;

    public FunctionWrapper(SuspendFunction1 function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object arg) {
        return function.invoke(arg);
    }
}
