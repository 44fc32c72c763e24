/*
 * Tracks one named step with two independent flags, completed and open; both can change after
 * construction, while the name stays fixed.
 */
package o;

public class StepState {
    private boolean isStepCompleted;
    private boolean isStepOpen;
    private String stepName;

    public StepState(String stepName, boolean isStepCompleted, boolean isStepOpen) {
        this.stepName = stepName;
        this.isStepCompleted = isStepCompleted;
        this.isStepOpen = isStepOpen;
    }

    /**
     * Nothing ties the two flags together, so a step can be completed and still open.
     */
    public boolean isCompleted() {
        return isStepCompleted;
    }

    public void setCompleted(boolean stepCompleted) {
        isStepCompleted = stepCompleted;
    }

    public boolean isOpen() {
        return isStepOpen;
    }

    public void setOpen(boolean stepOpen) {
        isStepOpen = stepOpen;
    }

    public String getName() {
        return stepName;
    }
}
