package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A job's completion handler that runs the action, however the job ended. */
public final class CompletionAction implements Function1<Throwable, Unit> {
    private final CallActions action;

    public CompletionAction(int kind, CallActions action) {
        this.action = action;
    }

    @Override
    public Unit invoke(Throwable cause) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
