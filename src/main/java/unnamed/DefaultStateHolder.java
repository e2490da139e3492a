/*
 * Holder whose result field is set to a ResultSuccess at construction.
 */
package unnamed;

public final class DefaultStateHolder extends BaseStateHolder {
    public final WorkerResult result;

    public DefaultStateHolder() {
        super();
        this.result = new ResultSuccess();
    }
}
