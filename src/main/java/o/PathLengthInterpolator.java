/*
 * Interpolates along a Path by sampling it into x/y points once in the constructor. Each query
 * binary-searches x and linearly interpolates y. The path's x must not decrease along its length
 * for the search to be valid.
 */
package o;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

class PathLengthInterpolator implements Interpolator {
   private final float[] xValues;
   private final float[] yValues;

   PathLengthInterpolator(Path path) {
      PathMeasure pm = new PathMeasure(path, false);
      float pathLength = pm.getLength();
      // Samples every 0.002 of path length, so a path of length 1 gives 501 points, indices 0 to
      // 500.
      int numPoints = (int)(pathLength / 0.002F) + 1;
      this.xValues = new float[numPoints];
      this.yValues = new float[numPoints];
      int i = 0;
      float[] position = new float[2];

      for(; i < numPoints; ++i) {
         float distance = (float)i * pathLength / (float)(numPoints - 1);
         pm.getPosTan(distance, position, null);
         this.xValues[i] = position[0];
         this.yValues[i] = position[1];
      }

   }

   @Override
   public float getInterpolation(float input) {
      if (input <= 0.0F) {
         return 0.0F;
      } else {
         // Inputs outside 0..1 are clamped to the endpoints without searching.
         return input >= 1.0F ? 1.0F : binarySearch(input);
      }
   }

   private float binarySearch(float input) {
      int startIndex = 0;
      int endIndex = this.xValues.length - 1;
      // Narrows the range until only two adjacent samples bracket the input.
      while (endIndex - startIndex > 1) {
         int midIndex = (startIndex + endIndex) / 2;
         if (input < this.xValues[midIndex]) {
            endIndex = midIndex;
         } else {
            startIndex = midIndex;
         }
      }

      float xRange = this.xValues[endIndex] - this.xValues[startIndex];
      // A zero x span, as on a vertical segment, returns the start y instead of dividing by zero.
      if (xRange == 0.0F) {
         return this.yValues[startIndex];
      } else {
         float tInRange = input - this.xValues[startIndex];
         float fraction = tInRange / xRange;
         float startY = this.yValues[startIndex];
         float endY = this.yValues[endIndex];
         return startY + fraction * (endY - startY);
      }
   }
}
