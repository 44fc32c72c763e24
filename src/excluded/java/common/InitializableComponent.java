/*
 * Base for ServiceComponents that need one-time setup. The constructor registers the component
 * with the host; initialize runs onInitialize once and then notifies the host; checkInitialized
 * guards later use.
 */
package common;

abstract class InitializableComponent extends ServiceComponent {
   private boolean initialized;

   InitializableComponent(ServiceHost serviceHost) {
      super(serviceHost);
      host.registerComponent();
   }

   protected abstract boolean onInitialize();

   protected final void checkInitialized() {
      if (!this.isInitialized()) {
         throw new IllegalStateException("Not initialized");
      }
   }

   final boolean isInitialized() {
      return this.initialized;
   }

   public final void initialize() {
      if (this.initialized) {
         throw new IllegalStateException("Can't initialize twice");
      } else {
         // The flag is set last, so checkInitialized throws while onInitialize runs, and if
         // onInitialize throws, the component stays uninitialized and initialize can be called
         // again.
         this.onInitialize();
         host.onComponentInitialized();
         this.initialized = true;
      }
   }
}
