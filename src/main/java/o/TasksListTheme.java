/*
 * Callback interface for showing a loading state and a Progress value.
 */
package o;

import com.brilerel.app.models.metaSync.Progress;

public interface TasksListTheme {
    void setLoading(boolean loading);

    void showProgress(Progress progress);
}
