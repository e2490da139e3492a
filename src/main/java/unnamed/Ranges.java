package unnamed;

/** Index checks with Guava's messages. */
public final class Ranges {
    private Ranges() {
    }

    /** start and end must be positions of a list of size, start not past end. */
    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = indexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = indexMessage(end, size, "end index");
            } else {
                message = "end index (" + end + ") must not be less than start index (" + start + ")";
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /** Why index is no position of a list of size. */
    public static String indexMessage(int index, int size, String name) {
        if (index < 0) {
            return name + " (" + index + ") must not be negative";
        }
        return name + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
