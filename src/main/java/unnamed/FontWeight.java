package unnamed;

/** A font weight from 1 to 1000 (400 regular, 500 medium, 700 bold). */
public class FontWeight {
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
