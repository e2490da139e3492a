package unnamed;

/**
 * The first value of a state that Saveables.remember keeps across recreation. 12: the selected
 * tab (0); 15: the tab to open once signed in (-1 for none); 13, 14 and 16 to 19: flags that start
 * false (channels requested, link handled, the logout, editor, avatar viewer and share dialogs).
 */
public final class Initializer implements CallActions {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 12:
                return new Scheduler(0);
            case 15:
                return new Scheduler(-1);
            default:
                return StateFactory.mutableStateOf(Boolean.FALSE);
        }
    }
}
