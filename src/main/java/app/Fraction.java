/*
 * Holds a numerator and denominator exactly as given, without reducing them.
 */
package app;

final class Fraction {
    private final long numerator;
    private final long denominator;

    Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    Fraction(double d) {
        // Scales by 10000 and truncates toward zero, so 0.33339 becomes 3333/10000.
        this((long) (d * 10000.0d), 10000);
    }

    long getNumerator() {
        return this.numerator;
    }

    long getDenominator() {
        return this.denominator;
    }

    public String toString() {
        return this.numerator + "/" + this.denominator;
    }
}
