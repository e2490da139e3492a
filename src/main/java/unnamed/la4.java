package unnamed;

/** A Firebase Auth response read from its JSON (la4, its shrunk name): zza reads it and gives the response. */
public interface la4 {
    la4 zza(String json) throws s94;
}
