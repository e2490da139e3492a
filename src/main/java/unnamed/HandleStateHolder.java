package unnamed;

/** A text field's state as its handles read it: the handles' state and where the text is placed (null until placed). */
public interface HandleStateHolder {
    SelectionMode handleState();

    PlacementCoordinates coordinates();
}
