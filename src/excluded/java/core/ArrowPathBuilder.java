/*
 * Draws an edge as a right-angled chevron whose apex sits above the edge line at the given center,
 * with two equal legs reaching down and outward.
 */
package core;

public final class ArrowPathBuilder extends EdgeShape {
   private final float radius;

   public ArrowPathBuilder(float radius) {
      this.radius = radius - 0.001F;
   }

   boolean needsIntersection() {
      return true;
   }

   public void buildEdge(float length, float center, float interpolation, PathBuilder path) {
      // offset is r·√2/2, and height = √(r² − offset²) works out to that same value, so each leg
      // runs at 45 degrees; for radius 10 both are about 7.071.
      float offset = (float)(this.radius * Math.sqrt(2.0) / 2.0);
      float height = (float)Math.sqrt(Math.pow((double)this.radius, 2.0) - Math.pow((double)offset, 2.0));
      // The apex y is −(r√2 − r); for radius 10 that is about −4.142, and each leg ends near y =
      // 2.929.
      path.moveTo(center - offset, (float)(-(this.radius * Math.sqrt(2.0) - (double)this.radius)) + height);
      path.lineTo(center, (float)(-(this.radius * Math.sqrt(2.0) - (double)this.radius)));
      path.lineTo(center + offset, (float)(-(this.radius * Math.sqrt(2.0) - (double)this.radius)) + height);
   }
}
