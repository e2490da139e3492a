package unnamed;

/** kotlinx.coroutines' NodeList (internal there): the list of a job's completion handlers, held by BoundsHolder. */
public final class vb2 {
}
