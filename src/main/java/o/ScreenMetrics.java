/*
 * Immutable value holder for six int fields and one long, all set once by the constructor; it has
 * no behavior and no checks on the values.
 */
package o;

public final class ScreenMetrics
{
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final long longValue;
    public final int sixth;
    
    public ScreenMetrics(final int first, final int second, final int third, final int fourth, final int fifth, final long longValue, final int sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.longValue = longValue;
        this.sixth = sixth;
    }
}
