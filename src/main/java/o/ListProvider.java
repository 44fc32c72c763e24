/*
 * A ValueProvider that also returns a list for a given object.
 */
package o;

public interface ListProvider extends ValueProvider {
    java.util.List getList(Object obj);
}
