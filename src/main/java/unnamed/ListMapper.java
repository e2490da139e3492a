package unnamed;

import java.util.List;

/**
 * Kind 1: the transition between the destinations of NavigationHostContent (a TransitionScope to
 * a TransitionPair): the fade of MultiActionFunction 5.
 */
public final class ListMapper implements SuspendFunction1 {
    public final int kind;
    public final List destinations;

    public ListMapper(int kind, List destinations) {
        this.kind = kind;
        this.destinations = destinations;
    }

    @Override
    public Object invoke(Object scope) {
        return new MultiActionFunction(5).invoke(scope);
    }
}
