/*
 * Immutable pair of double coordinates whose toString gives, for example, Point{x=1.5, y=2.0}.
 */
package o;

public class PointD {
    public final double x;
    public final double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public String toString() {
        return "Point{x=" + this.x + ", y=" + this.y + '}';
    }
}
