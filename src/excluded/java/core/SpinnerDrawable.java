/*
 * Animates a three-color indicator by driving a fraction from 0 to 1 over 333 ms, repeating
 * without end. On each frame, setFraction turns the fraction into a playtime, recomputes the
 * segment stops, rotates the colors when a repeat has flagged it, and invalidates the drawable.
 * The repeat listener moves colorIndex through the palette and sets pendingShift, which
 * shiftColors then consumes. start builds the animator only once and resets the colors before
 * starting it.
 */
package core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import java.util.Arrays;

public final class SpinnerDrawable extends AnimatorDelegate<ObjectAnimator> {
   /**
    * This property lets ObjectAnimator read and write the fraction through getFraction and
    * setFraction on each frame.
    */
   private static final Property<SpinnerDrawable, Float> FRACTION_PROPERTY = new Property(Float.class, "animationFraction") {
      @Override
      public Object get(Object object) {
         return this.readFraction((SpinnerDrawable)object);
      }

      @Override
      public void set(Object object, Object value) {
         this.writeFraction((SpinnerDrawable)object, (Float)value);
      }

      public Float readFraction(SpinnerDrawable delegate) {
         return delegate.getFraction();
      }

      public void writeFraction(SpinnerDrawable delegate, Float value) {
         delegate.setFraction(value);
      }
   };
   private ObjectAnimator animator;
   /**
    * colorIndex points at the next palette color to bring in, since resetColors has already used
    * color 0.
    */
   private int colorIndex = 1;
   private float fraction;
   private final IndicatorSpec palette;
   private boolean pendingShift;
   private EaseInterpolator interpolator;

   public SpinnerDrawable(LinearSpec spec) {
      super(3);
      this.palette = spec;
      this.interpolator = new EaseInterpolator();
   }

   public void start() {
      this.ensureAnimator();
      this.resetColors();
      this.animator.start();
   }

   private void ensureAnimator() {
      if (this.animator == null) {
         this.animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
         this.animator.setDuration(333L);
         // With a null interpolator, the fraction is not eased by the animator; easing is applied
         // to the stops instead.
         this.animator.setInterpolator(null);
         // A repeat count of -1 is ValueAnimator.INFINITE, so only cancel stops the cycle.
         this.animator.setRepeatCount(-1);
         this.animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationRepeat(Animator animation) {
               super.onAnimationRepeat(animation);
               // Each cycle moves on to the next color of the palette.
               SpinnerDrawable delegate = SpinnerDrawable.this;
               // The index wraps at the palette length; with three colors it runs 1, 2, 0, 1, and
               // so on.
               delegate.colorIndex = (delegate.colorIndex + 1) % SpinnerDrawable.this.palette.indicatorColors.length;
               SpinnerDrawable.this.pendingShift = true;
            }
         });
      }
   }

   public void cancel() {
      ObjectAnimator current = this.animator;
      if (current != null) {
         current.cancel();
      }
   }

   public void refresh() {
      this.resetColors();
   }

   public void cancelAfterCycle() {
   }

   public void registerCallback(AnimatedDrawable.Callback callback) {
   }

   public void unregisterCallback() {
   }

   private void updateStops(int playtime) {
      this.stops[0] = 0.0F;
      // The playtime only reaches 333, but it is measured against a range of 0 to 667.
      float progress = this.fractionInRange(playtime, 0, 667);
      // Stops 1 and 2, and likewise stops 3 and 4, are equal so that neighboring segments share a
      // boundary.
      this.stops[1] = this.stops[2] = this.interpolator.getInterpolation(progress);
      // 0.49925038 equals 333/667, so the second pair of stops runs one animation cycle ahead of
      // the first.
      this.stops[3] = this.stops[4] = this.interpolator.getInterpolation(progress + 0.49925038F);
      this.stops[5] = 1.0F;
   }

   // Pushes the colors down one segment once a repeat has been flagged.
   private void shiftColors() {
      // A flagged shift is held back while stops[3] is at 1.
      if (this.pendingShift && this.stops[3] < 1.0F) {
         this.colors[2] = this.colors[1];
         this.colors[1] = this.colors[0];
         // The new leading color takes the drawable's current alpha.
         this.colors[0] = ColorTools.withAlpha(this.palette.indicatorColors[this.colorIndex], this.drawable.getAlpha());
         this.pendingShift = false;
      }

   }

   /**
    * Every segment gets palette color 0, and because pendingShift is set, the first frame where
    * stops[3] is below 1 shifts color 1 in at the front.
    */
   void resetColors() {
      this.pendingShift = true;
      this.colorIndex = 1;
      Arrays.fill(this.colors, ColorTools.withAlpha(this.palette.indicatorColors[0], this.drawable.getAlpha()));
   }

   private float getFraction() {
      return this.fraction;
   }

   void setFraction(float fraction) {
      this.fraction = fraction;
      // The playtime is truncated to an int; a fraction of 0.5 gives 166.
      this.updateStops((int)((float)333 * fraction));
      this.shiftColors();
      this.drawable.invalidateSelf();
   }
}
