package o;

/**
 * One pending recording as its table row holds it: id, times, stage, and its metadata and steps,
 * kept as JSON through the serializer.
 */
public class RecordingStore<M, S> {
    private final Class<M> metaDataType;
    private final Class<S> stepsType;
    private final JsonParser serializer;
    private String id;
    private long createdAt;
    private long updatedAt;
    private String metaDataJson;
    private S steps;
    private String stage;

    public RecordingStore(Class<M> metaDataType, Class<S> stepsType, JsonParser serializer) {
        this.metaDataType = metaDataType;
        this.stepsType = stepsType;
        this.serializer = serializer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public M getMetaData() {
        return serializer.parse(metaDataJson, metaDataType);
    }

    public void setMetaData(M metaData) {
        this.metaDataJson = serializer.toJson(metaData);
    }

    public S getSteps() {
        return steps;
    }

    public void setSteps(S steps) {
        this.steps = steps;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    String getMetaDataJson() {
        return metaDataJson;
    }

    void setMetaDataJson(String metaDataJson) {
        this.metaDataJson = metaDataJson;
    }

    String getStepsJson() {
        return serializer.toJson(steps);
    }

    void setStepsJson(String stepsJson) {
        this.steps = serializer.parse(stepsJson, stepsType);
    }
}
