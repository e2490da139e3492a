package unnamed;

/** Compose's view holder node under its shrunk name: e0 updates the hosted view with the locals' context (DispatchFunction 2). */
public final class t3 extends EventSinkBase {
    public kotlin.jvm.functions.Function2<Object, Object, Object> e0;
}
