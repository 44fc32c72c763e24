/*
 * Declares a single accessor for an object's ModelStore.
 */
package o;

public interface ViewModelStoreHolder {
    ModelStore getViewModelStore();
}
