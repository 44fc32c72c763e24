/*
 * Multimap backed by a map from keys to lists. get casts the result of getCollection to List, and
 * wrapCollection hands each collection to wrapList as a List.
 */
package o;

import java.util.Collection;
import java.util.List;
import java.util.Map;

class WrappedListMultimap<K, V> extends AbstractMapMultimap<K, V>
    implements ValueFactory<K, V, List<V>> {
  
  protected WrappedListMultimap(Map<K, List<V>> map){
    super(map);
  }
  
  @Override
  Collection<V> createCollection(){
    throw null;
  }
  
  @Override
  public final List<V> get(Object key){
    return (List<V>) super.getCollection(key);
  }
  
  @Override
  final Collection<V> wrapCollection(K key, Collection<V> collection){
    return wrapList(key, (List<V>) collection, null);
  }
  
}
