package unnamed;

/** A measure pass's information. */
public interface MeasureInfo {
}
