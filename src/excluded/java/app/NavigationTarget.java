/*
 * Subtype of NavigationNode that adds no members of its own.
 */
package app;

public interface NavigationTarget extends NavigationNode {
}
