/*
 * Lazily builds one child animation, keeps it in a mutable slot, and refreshes it on every obtain
 * call. The first call creates the animation from the host's current state, adds it to the host's
 * children and caches the entry. Later calls reuse the cached entry, swap in the new mappers and
 * update it toward the host's target state.
 */
package unnamed;

public final class CachedStateFactory {

    public final ValueConverter converter;
    public final MutableSlot cached;
    public final TransitionHost host;

    public CachedStateFactory(TransitionHost transitionHost, ValueConverter valueConverter, String str) {
        this.host = transitionHost;
        this.converter = valueConverter;
        this.cached = Slots.mutableOf(null);
    }

    public final CachedEntry obtain(OneArgFunction specMapper, OneArgFunction valueMapper) {
        MutableSlot slot = this.cached;
        CachedEntry entry = (CachedEntry) slot.getValue();
        TransitionHost transitionHost = this.host;
        // The first call finds the slot empty. It builds the animation, and adding it to
        // host.children makes the host drive it; later calls skip this block.
        if (entry == null) {
            // The initial value and the target vector both come from currentState, so the new
            // animation starts at rest; the vector is then reset.
            Object initial = valueMapper.invoke(transitionHost.currentState());
            Object target = valueMapper.invoke(transitionHost.currentState());
            ValueConverter valueConverter = this.converter;
            AnimVector vector = (AnimVector) valueConverter.toVector.invoke(target);
            vector.reset();
            ChildAnimation animation = new ChildAnimation(transitionHost, initial, vector, valueConverter);
            entry = new CachedEntry(this, animation, specMapper, valueMapper);
            slot.setValue(entry);
            transitionHost.children.add(animation);
        }
        // Mappers are replaced on every call, so update and later frames use the caller's latest
        // functions rather than those captured on first creation.
        entry.valueMapper = valueMapper;
        entry.specMapper = specMapper;
        entry.update(transitionHost.targetState());
        return entry;
    }
}
