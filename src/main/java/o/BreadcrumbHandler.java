/*
 * Empty final class with no members, state or behavior at all.
 */
package o;

public final class BreadcrumbHandler {}
