/*
 * Concrete final ServiceComponent that only passes its ServiceHost to the superclass constructor.
 */
package common;

public final class BasicComponent extends ServiceComponent {
   BasicComponent(ServiceHost serviceHost) {
      super(serviceHost);
   }
}
