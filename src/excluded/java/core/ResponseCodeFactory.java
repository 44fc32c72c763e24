/*
 * Builds the ValueRule for stored settings: when force is set it is a DisplayTextValueRule built
 * from the display text, otherwise a PathValueRule built from the path, both with the same
 * actions, value and path type.
 */
package core;

import java.util.List;

public class ResponseCodeFactory {
    private List<FormField> actions;
    private String displayText;
    private boolean force;
    private String path;
    private int pathType;
    private String value;

    public ResponseCodeFactory(List<FormField> actions, String path, String value, int pathType, boolean force, String displayText) {
        this.actions = actions;
        this.path = path;
        this.value = value;
        this.pathType = pathType;
        this.force = force;
        this.displayText = displayText;
    }

    public ValueRule create() {
        // path is ignored when force is true, and displayText is ignored when it is false.
        if (this.force) {
            return new DisplayTextValueRule(this.actions, this.displayText, this.value, this.pathType);
        }
        return new PathValueRule(this.actions, this.path, this.value, this.pathType);
    }
}
