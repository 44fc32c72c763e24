/*
 * A component that reports whether it is expanded; ExpandableState also needs it to be a View.
 */
package o;

public interface Expandable {
    boolean isExpanded();
}
