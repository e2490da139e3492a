package unnamed;

/** A restart scope as the composables that set its block see it: block runs the composable again. */
public abstract class RestartScope {
    public Object block;
}
