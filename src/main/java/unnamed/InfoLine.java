package unnamed;

/** One labelled line of a profile card (phone, e-mail, about, member since). */
public final class InfoLine {
    public final String label;
    public final String value;

    public InfoLine(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
