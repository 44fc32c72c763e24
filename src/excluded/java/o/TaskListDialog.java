/*
 * Shows task actions as a list in a cancelable dialog styled with AppBottomSheetDialogTheme, with
 * a close button. Each call to show builds a new dialog and binding, fills the RecyclerView with a
 * TaskAdapter over the list, and wires the close button to dismiss. setCallback must be called
 * before show, because the adapter gets whatever callback is set at show time.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.List;

public final class TaskListDialog {
    private final Context context;
    private final List<TaskAction> taskActions;
    private StringCallback<String> callback;
    private ActionDialog dialog;
    private TaskDialogBinding binding;

    public TaskListDialog(Context context, List<TaskAction> taskActionList) {
        Intrinsics.checkNotNullParameter((Object) taskActionList, "taskActionList");
        this.context = context;
        this.taskActions = taskActionList;
    }

    public final void show() {
        dialog = new ActionDialog(context, R.style.AppBottomSheetDialogTheme);
        // Inflating with no parent means the root gets no layout params from a container. The
        // dialog takes the root through setContentView.
        binding = (TaskDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.task_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        // Order matters here: the binding must exist before the list and the close button are set
        // up, because both read from it.
        setupRecyclerView();
        setupCloseButton();
        dialog.show();
    }

    private void setupCloseButton() {
        if (binding != null) {
            ImageView closeButton = (binding.closeButton);
            if (closeButton != null) {
                closeButton.setOnClickListener(view -> onCloseClicked(this, view));
            }
        }
    }

    private static void onCloseClicked(TaskListDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * Does nothing before show, or when the dialog is already hidden. Any exception thrown while
     * dismissing is swallowed.
     */
    public final void dismiss() {
        try {
            if (dialog == null) {
                return;
            }
            ActionDialog actionDialog = dialog;
            Intrinsics.checkNotNull(actionDialog);
            if (actionDialog.isShowing()) {
                ActionDialog actionDialog2 = dialog;
                Intrinsics.checkNotNull(actionDialog2);
                actionDialog2.dismiss();
                return;
            }
        } catch (Exception ignored) {
        }
    }

    public final void setCallback(StringCallback<String> callback) {
        // A null callback is rejected, and the error message names onItemClickListener.
        Intrinsics.checkNotNullParameter((Object) callback, "onItemClickListener");
        this.callback = callback;
    }

    private void setupRecyclerView() {
        // The adapter captures the callback at this point, so a later setCallback does not reach
        // the rows of this dialog.
        final TaskAdapter adapter = new TaskAdapter(this.context, this.taskActions, this.callback);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.context);
        RecyclerView recyclerView;
        if (binding != null) {
            recyclerView = (binding.recyclerView);
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        RecyclerView recyclerView2;
        if (binding != null) {
            recyclerView2 = binding.recyclerView;
        } else {
            recyclerView2 = null;
        }
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(adapter);
        }

    }


}
