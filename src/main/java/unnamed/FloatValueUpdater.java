/*
 * Callback that reads a number from a property state on each call and writes it as a float to the
 * widget passed in. Kind 2 sets both X and Y scale from it; every other kind sets alpha.
 */
package unnamed;

import kotlin.Unit;

public final class FloatValueUpdater implements ArgCallback {
	public final int kind;
	
	public final PropertyState valueSource;
	
	public FloatValueUpdater(final PropertyState valueSource, final int kind) {
		super();
		this.kind = kind;
		this.valueSource = valueSource;
	}
	
	@Override
	public final Object invoke(final Object o) {
		// The argument must be a NewWidget, and the state value a Number; anything else fails with
		// ClassCastException.
		final NewWidget widget = (NewWidget) o;
		switch (kind) {
			case 0: {
				widget.setAlpha(((Number) valueSource.getValue()).floatValue());
				return Unit.INSTANCE;
			}
			case 1: {
				widget.setAlpha(((Number) valueSource.getValue()).floatValue());
				return Unit.INSTANCE;
			}
			case 2: {
				widget.setScaleX(((Number) valueSource.getValue()).floatValue());
				widget.setScaleY(((Number) valueSource.getValue()).floatValue());
				return Unit.INSTANCE;
			}
			default: {
				widget.setAlpha(((Number) valueSource.getValue()).floatValue());
				return Unit.INSTANCE;
			}
		}
	}
}
