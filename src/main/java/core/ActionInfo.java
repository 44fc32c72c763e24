/*
 * Holds the data for a process action as read from JSON by Gson. Each field is bound to a
 * capitalised key, such as "ExecutionId". Getters expose the designer, execution and action ids
 * and the related data.
 */
package core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionInfo {
    @Expose
    @SerializedName(value = "ProcessDesignerId")
    private String processDesignerId;

    @Expose
    @SerializedName(value = "RelatedData")
    private String relatedData;

    @Expose
    @SerializedName(value = "ExecutionId")
    private String executionId;

    @Expose
    @SerializedName(value = "ActionId")
    private String actionId;

    @Expose
    @SerializedName(value = "ActionType")
    private String actionType;

    @Expose
    @SerializedName(value = "ResponseMessage")
    private String responseMessage;

    public String getExecutionId() {
        return executionId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getRelatedData() {
        return relatedData;
    }

    public String getProcessDesignerId() { return processDesignerId; }

}
