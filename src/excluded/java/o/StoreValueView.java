/*
 * An IndexedView over an IndexedStore whose getValue(n) returns IndexedStore.access$5100 for that
 * store and n.
 */
package o;

final class StoreValueView extends IndexedView
{
    final IndexedStore store;
    
    StoreValueView(final IndexedStore store) {
        super(store, null);
        this.store = store;
    }
    
    @Override
    final Object getValue(final int n) {
        return IndexedStore.access$5100(this.store, n);
    }
}
