package unnamed;

/** The density that vertical arrangements receive. */
public interface SizeContext extends Density {
}
