package o;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * A view whose circular reveal, described by a centre and a radius, can be animated through the
 * Property objects below.
 */
public interface RevealableView extends RevealHelper.RevealBase {

    /**
     * Mutable centre and radius of a circular reveal. A radius of Float.MAX_VALUE marks the value
     * as invalid.
     */
    class RevealInfo {

        public float centerX;

        public float centerY;

        public float radius;

        /**
         * Left with zeroed fields; only the evaluator uses it, as reusable storage.
         */
        private RevealInfo() {

        }

        /**
         * Constructor with specified values
         *
         * @param centerX Center X coordinate
         * @param centerY Center Y coordinate
         * @param radius  Radius
         */
        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }

        /**
         * Copy constructor
         *
         * @param revealInfo new reveal info to copy
         */
        public RevealInfo(RevealInfo revealInfo) {
            this(revealInfo.centerX, revealInfo.centerY, revealInfo.radius);
        }

        /**
         * Set the reveal info to the specified values
         *
         * @param centerX Center X coordinate
         * @param centerY Center Y coordinate
         * @param radius  Radius
         */
        public void set(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }

        /**
         * Set the reveal info to the specified values
         *
         * @param revealInfo new reveal info to copy
         */
        public void set(RevealInfo revealInfo) {
            this.set(revealInfo.centerX, revealInfo.centerY, revealInfo.radius);
        }

        /**
         * Check if reveal info is invalid
         *
         * @return true if the radius is Float.MAX_VALUE
         */
        public boolean isInvalid() {
            return this.radius == Float.MAX_VALUE;
        }
    }

    void buildCircularReveal();

    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);

    int getCircularRevealScrimColor();

    void setCircularRevealScrimColor(int color);

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void releaseCircularReveal();

    /**
     * Evaluator that blends two RevealInfo values field by field for an animator.
     */
    class RevealInfoEvaluator implements TypeEvaluator {

        /**
         * One shared result object, so every call overwrites the value returned by the previous
         * call. Callers must copy it if they keep it. The shared EVALUATOR also makes this storage
         * common to all animations using it.
         */
        private final RevealInfo result = new RevealInfo();

        public static final TypeEvaluator<RevealInfo> EVALUATOR = new RevealInfoEvaluator();

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            return interpolate(fraction, (RevealInfo) startValue, (RevealInfo) endValue);
        }

        /**
         * Linearly interpolate the RevealInfo at the specified fraction between the
         * start and end values.
         *
         * @param fraction   The request to compute the interpolated values at
         * @param revealInfo The starting value interpolate from
         * @param endInfo    The ending value to interpolate to
         * @return RevealInfo that was modified and returned with interpolated values
         */
        public RevealInfo interpolate(float fraction, RevealInfo revealInfo, RevealInfo endInfo) {
            // For example, at fraction 0.5 a radius going from 0 to 100 gives 50. An invalid
            // MAX_VALUE radius would blend into huge values, so endpoints are expected to be
            // valid.
            result.set(MathHelper.lerp(revealInfo.centerX, endInfo.centerX, fraction),
                    MathHelper.lerp(revealInfo.centerY, endInfo.centerY, fraction),
                    MathHelper.lerp(revealInfo.radius, endInfo.radius, fraction));
            return result;
        }
    }

    /**
     * Lets ObjectAnimator drive the reveal through getRevealInfo and setRevealInfo.
     */
    class RevealInfoProperty extends Property<RevealableView, RevealInfo> {

        public static final Property<RevealableView, RevealInfo> REVEAL_INFO = new RevealInfoProperty("circularReveal");

        /**
         * @param name The name of the property.
         */
        private RevealInfoProperty(String name) {
            super(RevealInfo.class, name);
        }

        @Override
        public RevealInfo get(RevealableView object) {
            return object.getRevealInfo();
        }

        @Override
        public void set(RevealableView object, RevealInfo value) {
            object.setRevealInfo(value);
        }
    }

    /**
     * Lets ObjectAnimator drive the scrim color. A null value fails when it is unboxed to int.
     */
    class ScrimColorProperty extends Property<RevealableView, Integer> {

        public static final Property<RevealableView, Integer> SCRIM_COLOR = new ScrimColorProperty("circularRevealScrimColor");

        private ScrimColorProperty(String name) {
            super(Integer.class, name);
        }

        @Override
        public Integer get(RevealableView object) {
            return object.getCircularRevealScrimColor();
        }

        @Override
        public void set(RevealableView object, Integer value) {
            object.setCircularRevealScrimColor(value);
        }
    }

}
