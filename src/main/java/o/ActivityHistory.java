/*
 * Three directions, each carrying a string equal to its constant name and read through
 * getDirection.
 */
package o;

public enum ActivityHistory {
    UP("UP"),
    DOWN("DOWN"),
    UP_AND_DOWN("UP_AND_DOWN");
    
    private final String direction;

    private ActivityHistory(String direction) {
        this.direction = direction;
    }

    public final String getDirection() {
        return this.direction;
    }
}
