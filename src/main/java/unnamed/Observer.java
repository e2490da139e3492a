package unnamed;

/** A modifier-local consumer (Compose's ModifierLocalConsumer): told when the locals it reads change. */
public interface Observer {
    void onUpdate(StateHolder scope);
}
