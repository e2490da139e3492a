/*
 * Layout op whose item layout only flushes the output writer. The shared default instance uses
 * zero int and object counts and kind 3.
 */
package unnamed;

public final class DefaultLayoutSpec extends OpBase {
	/** Shared instance of {@link DefaultLayoutSpec} */
	public static final DefaultLayoutSpec DEFAULT_INSTANCE = new DefaultLayoutSpec(0, 0, 3);

	public DefaultLayoutSpec(int intCount, int objectCount, int kind) {
		super(intCount, objectCount, kind);
	}

	@Override
	public final void layoutItems(OpArgs args, Writer output, Buffer buffer, Context2 context,
	                              Flags completionFlags) {
		output.flush();
	}
}
