package o;

/**
 * Both ints are set once in the constructor, and nothing changes them afterwards.
 */
public class IntPair {
    private int first;
    private int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int first() {
        return first;
    }

    public int second() {
        return second;
    }
}
