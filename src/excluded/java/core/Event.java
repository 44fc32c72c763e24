/*
 * Immutable value holding an optional integer code, a required payload and a required priority,
 * comparable with any AbstractEvent through its three getters.
 */
package core;

final class Event<T> extends AbstractEvent<T> {
   private final Integer code;
   private final T payload;
   private final EventPriority priority;

   /**
    * The code may be null, but a null payload or priority throws NullPointerException, with the
    * payload checked first; equals and hashCode below rely on these two fields being non-null.
    */
   Event(Integer code, T payload, EventPriority priority) {
      this.code = code;
      if (payload != null) {
         this.payload = payload;
         if (priority != null) {
            this.priority = priority;
         } else {
            throw new NullPointerException("Null priority");
         }
      } else {
         throw new NullPointerException("Null payload");
      }
   }

   @Override
   public Integer getCode() {
      return this.code;
   }

   @Override
   public T getPayload() {
      return this.payload;
   }

   @Override
   public EventPriority getPriority() {
      return this.priority;
   }

   public String toString() {
      return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof AbstractEvent) {
         AbstractEvent that = (AbstractEvent)other;
         Integer code = this.code;
         // Two null codes count as equal, and a null code never equals a non-null one.
         if (code == null) {
            if (that.getCode() != null) {
               return false;
            }
         } else if (!code.equals(that.getCode())) {
            return false;
         }

         return this.payload.equals(that.getPayload()) && this.priority.equals(that.getPriority());
      } else {
         return false;
      }
   }

   public int hashCode() {
      Integer code = this.code;
      int codeHash;
      if (code == null) {
         codeHash = 0;
      } else {
         codeHash = code.hashCode();
      }

      // The code hash (0 when null) is XORed with 1000003 and multiplied by it, then each further
      // field's hash is XORed in before the next multiply; the int arithmetic may wrap.
      return ((codeHash ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
   }
}
