package unnamed;

/** What a text field takes besides text from the keyboard or a paste (ReceiveContentConfiguration). */
public interface ContentConfiguration {
}
