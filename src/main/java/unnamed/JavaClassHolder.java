package unnamed;

/** A class reference by its Java class (Kotlin's ClassBasedDeclarationContainer). */
public interface JavaClassHolder extends DeclarationContainer {
    Class getJClass();
}
