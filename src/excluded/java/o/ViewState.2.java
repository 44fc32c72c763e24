package o;

/**
 * Identifies a tab by category, position and task id. It starts active until setActive(false) is
 * called.
 */
public class ViewState {
    private int tabCategoryId;
    private int tabPosition;
    private int taskId;
    private boolean active = true;

    public ViewState(int tabCategoryId, int tabPosition, int taskId){
        this.tabCategoryId = tabCategoryId;
        this.tabPosition = tabPosition;
        this.taskId = taskId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean isActive) {
        this.active = isActive;
    }

    public int getTabCategoryId() {
        return tabCategoryId;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public int getTaskId(){
        return taskId;
    }
}
