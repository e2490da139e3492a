/*
 * Adapts a SuspendFunction1 to DoubleUnaryOperator: it boxes the operand, invokes the function and
 * unboxes the result; both values of kind take the same path.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleOperatorAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final SuspendFunction1 function;

    public DoubleOperatorAdapter(SuspendFunction1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double operand) {
        int kind = this.kind;
        SuspendFunction1 function = this.function;
        switch (kind) {
            case 0:
                // The function must return a Number, or the cast throws ClassCastException.
                return ((Number) function.invoke(operand)).doubleValue();
            default:
                return ((Number) function.invoke(operand)).doubleValue();
        }
    }
}
