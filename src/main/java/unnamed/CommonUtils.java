package unnamed;

/** The compiled code's other name for Common (areEqual). */
public final class CommonUtils extends Common {
    private CommonUtils() {
    }
}
