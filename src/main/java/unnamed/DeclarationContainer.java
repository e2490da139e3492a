package unnamed;

/** Kotlin's declaration container (a class reference is one). */
public interface DeclarationContainer {
}
