/*
 * UpdateCheckState with no fields: every FailedState equals every other, all instances share one
 * fixed hash code, and toString returns a fixed message text.
 */
package unnamed;

public final class FailedState implements UpdateCheckState {
    @Override
    public final boolean equals(Object other) {
        // Any FailedState matches, which keeps equals consistent with the constant hashCode below.
        return this == other || other instanceof FailedState;
    }

    @Override
    public final int hashCode() {
        return 715203388;
    }

    @Override
    public final String toString() {
        return "Failed(message=\u041D\u0435 \u0443\u0434\u0430\u043B\u043E\u0441\u044C \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u043E\u0431\u043D\u043E\u0432\u043B\u0435\u043D\u0438\u044F."
            + " \u041F\u0440\u043E\u0432\u0435\u0440\u044C \u0438\u043D\u0442\u0435\u0440\u043D\u0435\u0442 \u0438 \u043F\u043E\u0432\u0442\u043E\u0440\u0438 \u043F\u043E\u043F\u044B\u0442\u043A\u0443)";
    }
}
