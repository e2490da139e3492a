package unnamed;

/** A text toolbar's callback: e() when its action mode ends. */
public interface m3 {
    void e();
}
