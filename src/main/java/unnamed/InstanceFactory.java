package unnamed;

/** Makes a component's instance from the components registered beside it. */
public interface InstanceFactory {
    Object provideExecutor(ComponentLookup lookup);
}
