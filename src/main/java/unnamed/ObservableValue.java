package unnamed;

/** A state whose readers are told of its writes, under another name of the code (MutableValue is one). */
public interface ObservableValue extends StateValue {
}
