package unnamed;

/** How a remembered value is saved and restored (Saver); PairLambda 14 is one. */
public interface StateSaver {
}
