package unnamed;

/** What BackgroundWorkCoroutine's last kind hands over to be processed. */
public interface Registry {
    void process();

    static void process(Registry registry) {
        registry.process();
    }
}
