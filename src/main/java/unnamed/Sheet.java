package unnamed;

/** A bottom sheet's state: where it rests, and its controller, whose state is the check (an Action1) that a move to a position must pass. */
public final class Sheet {
    public final Controller controller;
    public final MutableStateValue position;

    public Sheet(Action1 confirmChange, SheetPosition initial) {
        this.controller = new Controller(confirmChange);
        this.position = StateFactory.mutableStateOf(initial);
    }

    /** The sheet's dragging controller. */
    public static final class Controller {
        public final Action1 state;

        public Controller(Action1 state) {
            this.state = state;
        }
    }
}
