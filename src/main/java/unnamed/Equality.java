package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Equality helpers, and the base of the system bar configurators, one per API range: configure
 * lays the window out edge to edge under bars of the given styles (scrims as width for light and
 * height for dark themes), configureWindow sets the display cutout mode.
 */
public abstract class Equality {
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Drops the throwable's stack frames up to the last one in the named class. */
    public static <T extends Throwable> T trimStackTrace(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) last = i;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }

    public abstract void configure(IntSize2 statusBarStyle, IntSize2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    public abstract void configureWindow(Window window);
}
