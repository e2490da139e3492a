package unnamed;

/** A Kotlin class reference (KClass) without reflection: j60 answers its names and instance checks. */
public interface KotlinClassInfo {
}
