package unnamed;

/** Where a lazy layout's item animations get their graphics layers (GraphicsContext). */
public interface SlotEnvironment {
}
