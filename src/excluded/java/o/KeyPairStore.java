/*
 * Contract for storing KeyPairEntry lists, finding an entry by path, and clearing all entries.
 */
package o;

import java.util.List;

public interface KeyPairStore {
	
	public void addAll(List<KeyPairEntry> keyPair);
	
	public KeyPairEntry find(String path);
	
	public void clear();
	
}
