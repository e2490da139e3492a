package unnamed;

/**
 * The first value of a state that Saveables.remember keeps across recreation. 12: the selected
 * tab (0); 14: the settings tab's page (SETTINGS; an updates link sets UPDATES); 15: the tab an
 * updates link came from (-1 for none); 13 and 16 to 19: flags that start false (channels
 * requested, the logout, editor, avatar viewer and share dialogs).
 */
public final class Initializer implements CallActions {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The others are DefaultValueProvider's bodies of the same kinds (14's MENU is SETTINGS).
        return kind == 15 ? new Scheduler(-1) : new DefaultValueProvider(kind).invoke();
    }
}
