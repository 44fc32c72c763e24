/*
 * Defines a cache key of a string, an index and a version, with value equality and hashing over
 * all three fields so equal keys match in hash-based maps.
 */
package o;

import android.text.TextUtils;

class CacheKeyHolder {
  private static final boolean debugEnabled = KeyManager.DEBUG;
  
  static class CacheKey implements KeyManager.KeyInfo {
    private String key;
    
    private int index;
    
    private int version;
    
    CacheKey(String key, int index, int version) {
      this.key = key;
      this.index = index;
      this.version = version;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true; 
      if (!(other instanceof CacheKey))
        return false; 
      CacheKey cacheKey = (CacheKey)other;
      // TextUtils.equals treats two null keys as equal; hashCode uses the same three fields, so
      // equal keys hash alike.
      return !(!TextUtils.equals(this.key, cacheKey.key) || this.index != cacheKey.index || this.version != cacheKey.version);
    }
    
    @Override
    public int hashCode() {
      return HashUtils.hash(this.key, Integer.valueOf(this.index), Integer.valueOf(this.version));
    }
  }
}
