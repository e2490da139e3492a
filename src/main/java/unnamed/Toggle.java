package unnamed;

/** Something switched on by BackgroundWorkCoroutine kind 11. */
public interface Toggle {
    void setEnabled(boolean enabled);
}
