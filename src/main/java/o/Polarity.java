/*
 * Three-way sign classification; the declared order fixes ordinals POSITIVE 0, NEUTRAL 1, NEGATIVE
 * 2.
 */
package o;

public enum Polarity
{
    POSITIVE, NEUTRAL, NEGATIVE;
    
}
