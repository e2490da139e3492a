package unnamed;

/** A composable lambda with a receiver: invoked with the scope, the composer and the changed bits. */
public interface SuspendFunction3 extends ThreeArgFunction {
}
