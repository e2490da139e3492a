package unnamed;

/** The record of past operations that variant 22 is made with. */
public interface HistoricalOperations {
}
