/*
 * Holds a region's left, top and right edges as floats together with an aspect ratio. No bottom
 * edge is stored, and the values come only from the package-private constructor, with getters and
 * no setters.
 */
package core;

import android.util.Rational;

public class AspectRegion {

    private float left;
    private float top;
    private float right;
    private Rational aspectRatio;

    AspectRegion(float left, float top, float right, Rational rational) {
        this.left = left;
        this.top = top;
        this.right = right;
        aspectRatio = rational;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public Rational getAspectRatio() {
        return aspectRatio;
    }
}
