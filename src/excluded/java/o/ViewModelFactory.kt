/*
 * Supplies view models to ViewModelProvider: a request for TaskListViewModel gets one instance
 * built from the constructor arguments and cached, while any other class is handed to the default
 * AndroidViewModelFactory.
 */
package o

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilerel.app.models.MyTask

internal class ViewModelFactory constructor(
    private val application: Application,
    private val taskHelper: TaskRepository<MyTask, TaskSortType>,
    private var taskListAdapterFactory: TaskListAdapterFactory,
    private var taskListMetaData: TaskListMetaData,
    private var taskSource: TaskListSource<TaskListState, ArrayList<TaskRow>>?,
    private var taskEvents: TaskEvents?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == TaskListViewModel::class.java) {
            // Built only on the first request; later requests for this class get the cached
            // instance, even from a new owner using this factory.
            if (viewModel == null)
                viewModel = TaskListViewModel(
                    application,
                    taskHelper,
                    taskListAdapterFactory,
                    taskListMetaData,
                    taskSource, taskEvents
                )
            return viewModel as T
        }
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(modelClass)
    }

    private var viewModel: TaskListViewModel? = null
}
