package core;

/**
 * Holds the keys of one process action; each field is filled through the config key named on it,
 * and only four of the six have getters.
 */
public class ActionInfo {
    @Serialized
    @ConfigKey(value = "ProcessDesignerId")
    private String processDesignerId;

    @Serialized
    @ConfigKey(value = "RelatedData")
    private String relatedData;

    @Serialized
    @ConfigKey(value = "ExecutionId")
    private String executionId;

    @Serialized
    @ConfigKey(value = "ActionId")
    private String actionId;

    @Serialized
    @ConfigKey(value = "ActionType")
    private String actionType;

    @Serialized
    @ConfigKey(value = "ResponseMessage")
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

    /**
     * May be null when no "ProcessDesignerId" entry was present.
     */
    public String getProcessDesignerId() { return processDesignerId; }

}
