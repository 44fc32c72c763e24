/*
 * Wraps a Double as a script value with JavaScript-like truthiness, equality, copying and string
 * conversion that follows JavaScript number formatting. Only toString can be invoked on it, and it
 * yields a function object built from that string.
 */
package o;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class DoubleValue implements ScriptValue
{
    private final Double value;
    
    /**
     * A null argument is stored as NaN, so value is never null and the other methods can unbox it
     * freely.
     */
    public DoubleValue(final Double d) {
        if (d == null) {
            this.value = Double.NaN;
            return;
        }
        this.value = d;
    }
    
    @Override
    public final Iterator<ScriptValue> iterator() {
        return null;
    }
    
    @Override
    public final ScriptValue invoke(final String name, final ScriptObject scriptObject, final List list) {
        // Any name but toString throws; for example, invoking "foo" on 5 gives "5.foo is not a
        // function.".
        if (!"toString".equals(name)) {
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", this.toJsString(), name));
        }
        return new ToStringFunction(this.toJsString());
    }
    
    @Override
    public final String toJsString() {
        if (Double.isNaN(this.value)) {
            return "NaN";
        }
        if (Double.isInfinite(this.value)) {
            if (this.value > 0.0) {
                return "Infinity";
            }
            return "-Infinity";
        }
        else {
            // Trace for 1234.5: stripTrailingZeros keeps scale 1, so n is precision 5, and four
            // fraction digits give "1.2345E3". Exponent 3 is in the plain range, so toPlainString
            // returns "1234.5". For 1e25 the formatted exponent is 25, giving "1e+25".
            final BigDecimal decimal = BigDecimal.valueOf(this.value).stripTrailingZeros();
            final DecimalFormat decimalFormat = new DecimalFormat("0E0");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            int n;
            if (decimal.scale() > 0) {
                n = decimal.precision();
            }
            else {
                n = decimal.scale();
            }
            decimalFormat.setMinimumFractionDigits(n - 1);
            final String formatted = decimalFormat.format(decimal);
            final int index = formatted.indexOf("E");
            String plainString = formatted;
            if (index > 0) {
                final int exponent = Integer.parseInt(formatted.substring(index + 1));
                // plain notation for exponents between -7 and 21, exponent notation otherwise
                if ((exponent < 0 && exponent > -7) || (exponent >= 0 && exponent < 21)) {
                    plainString = decimal.toPlainString();
                }
                else {
                    plainString = formatted.replace("E-", "e-").replace("E", "e+");
                }
            }
            return plainString;
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Uses Double.equals, so NaN equals NaN and 0.0 differs from -0.0, unlike ==. hashCode
        // agrees with this.
        return o == this || (o instanceof DoubleValue && this.value.equals(((DoubleValue)o).value));
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final Boolean toBoolean() {
        // NaN and both zeros are false; everything else, infinities included, is true.
        return !Double.isNaN(this.value) && this.value != 0.0;
    }
    
    @Override
    public final ScriptValue copy() {
        return new DoubleValue(this.value);
    }
    
    @Override
    public final String toString() {
        return this.toJsString();
    }
    
    @Override
    public final Double toDouble() {
        return this.value;
    }
}
