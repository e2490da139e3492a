package unnamed;

/** A nested scroll connection: what a scrollable's parent is told of its scrolls and flings (none in this host). */
public interface NestedScrollHandler {
}
