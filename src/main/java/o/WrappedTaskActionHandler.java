package o;

import android.content.Intent;
import android.os.Bundle;

import common.TaskSaveCallbacks;

/**
 * A task action handler put in front of another when the alternate flow is on: it hands each
 * action to the handler it wraps.
 */
public class WrappedTaskActionHandler implements TaskActionHandler {
    private final TaskActionHandler handler;

    public WrappedTaskActionHandler(TaskActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void markComplete(int requestCode, boolean withActivityForm, int eventCode, TaskSaveCallbacks.Listener listener) {
        handler.markComplete(requestCode, withActivityForm, eventCode, listener);
    }

    @Override
    public void reopenTask(Callback callback) {
        handler.reopenTask(callback);
    }

    @Override
    public void cancelTask(Callback callback) {
        handler.cancelTask(callback);
    }

    @Override
    public void deleteTask(Callback callback) {
        handler.deleteTask(callback);
    }

    @Override
    public void editTask(int requestCode, Bundle extras, int workArea, String key, boolean fromSmartView, Callback callback) {
        handler.editTask(requestCode, extras, workArea, key, fromSmartView, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handler.onActivityResult(requestCode, resultCode, data);
    }
}
