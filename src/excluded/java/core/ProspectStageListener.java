/*
 * Contract for moving prospects between stages and loading, saving, removing or refreshing stage
 * data, with results delivered asynchronously through the nested callbacks. handleResult takes an
 * activity result's request code, result code and Intent.
 */
package core;

import android.content.Intent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;

public interface ProspectStageListener {
    void changeStage(int prospectId, Prospect prospect, int stage, String activityNote, boolean notify, TaskCallback callback);
    void changeStageForId(int prospectId, String savedStage, int defaultStage, TaskCallback callback);
    void moveProspect(final ObjectUtils dragEvent, final Prospect prospect, final TaskCallback callback);
    void updateStage(int prospectId, Prospect prospect, int stage, String note, TaskCallback callback);
    void updateStageWithFlag(int prospectId, Prospect prospect, int stage, String note, boolean flag, TaskCallback callback);
    void loadStages(int currentStageId, TaskCallback callback);
    void loadStagesFor(Prospect prospect, TaskCallback callback);
    void assignProspect(final ObjectUtils dragEvent, final Prospect prospect, final TaskCallback callback);
    void refresh(TaskCallback callback);
    void handleResult(int requestCode, int resultCode, Intent data);
    void saveStage(int prospectId, Prospect prospect, int stage, String note, TaskCallback callback);
    void removeStage(int stageCount, boolean removeLast, int currentStage, TaskCallbackWithFlag callback);
    void cancel(TaskCallback callback);
    void fetch(TaskCallback callback);
    /**
     * Every operation except handleResult and removeStage reports back through this callback with
     * an LSError and a MyTask.
     */
    interface TaskCallback {
        void onResult(LSError error, MyTask result);
    }
    /**
     * Used only by removeStage, adding a boolean beside the error and result.
     */
    interface TaskCallbackWithFlag {
        void onResult(LSError error, MyTask result, boolean flag);
    }
}
