/*
 * Keeps a counter for each string namespace and tells that namespace's listeners whenever it
 * changes. Counters and listener lists change under the instance's monitor, and listeners are
 * called on the caller's thread while that monitor is still held. Every method ignores a null or
 * empty namespace. A single shared instance is created lazily by PROVIDER.get, and reset clears
 * all state and drops that instance, so the next get builds a fresh one.
 */
package o;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry implements Resettable {

   public static final Provider PROVIDER = new Provider((ConstructorMarker)null);
   /**
    * Guards only the creation of the shared instance. The two maps are guarded by
    * synchronized(this) instead.
    */
   private static final Object LOCK = new Object();
   private static ObserverRegistry instance;
   /**
    * A missing key counts as zero. decrement never takes a stored value below zero.
    */
   private final HashMap<String, Integer> counts = new HashMap();
   /**
    * A list is created on the first add for a namespace and stays in the map after it empties.
    */
   private final HashMap<String, CopyOnWriteArrayList<ValueListener>> observers = new HashMap();


   private ObserverRegistry() {
   }

   public static final Object getLock() {
      return LOCK;
   }

   public static final void setInstance(ObserverRegistry registry) {
      instance = registry;
   }

   public static final ObserverRegistry getInstance() {
      return instance;
   }

   public final void increment(String namespace) {
      synchronized(this) {
         CharSequence chars = (CharSequence)namespace;
         boolean empty;
         if(chars != null && chars.length() != 0) {
            empty = false;
         } else {
            empty = true;
         }

         if(!empty) {
            Integer current = (Integer)this.counts.get(namespace);
            if(current == null) {
               current = Integer.valueOf(0);
            }

            // There is no bound check, so at Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
            int newCount = current.intValue() + 1;
            ((Map)this.counts).put(namespace, Integer.valueOf(newCount));
            // The monitor is reentrant, so a listener that calls back into this registry on the
            // same thread proceeds, while other threads wait until it returns.
            this.notifyCount(namespace, newCount);
         }
      }
   }

   public final void decrement(String namespace) {
      int count;
      synchronized(this) {
         CharSequence chars = (CharSequence)namespace;
         boolean empty;
         if(chars != null && chars.length() != 0) {
            empty = false;
         } else {
            empty = true;
         }

         if(!empty) {
            Integer current = (Integer)this.counts.get(namespace);
            int value;
            if(current == null) {
               value = 0;
            } else {
               value = current.intValue();
            }

            count = value;
            boolean positive;
            // Only a positive count is lowered. For example, 1 becomes 0, and listeners get
            // onCountChanged with 0 followed by onCountZero.
            if(count > 0) {
               positive = true;
            } else {
               positive = false;
            }

            if(positive) {
               count += -1;
               ((Map)this.counts).put(namespace, Integer.valueOf(count));
               this.notifyCount(namespace, count);
            }

            // This also runs when the count was already 0 or missing. In that case listeners get
            // onCountZero without any onCountChanged.
            if(count == 0) {
               this.notifyZero(namespace);
            }
         }
      }
   }

   public final void addObserver(String namespace, ValueListener listener) {
      synchronized(this) {
         CharSequence chars = (CharSequence)namespace;
         boolean empty;
         if(chars != null && chars.length() != 0) {
            empty = false;
         } else {
            empty = true;
         }

         if(!empty && listener != null) {
            CopyOnWriteArrayList<ValueListener> list = this.observers.get(namespace);
            if(list == null) {
               list = new CopyOnWriteArrayList<>();
               ((Map)this.observers).put(namespace, list);
            }

            // The duplicate check uses equals, so a listener equal to one already registered is
            // not added twice.
            if(!list.contains(listener)) {
               list.add(listener);
            }
         }
      }
   }

   public final void removeObserver(String namespace, ValueListener listener) {
      synchronized(this) {
         CharSequence chars = (CharSequence)namespace;
         boolean empty;
         if(chars != null && chars.length() != 0) {
            empty = false;
         } else {
            empty = true;
         }

         CopyOnWriteArrayList<ValueListener> list;
         if(!empty && listener != null) {
            list = this.observers.get(namespace);
            boolean noObservers;
            if(list != null && !list.isEmpty()) {
               noObservers = false;
            } else {
               noObservers = true;
            }

            if(!noObservers && list.contains(listener)) {
               list.remove(listener);
            }
         }
      }
   }

   private final void notifyCount(String namespace, int newCount) {
      CharSequence chars = (CharSequence)namespace;
      boolean empty;
      if(chars != null && chars.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      if(!empty) {
         CopyOnWriteArrayList<ValueListener> list = this.observers.get(namespace);
         boolean noObservers;
         if(list != null && !list.isEmpty()) {
            noObservers = false;
         } else {
            noObservers = true;
         }

         if(!noObservers) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so observers added or removed by
            // a listener during the loop take effect from the next notification.
            for(ValueListener listener : list) {
               listener.onCountChanged(namespace, newCount);
            }
         }
      }
   }

   private final void notifyZero(String namespace) {
      CharSequence chars = (CharSequence)namespace;
      boolean empty;
      if(chars != null && chars.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      if(!empty) {
         CopyOnWriteArrayList<ValueListener> list = this.observers.get(namespace);
         boolean noObservers;
         if(list != null && !list.isEmpty()) {
            noObservers = false;
         } else {
            noObservers = true;
         }

         if(!noObservers) {
            for(ValueListener listener : list) {
               listener.onCountZero(namespace);
            }
         }
      }
   }

   /**
    * True for any nonzero count, including negative ones. It reads the map without taking the
    * monitor.
    */
   public final boolean isActive(String namespace) {
      CharSequence chars = (CharSequence)namespace;
      boolean empty;
      if(chars != null && chars.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      if(empty) {
         return false;
      } else {
         Integer current = (Integer)this.counts.get(namespace);
         if(current == null) {
            current = Integer.valueOf(0);
         }

         return current.intValue() != 0;
      }
   }

   @Override
   public void reset(Context context) {
      this.counts.clear();
      this.observers.clear();
      instance = null;
   }


   public ObserverRegistry(ConstructorMarker marker) {
      this();
   }

   public static final class Provider {

      private Provider() {
      }

      /**
       * Checks first without the lock, then checks again under LOCK, so that concurrent first
       * callers create only one instance and all receive it.
       */
      public final ObserverRegistry get() {
         ObserverRegistry registry = ObserverRegistry.getInstance();
         if(registry != null) {
            return registry;
         } else {
            synchronized(ObserverRegistry.getLock()) {
               if(ObserverRegistry.getInstance() == null) {
                  ObserverRegistry.setInstance(new ObserverRegistry((ConstructorMarker)null));
               }

               registry = ObserverRegistry.getInstance();
            }

            return registry;
         }
      }

      public Provider(ConstructorMarker marker) {
         this();
      }
   }
}
