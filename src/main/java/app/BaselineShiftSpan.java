/*
 * Adds scale times the paint's ascent to the baseline shift, identically when measuring and
 * drawing, so layout and rendering agree.
 */
package app;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Shifts the baseline by a fraction of the font ascent
public class BaselineShiftSpan extends MetricAffectingSpan {
    private double scale;

    public BaselineShiftSpan() {
        this.scale = 0.5;
    }

    public BaselineShiftSpan(double scale) {
        this.scale = scale;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Ascent is negative, so with the default 0.5 and an ascent of -20 the shift grows by -10,
        // raising the text.
        tp.baselineShift += (int) (tp.ascent() * this.scale);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.baselineShift += (int) (tp.ascent() * this.scale);
    }
}
