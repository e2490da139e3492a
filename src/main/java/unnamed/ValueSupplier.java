package unnamed;

public interface ValueSupplier extends ReadableValue, CallActions {
    Object get();
}
