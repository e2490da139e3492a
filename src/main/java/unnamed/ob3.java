package unnamed;

/** A state whose holder may release it (rq0 is one). */
public interface ob3 {
}
