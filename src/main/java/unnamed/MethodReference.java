package unnamed;

/**
 * A bound reference to one of the updates screen's installer actions, as the compiled code makes
 * it (arity, receiver, owner, name, signature, flags): kind 7 install, 8 download, 9 cancelDownload.
 */
public final class MethodReference implements CallActions {
    public final Object receiver;
    public final String name;
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UpdateInstaller installer = (UpdateInstaller) receiver;
        switch (kind) {
            case 7:
                installer.install();
                break;
            case 8:
                installer.download();
                break;
            default:
                installer.cancelDownload();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
