package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Animation driven by a {@link SpringForce}.
 */
public final class SpringAnimation extends DynamicAnimation<SpringAnimation> {

  /**
   * Stays null until setSpring or animateToFinalPosition supplies a force; start throws while it
   * is null.
   */
  private SpringForce mSpring = null;

  // Final position to apply while the animation is running; Float.MAX_VALUE when none is pending.
  private float mPendingPosition = Float.MAX_VALUE;

  // When set, the next frame jumps straight to the final position.
  private boolean mEndRequested = false;

  /**
   * Creates a spring animation that affects the given property of the given object.
   *
   * @param floatValueHolder the object whose property is animated.
   * @param <K> the type of object whose property is animated.
   */
  public <K> SpringAnimation(K floatValueHolder, FloatPropertyCompat<K> property) {
    super(floatValueHolder, property);
  }

  /**
   * Sets the {@link SpringForce} for the spring animation.
   * @param force the spring force
   * @return The spring animation whose spring force is set
   */
  @NonNull
  public SpringAnimation setSpring(@Nullable SpringForce force) {
    mSpring = force;
    return this;
  }

  /**
   * Checks the spring force, passes the value threshold on to it and starts the animation.
   */
  @Override
  public void start() {
    // Must run before the threshold is passed on, since that call dereferences mSpring.
    checkValidSpringForce();

    mSpring.setValueThreshold((double) getValueThreshold());
    super.start();
  }

  /**
   * Moves the final position of the spring. While the animation is running, the new position is
   * applied on the next frame; otherwise it is set on the spring (created if missing) and the
   * animation is started.
   */
  public void animateToFinalPosition(float finalPosition) {
    // While running, the target is only recorded so the next frame can apply it; mSpring is not
    // touched here.
    if (isRunning()) {
      mPendingPosition = finalPosition;
    } else {
      if (mSpring == null) {
        mSpring = new SpringForce(finalPosition);
      }
      mSpring.setFinalPosition(finalPosition);
      start();
    }
  }

  /**
   * Rejects a missing spring or a final position outside [mMinValue, mMaxValue], so a finished
   * animation never rests outside that range.
   */
  private void checkValidSpringForce() {
    if (mSpring == null) {
      throw new UnsupportedOperationException("Incomplete SpringAnimation: Either final"
          + " position or a spring force needs to be set.");
    }

    double endPosition = mSpring.getFinalPosition();
    if (endPosition > mMaxValue) {
      throw new UnsupportedOperationException("Final position of the spring cannot be greater than"
          + " the max value.");
    } else if (endPosition < mMinValue) {
      throw new UnsupportedOperationException("Final position of the spring cannot be less than the"
          + " min value.");
    }
  }

  @Override
  boolean doAnimationFrame(long frameTime) {
    // An end request takes priority over stepping the spring and always finishes the animation on
    // this frame.
    if (mEndRequested) {
      // Apply any pending final position and jump straight to it.
      if (mPendingPosition != Float.MAX_VALUE) {
        mSpring.setFinalPosition(mPendingPosition);
        mPendingPosition = Float.MAX_VALUE;
      }

      mValue = (float) mSpring.getFinalPosition();

      mVelocity = 0;
      mEndRequested = false;
      return true;
    }

    // A pending final position is applied halfway through the frame.
    if (mPendingPosition != Float.MAX_VALUE) {
      mSpring.getFinalPosition();
      // Integer division, so an odd frameTime loses 1 ms: 17 becomes two steps of 8.
      long timeElapsed = frameTime / 2;
      MassState massState = mSpring.updateValues((double) mValue, (double) mVelocity, timeElapsed);
      mSpring.setFinalPosition(mPendingPosition);
      mPendingPosition = Float.MAX_VALUE;

      massState = mSpring.updateValues(massState.value, massState.velocity, timeElapsed);

      mValue = massState.value;
      mVelocity = massState.velocity;
    } else {
      MassState massState = mSpring.updateValues(mValue, mVelocity, frameTime);

      mValue = massState.value;
      mVelocity = massState.velocity;
    }

    // Clamping runs before the equilibrium check so that the check sees the value that will
    // actually be shown.
    mValue = Math.max(mValue, mMinValue);
    mValue = Math.min(mValue, mMaxValue);

    if (isAtEquilibrium(mValue, mVelocity)) {
      // Snaps to the exact final position so rounding does not leave the value slightly off
      // target.
      mValue = (float) mSpring.getFinalPosition();
      mVelocity = 0f;
      return true;
    }
    return false;
  }

  @Override
  boolean isAtEquilibrium(float value, float velocity) {
    return mSpring.isAtEquilibrium(value, velocity);
  }
}
