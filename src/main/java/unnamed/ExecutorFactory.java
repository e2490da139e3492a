package unnamed;

/** InstanceFactory under the name that TaggedSingleton implements. */
public interface ExecutorFactory extends InstanceFactory {
    Object createExecutor(ServiceLocator container);

    @Override
    default Object provideExecutor(ComponentLookup lookup) {
        return createExecutor(lookup::get);
    }
}
