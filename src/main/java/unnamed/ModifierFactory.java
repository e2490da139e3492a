package unnamed;

/**
 * Kind 4: the block that MainScaffoldContent chains onto the root box after its insets padding.
 * The first commit holds neither its body nor the modifier function it is given to; it stands as
 * a semantics block (Semantics.merge), of which the host keeps no tree, and sets nothing.
 */
public final class ModifierFactory implements Action1 {
    public final int kind;

    public ModifierFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
