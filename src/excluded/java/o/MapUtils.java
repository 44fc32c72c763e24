/*
 * Two static helpers over getMappingFileId maps. The first returns 0 for an empty map. The second
 * merges a source map into a target map and returns whichever map received the entries.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class MapUtils {

  // Only an empty map is handled; the first entry of a non-empty map ends in a NullPointerException.
  public static final int checkNoEntries(int number, Object mapObject, Object metadataObject) {
    getMappingFileId map = (getMappingFileId) mapObject;
    getProximitySensorEnabled metadata = (getProximitySensorEnabled) metadataObject;
    if (!map.isEmpty()) {
      Iterator iterator = map.entrySet().iterator();
      if (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        entry.getKey();
        entry.getValue();
        throw null;
      }
    }
    return 0;
  }

  public static final Object mergeInto(Object target, Object source) {
    getMappingFileId targetMap = (getMappingFileId) target;
    getMappingFileId sourceMap = (getMappingFileId) source;
    // An empty source returns the target unchanged. Otherwise, when onNavigationEvent is false,
    // the target is first replaced by the result of ICustomTabsCallback, so the returned map can
    // differ from the one passed in.
    if (!sourceMap.isEmpty()) {
      if (!targetMap.onNavigationEvent()) {
        targetMap = targetMap.ICustomTabsCallback();
      }
      targetMap.extraCallbackWithResult(sourceMap);
    }
    return targetMap;
  }
}
