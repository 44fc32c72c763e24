/*
 * Empty holder with only a package-private constructor and no members.
 */
package o;

final class ComparatorHolder {
    ComparatorHolder() {
    }
}
