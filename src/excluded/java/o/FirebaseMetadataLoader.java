/*
 * Loads metadata records from resources named by a prefix and a key, and caches them per key. get
 * first checks the cache it is given; on a miss it builds the resource name, opens it through the
 * supplied ResourceLoader, fills a MetadataCollection by readExternal on an ObjectInputStream and
 * keeps the first record. Callers own their caches, so one key can be cached separately by
 * different callers. The static block sets up a default loader that reads class-path resources
 * relative to this class, plus two caches and two key sets.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

final class FirebaseMetadataLoader {
   static final ResourceLoader DEFAULT_RESOURCE_LOADER;
   private static final Logger logger = Logger.getLogger(FirebaseMetadataLoader.class.getName());
   private static final ConcurrentHashMap<Integer, FirebaseSessionsDependencies$Dependency.Metadata> intCache;
   private static final ConcurrentHashMap<String, FirebaseSessionsDependencies$Dependency.Metadata> stringCache;
   private static final Set<Integer> intKeys;
   private static final Set<String> stringKeys;

   private FirebaseMetadataLoader() {}

   static <T> FirebaseSessionsDependencies$Dependency.Metadata get(T key, ConcurrentHashMap<T, FirebaseSessionsDependencies$Dependency.Metadata> cache, String resourcePrefix, ResourceLoader resourceLoader) {
      FirebaseSessionsDependencies$Dependency.Metadata metadata = cache.get(key);
      if (metadata != null) {
         return metadata;
      } else {
         // The key is appended after an underscore, e.g. prefix "/data/M" and key 44 give
         // "/data/M_44", so int and String keys share one naming scheme.
         String filePrefix = resourcePrefix + '_' + key;
         List<FirebaseSessionsDependencies$Dependency.Metadata> metadataList = loadMetadata(filePrefix, resourceLoader);
         // Extra records only trigger a warning; the first one is used.
         if (metadataList.size() > 1) {
            logger.log(Level.WARNING, "more than one metadata in file " + filePrefix);
         }

         // Never empty here, because loadMetadata throws on an empty list.
         metadata = metadataList.get(0);
         // If another thread stored a record for this key first, that record is returned and the
         // one just loaded is dropped, so every caller sees the same instance.
         FirebaseSessionsDependencies$Dependency.Metadata old = cache.putIfAbsent(key, metadata);
         return old != null ? old : metadata;
      }
   }

   private static List<FirebaseSessionsDependencies$Dependency.Metadata> loadMetadata(String filePrefix, ResourceLoader resourceLoader) {
      InputStream source = resourceLoader.open(filePrefix);
      // A missing resource and an empty collection both fail with IllegalStateException rather
      // than returning null.
      if (source == null) {
         throw new IllegalStateException("missing metadata: " + filePrefix);
      } else {
         FirebaseSessionsDependencies$Dependency.MetadataCollection metadataCollection = parseMetadata(source);
         List<FirebaseSessionsDependencies$Dependency.Metadata> metadata = metadataCollection.getMetadataList();
         if (metadata.size() == 0) {
            throw new IllegalStateException("empty metadata: " + filePrefix);
         } else {
            return metadata;
         }
      }
   }

   private static FirebaseSessionsDependencies$Dependency.MetadataCollection parseMetadata(InputStream source) {
      ObjectInputStream in = null;

      FirebaseSessionsDependencies$Dependency.MetadataCollection metadataCollection;
      try {
         metadataCollection = new FirebaseSessionsDependencies$Dependency.MetadataCollection();

         // Any IOException from opening or reading is rethrown unchecked, but the finally block
         // still closes the stream first.
         try {
            in = new ObjectInputStream(source);
            metadataCollection.readExternal(in);
         } catch (IOException e) {
            throw new RuntimeException("cannot load/parse metadata", e);
         }
      } finally {
         // Closing the ObjectInputStream also closes the source; if its constructor failed, in is
         // still null and the source is closed directly. Close errors are logged and swallowed so
         // they never hide the result or the parse error.
         try {
            if (in != null) {
               in.close();
            } else {
               source.close();
            }
         } catch (IOException e) {
            logger.log(Level.WARNING, "error closing input stream (ignored)", e);
         }

      }

      return metadataCollection;
   }

   static {
      DEFAULT_RESOURCE_LOADER = new ResourceLoader() {
         @Override
         public InputStream open(String path) {
            // getResourceAsStream resolves names without a leading slash against this class's
            // package and returns null when nothing is found, which loadMetadata turns into an
            // exception.
            return FirebaseMetadataLoader.class.getResourceAsStream(path);
         }
      };
      intCache = new ConcurrentHashMap<>();
      stringCache = new ConcurrentHashMap<>();
      intKeys = IntKeySet.get();
      stringKeys = StringKeySet.get();
   }
}
