/*
 * Process-wide list of RegistryListener objects, created lazily on the first getInstance call;
 * notifyListeners calls each listener in insertion order, and clear drops them all.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CallbackRegistry {
   private static CallbackRegistry instance;
   private final List listeners = new ArrayList();

   private CallbackRegistry() {
   }

   public static CallbackRegistry getInstance() {
      if (instance == null) {
         instance = new CallbackRegistry();
      }

      return instance;
   }

   /**
    * Duplicates are not filtered, so a listener added twice is notified twice per notifyListeners
    * call.
    */
   public void addListener(RegistryListener listener) {
      this.listeners.add(listener);
   }

   public void notifyListeners() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         RegistryListener listener = (RegistryListener)iterator.next();

         try {
            listener.onNotify();
         } catch (Exception e) {
            // A failing listener must not stop the others from being notified.
         }
      }

   }

   public void clear() {
      this.listeners.clear();
   }
}
