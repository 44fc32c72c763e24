/*
 * Reporting periods, each carrying an int range code from 0 to 3 in declaration order.
 */
package app;

public enum Period
{
    DAY(0), 
    THIS_WEEK(1), 
    THIS_MONTH(2), 
    CUSTOM(3);
    
    private final int range;
    
    private Period(final int range) {
        this.range = range;
    }
    
    public final int getRange() {
        return this.range;
    }
}
