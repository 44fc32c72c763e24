/*
 * Builds a map from each class to a Firebase Provider out of a set of entries, each carrying a
 * class, a priority and a provider.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JsonAdapterAnnotationTypeAdapterFactory {
  private final Map extraCallback = new HashMap<>();
  
  JsonAdapterAnnotationTypeAdapterFactory(Set set) {
    // Keeps, for each class, the provider with the highest priority
    HashMap<Object, Object> hashMap = new HashMap<>();
    for (extraCallbackWithResult entry : (Set<extraCallbackWithResult>)set) {
      Class<?> clazz = entry.ICustomTabsCallback();
      // An entry is skipped only when its priority is below the one kept, so on a tie the later
      // entry in set order wins. Example: priorities 1 then 3 keep 3; 3 then 3 keep the second.
      if (this.extraCallback.containsKey(clazz) && entry.extraCallback() < Preconditions.onMessageChannelReady((Integer)hashMap.get(clazz)).intValue())
        continue; 
      this.extraCallback.put(clazz, entry.onMessageChannelReady());
      hashMap.put(clazz, Integer.valueOf(entry.extraCallback()));
    } 
  }
  
  /**
   * One candidate: the class it serves, its priority and its provider.
   */
  public static class extraCallbackWithResult {
    private int ICustomTabsCallback;
    
    private Class extraCallbackWithResult;
    
    private com.google.firebase.inject.Provider extraCallback;
    
    final Class ICustomTabsCallback() {
      return this.extraCallbackWithResult;
    }
    
    final int extraCallback() {
      return this.ICustomTabsCallback;
    }
    
    final com.google.firebase.inject.Provider onMessageChannelReady() {
      return this.extraCallback;
    }
  }
}
