package unnamed;

/** Modifier.Node under the name that MultiActionFunction casts to; EventSinkBase is its body. */
public interface ModifierNodeBase {
}
