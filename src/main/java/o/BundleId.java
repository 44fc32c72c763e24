/*
 * Empty interface: it declares no methods or constants.
 */
package o;

public interface BundleId {

}
