package unnamed;

/** A vertical arrangement (VerticalArrangement is one) under the name a lazy column's restart gives it. */
public interface ArrangementSpec {
}
