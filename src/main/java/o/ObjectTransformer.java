/*
 * Maps one object to another through a single transform method.
 */
package o;

public interface ObjectTransformer {
    Object transform(Object obj);
}
