package o;

import com.brilerel.app.models.MyTask;

public final class TaskCardItem extends TaskCardBase {
	private MyTask task;
	private TaskState taskState;

	public TaskCardItem(String taskCardIdentifier) {
		super(taskCardIdentifier);
	}

	public final MyTask getTask() {
		return this.task;
	}

	public final void setTask(MyTask myTask) {
		this.task = myTask;
	}

	public final void setTaskState(TaskState taskState) {
		this.taskState = taskState;
	}

	/**
	 * Empty hook; overriding allows cleanup when a card is unbound.
	 */
	public void onUnbind() {
	}

	@Override
	public void onBind() {
		// A card without command parameters binds as a no-op.
		if (getCommandParameters() != null) {
			CommandParameters commandParametersImpl = getCommandParameters();
			commandParametersImpl.update();
		}
	}
}
