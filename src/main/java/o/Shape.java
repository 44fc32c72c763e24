/*
 * Lists the shape options: a line, a rectangle, or none.
 */
package o;

public enum Shape {
    Line, Rectangle,
    None
}
