/*
 * A Gson model that reads a created task's "Id" and "TypeId" JSON fields into read-only strings,
 * which are null when the field is absent.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskCreationResult {
    @Expose
    @SerializedName("Id")
    private String createdTaskId;
    @Expose
    @SerializedName("TypeId")
    private String createdTaskTypeId;

    public String getCreatedTaskId() {
        return this.createdTaskId;
    }

    public String getCreatedTaskTypeId() {
        return this.createdTaskTypeId;
    }
}
