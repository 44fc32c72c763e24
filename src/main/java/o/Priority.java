/*
 * Three priority levels, each with a scaling multiplier: LOW halves a value and HIGH adds half of
 * it.
 */
package o;

public enum Priority {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);
    
    private final float multiplier;

    private Priority(float multiplier) {
        this.multiplier = multiplier;
    }

    public float getMultiplier() {
        return this.multiplier;
    }
}
