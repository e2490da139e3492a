package unnamed;

/** Checks a function's arity before it is cast and invoked. */
public final class Arity {
    private Arity() {
    }

    /** Counts the composer and changed-flags arguments in arity. */
    public static void check(int arity, Object function) {
        boolean ok;
        switch (arity) {
            case 2: ok = function instanceof TwoArgFunction; break;
            case 3: ok = function instanceof ThreeArgFunction; break;
            case 4: ok = function instanceof ComposableFunction; break;
            case 5: ok = function instanceof FiveArgFunction; break;
            default: ok = false;
        }
        if (function != null && !ok) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }
}
