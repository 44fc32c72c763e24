/*
 * Plain holder for four String-keyed maps, two with Integer values and two with String values,
 * each exposed through a getter and setter. Setters keep the caller's map object and getters
 * return it, so changes on either side show through. A map that was never set reads as null.
 */
package o;

import java.util.Map;

public class TaskTypeMaps {

    private Map<String, Integer> taskTypeAssociationMap;
    private Map<String, String> taskTypeTaskNameMap;
    private Map<String, String> taskTypeTaskIdMap;
    private Map<String, Integer> taskTypeTaskCategoryMap;

    public Map<String, Integer> getTaskTypeAssociationMap() {
        return taskTypeAssociationMap;
    }//End of getTaskTypeAssociationMap method

    public void setTaskTypeAssociationMap(Map<String, Integer> taskTypeAssociationMap) {
        this.taskTypeAssociationMap = taskTypeAssociationMap;
    }//End of setTaskTypeAssociationMap method

    public Map<String, String> getTaskTypeTaskNameMap() {
        return taskTypeTaskNameMap;
    }

    public void setTaskTypeTaskNameMap(Map<String, String> taskTypeTaskNameMap) {
        this.taskTypeTaskNameMap = taskTypeTaskNameMap;
    }

    public Map<String, String> getTaskTypeTaskIdMap() {
        return taskTypeTaskIdMap;
    }

    public void setTaskTypeTaskIdMap(Map<String, String> taskTypeTaskIdMap) {
        this.taskTypeTaskIdMap = taskTypeTaskIdMap;
    }

    public Map<String, Integer> getTaskTypeTaskCategoryMap() {
        return taskTypeTaskCategoryMap;
    }

    public void setTaskTypeTaskCategoryMap(Map<String, Integer> taskTypeTaskCategoryMap) {
        this.taskTypeTaskCategoryMap = taskTypeTaskCategoryMap;
    }
}
