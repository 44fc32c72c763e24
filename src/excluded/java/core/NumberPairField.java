/*
 * Form field that keeps a string value alongside two independent doubles and reports field type
 * 17.
 */
package core;

import android.content.Context;

public final class NumberPairField extends FormField {
    private String value;
    private double secondValue;
    private double firstValue;

    public NumberPairField(Context context, String label) {
        super(context, label);
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    public final double getFirstValue() {
        return this.firstValue;
    }

    /**
     * Set separately from the string value; the two never sync on their own.
     */
    public final void setFirstValue(double firstValue) {
        this.firstValue = firstValue;
    }

    public final double getSecondValue() {
        return this.secondValue;
    }

    public final void setSecondValue(double secondValue) {
        this.secondValue = secondValue;
    }

    @Override
    public int getFieldType() {
        return 17;
    }
}
