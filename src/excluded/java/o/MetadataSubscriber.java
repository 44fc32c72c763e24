/*
 * Serves metadata records from a fixed resource path or a given one, with caches owned by each
 * instance, by delegating every lookup to FirebaseMetadataLoader.get. String keys are always
 * looked up; int keys are looked up only when they map to the single region "001", otherwise
 * getMetadataForCode returns null without touching resources.
 */
package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class MetadataSubscriber implements FirebaseSessionsDependencies {
   private final String resourcePath;
   private final ResourceLoader resourceLoader;
   private final ConcurrentHashMap<String, FirebaseSessionsDependencies$Dependency.Metadata> stringCache;
   private final ConcurrentHashMap<Integer, FirebaseSessionsDependencies$Dependency.Metadata> intCache;

   MetadataSubscriber(String resourcePath, ResourceLoader resourceLoader) {
      this.resourcePath = resourcePath;
      this.resourceLoader = resourceLoader;
      this.stringCache = new ConcurrentHashMap<>();
      this.intCache = new ConcurrentHashMap<>();
   }

   MetadataSubscriber(ResourceLoader resourceLoader) {
      this("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", resourceLoader);
   }

   @Override
   public FirebaseSessionsDependencies$Dependency.Metadata getMetadata(String key) {
      return FirebaseMetadataLoader.get(key, this.stringCache, this.resourcePath, this.resourceLoader);
   }

   @Override
   public FirebaseSessionsDependencies$Dependency.Metadata getMetadataForCode(int key) {
      return !this.isWorldRegionOnly(key) ? null : FirebaseMetadataLoader.get(key, this.intCache, this.resourcePath, this.resourceLoader);
   }

   private final boolean isWorldRegionOnly(int key) {
      List<String> regions = (List)RegionCodeMap.getMap().get(key);
      // A code shared by several regions, e.g. ["US", "CA"], fails here; only the exact list
      // ["001"] passes.
      if (regions.size() != 1) {
         return false;
      } else {
         return "001".equals(regions.get(0));
      }
   }
}
