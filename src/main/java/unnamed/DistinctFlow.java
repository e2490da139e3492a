package unnamed;

/** A distinctUntilChanged flow, whose collector DistinctUntilChangedCollector is. */
public interface DistinctFlow {
}
