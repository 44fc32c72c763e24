/*
 * Pairs each trigger kind with a fixed integer code, returned by getTriggerType.
 */
package o;

public enum TriggerType {
    AT_SPECIFIC_WORK_AREA(1), TASK_COMPLETE(2);

    private int triggerType;

    TriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public int getTriggerType(){
        return triggerType;
    }
}
