/*
 * Maps input t to 1 − e^(−t/decay)·cos(frequency·t). The curve starts at 0 when t is 0 and then
 * swings around 1 with shrinking amplitude.
 */
package o;

import android.view.animation.Interpolator;

public final class DampedOscillationInterpolator implements Interpolator {
  private double decay;
  private double frequency;

  public DampedOscillationInterpolator(double decay, double frequency) {
      this.decay = decay;
      this.frequency = frequency;
  }

  @Override
  public float getInterpolation(float input) {
      return (float) (-1.0 * Math.pow(Math.E, -input/ decay) * Math.cos(frequency * input) + 1);

  }
}
