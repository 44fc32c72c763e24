package o;

/**
 * Index checks of the immutable lists: an element index lies in [0, size), a position in
 * [0, size], a range [start, end] within [0, size]; otherwise IndexOutOfBoundsException.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size, String description) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(description + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static int checkIndex(int index, int size, String description) {
        return checkElementIndex(index, size, description);
    }

    public static int checkElement(int index, int size, String description) {
        return checkElementIndex(index, size, description);
    }

    public static int checkPositionIndex(int index, int size, String description) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(description + " (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        return checkPositionIndex(index, size, "index");
    }

    public static int checkPosition(int index, int size, String description) {
        return checkPositionIndex(index, size, description);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") not in [0, " + size + "]");
        }
    }

    public static void checkRange(int start, int end, int size) {
        checkPositionIndexes(start, end, size);
    }
}
