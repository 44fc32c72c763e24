/*
 * Builds a distance matrix for a capped set of the user's tasks bracketed by a start and an end
 * point, and returns it with the remaining tasks and the time window. fetch checks for a Google
 * key and gathers appointment tasks, then to-do tasks, through collectTasks. It turns them into
 * coordinates with the start point prepended and the end point appended, encodes them as one
 * request string and asks DistanceMatrixFetcher for the matrix. removeZeroResults strips every
 * point that yielded no route and records its index, and removeTasksAt drops the matching tasks so
 * tasks and matrix stay aligned. Each failure becomes a Result with null data and an LSError.
 */
package o

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.brilerel.app.models.LSError
import com.brilerel.app.models.MyTask

class TaskLocationFetcher(
    private val context: Context,
    private val appointmentTaskFetcher: TaskListLoader,
    private val todoFetcher: TaskListLoader,
    private val startLatLng: LatLng?,
    private val endLatLng: LatLng?,
    private val startTime: Long,
    private val endTime: Long
) : DataFetcher<TaskDistanceResult> {


    override fun fetch(): Result<TaskDistanceResult> {
        // TextUtils.isEmpty is true for null as well as empty, so the googleKey!! below cannot
        // fail.
        val googleKey = GoogleKeyStore.getGoogleKey(context)
        if (TextUtils.isEmpty(googleKey))
            return Result(null, LSError(0, "Google Key not present"))

        val taskList = collectTasks()
        // With no tasks there is nothing to route, so the matrix request is skipped.
        if (taskList.isEmpty()) {
            return Result(null, LSError(5, "No Task"))
        }

        // Matrix positions after the next step: 0 is the start point, 1..n are the tasks in list
        // order and n+1 is the end point; removeTasksAt and isStartOrEndInvalid depend on this
        // layout.
        var latLngList = toLatLngList(taskList)

        latLngList = addStartAndEnd(latLngList, startLatLng, endLatLng)

        val coordinates = toCoordinatesParam(latLngList)

        // The same coordinate string fills both string arguments, and removeZeroResults treats row
        // i and column i as the same point, so the matrix is expected to be square in this order.
        val matrixResult =
            DistanceMatrixFetcher(context, coordinates, coordinates, googleKey!!).fetchMatrix()

        // Continues only when there is data and no error; a status of OVER_QUERY_LIMIT or
        // UNKNOWN_ERROR, in any letter case, also falls through to the error at the end.
        if (matrixResult.data != null && matrixResult.error == null) {
            if (!matrixResult.data?.status.equals("OVER_QUERY_LIMIT", true) &&
                !matrixResult.data?.status.equals("UNKNOWN_ERROR", true)
            ) {
                if (matrixResult.data != null) {
                    // Filled in place by removeZeroResults with the sorted matrix positions of
                    // points that gave no route.
                    val zeroResultTaskIndex = ArrayList<Int>()

                    val modifiedResponse = removeZeroResults(
                        matrixResult.data!!,
                        zeroResultTaskIndex
                    )

                    // Uses the row count of the unmodified response, so the last index still names
                    // the end point even after rows were dropped.
                    val isInvalidLatLng =
                        isStartOrEndInvalid(zeroResultTaskIndex, matrixResult.data?.rows?.size)

                    if (isInvalidLatLng)
                        return Result(
                            null,
                            LSError(3, "Some or ALl latLng not valid ")
                        )

                    // removeTasksAt edits taskList in place and returns it, so both branches below
                    // store the same list object.
                    val trimmedTaskList = if (zeroResultTaskIndex.isNotEmpty()) {
                        removeTasksAt(zeroResultTaskIndex, taskList)
                    } else null

                    val distanceResult = TaskDistanceResult()

                    distanceResult.distanceMatrix = modifiedResponse
                    if (trimmedTaskList != null) {
                        distanceResult.tasks = trimmedTaskList
                    } else {
                        distanceResult.tasks = taskList
                    }

                    distanceResult.startTime = startTime
                    distanceResult.endTime = endTime

                    return Result(distanceResult, null)
                } else {
                    val distanceResult = TaskDistanceResult()
                    distanceResult.distanceMatrix = matrixResult.data
                    distanceResult.tasks = taskList
                    distanceResult.startTime = startTime
                    distanceResult.endTime = endTime
                    return Result(distanceResult, null)
                }
            }

        }

        // The message prefers the fetcher's error text, then the response status such as
        // OVER_QUERY_LIMIT, then an empty string.
        return Result(null, LSError(1, matrixResult.error?.errorMessage ?: matrixResult.data?.status ?: ""))
    }

    // True when the start point (first index) or the end point (last index) gave no results
    private fun isStartOrEndInvalid(
        zeroResultTaskIndex: ArrayList<Int>,
        size: Int?
    ): Boolean {
        // A null size means there are no rows to inspect, which counts as valid.
        size?.let { dataSize ->
            if (zeroResultTaskIndex.isEmpty())
                return false

            return zeroResultTaskIndex.contains(0) || zeroResultTaskIndex.contains(dataSize - 1)
        } ?: return false
    }

    /**
     * Mutates and returns the same list. Both points must be non-null; otherwise the !! throws a
     * NullPointerException that fetch does not catch.
     */
    private fun addStartAndEnd(
        latLngList: ArrayList<LatLng>,
        startLatLng: LatLng?,
        endLatLng: LatLng?
    ): ArrayList<LatLng> {
        latLngList.add(0, startLatLng!!)
        latLngList.add(endLatLng!!)
        return latLngList
    }

    /**
     * Appointments come first. The size check runs before each add, so appointments are added
     * until the list holds nine. To-do tasks are loaded only when fewer than eight were taken, and
     * each is added only while the list holds at most seven, which tops it up to eight.
     * return@forEach skips only the current item, so both loops still visit every task.
     */
    private fun collectTasks(): ArrayList<MyTask> {
        val list = arrayListOf<MyTask>()

        fetchAppointmentTasks().data?.let {
            it.forEach {
                if (list.size > 8) {
                    return@forEach
                }
                list.add(it)
            }
        }

        if (list.size < 8) {
            fetchTodoTasks().data?.let {
                it.forEach {
                    if (list.size > 7)
                        return@forEach
                    list.add(it)
                }

            }
        }

        return list
    }

    private fun fetchAppointmentTasks(): Result<List<MyTask>> {
        return toTaskResult(appointmentTaskFetcher.loadTasks())
    }

    private fun fetchTodoTasks(): Result<List<MyTask>> {
        return toTaskResult(todoFetcher.loadTasks())
    }

    /**
     * A loader error is replaced by a default LSError with no data, and collectTasks then adds
     * nothing from that loader; otherwise the data passes through unchanged.
     */
    private fun toTaskResult(_taskList: Result<List<MyTask>>): Result<List<MyTask>> {
        try {
            return if (_taskList.error != null)
                Result(null, LSError())
            else {
                Result(_taskList.data, null)
            }
        } catch (e: Exception) {
            return Result(null, LSError(4, e.message.toString()))
        }
    }

    /**
     * Joins points as lat%2Clng separated by %7C, the percent-encoded comma and pipe. For example,
     * (1.0, 2.0) and (3.0, 4.0) give 1.0%2C2.0%7C3.0%2C4.0, and an empty list gives an empty
     * string.
     */
    private fun toCoordinatesParam(latLngList: ArrayList<LatLng>): String {
        var coordinates = ""

        latLngList.forEach {
            coordinates = if (TextUtils.isEmpty(coordinates))
                "$coordinates${it.latitude}%2C${it.longitude}"
            else
                "$coordinates%7C${it.latitude}%2C${it.longitude}"
        }
        return coordinates
    }

    /**
     * A null list gives an empty result; order is kept, so index i maps to task i.
     */
    private fun toLatLngList(taskList: List<MyTask>?): ArrayList<LatLng> {
        val latLngList = arrayListOf<LatLng>()
        taskList?.let {
            taskList.forEach {
                latLngList.add(
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                )
            }
        }
        return latLngList
    }


    /**
     * Works in two passes. The first collects every column index where any row's element is null
     * or ZERO_RESULTS. The second copies only rows whose index was not collected and, within them,
     * only elements that are non-null, not ZERO_RESULTS and not collected; rows left empty are
     * dropped. For example, with points 0..3 and only column 2 giving ZERO_RESULTS, row 2 and
     * column 2 vanish and a 3x3 matrix remains.
     */
    private fun removeZeroResults(
        clientSidePostBody: DistanceMatrixResponse,
        notParticipatingLatLng: ArrayList<Int>
    ): DistanceMatrixResponse {
        val elementCol = clientSidePostBody.rows

        //traversing rows
        elementCol.forEach {
            //getting each row
            val eachElement = it
            //get the elements of the row
            val distanceMatrixRows = eachElement.elements

            //traversing through elements
            distanceMatrixRows.forEachIndexed { index, matrixElement ->
                val row = matrixElement
                // Collected per column across every row; each index is added only once.
                if ((row == null || row.status == "ZERO_RESULTS") &&
                    !notParticipatingLatLng.contains(index)
                ) {
                    notParticipatingLatLng.add(index)
                }

            }

        }

        val modifiedClientPostBody = DistanceMatrixResponse()
        val elements = arrayListOf<DistanceMatrixRow>()

        clientSidePostBody.rows.forEachIndexed { i, rowEntry ->
            val element = rowEntry
            val modifiedRow = DistanceMatrixRow()
            element?.let {
                if (!notParticipatingLatLng.contains(i)) {
                    val distanceMatrixRowList = arrayListOf<DistanceMatrixElement>()

                    element.elements.forEachIndexed { j, dmr ->

                        val distanceMatrixRow = dmr
                        distanceMatrixRow?.let {
                            if (distanceMatrixRow.status != "ZERO_RESULTS" && !notParticipatingLatLng.contains(
                                    j
                                )
                            ) {
                                distanceMatrixRowList.add(distanceMatrixRow)
                            } else if (!notParticipatingLatLng.contains(j)) {
                                notParticipatingLatLng.add(j)
                            }
                        } ?: run {
                            if (!notParticipatingLatLng.contains(j)) {
                                notParticipatingLatLng.add(j)
                            }
                        }
                    }

                    modifiedRow.elements = distanceMatrixRowList.toTypedArray()
                    modifiedRow.elements?.let {
                        if (it.isNotEmpty()) {
                            elements.add(modifiedRow)
                        }
                    }
                }

            }
        }

        modifiedClientPostBody.rows = elements.toTypedArray()
        // Ascending order is required by the shift arithmetic in removeTasksAt.
        notParticipatingLatLng.sort()
        return modifiedClientPostBody
    }

    // Indices are matrix positions (0 is the start point); each earlier removal shifts the later tasks left
    private fun removeTasksAt(
        zeroResultTaskIndex: ArrayList<Int>,
        taskList: ArrayList<MyTask>
    ): ArrayList<MyTask> {

        // Example: tasks A, B, C and D sit at positions 1..4, and indices [2, 4] remove
        // taskList[2-1-0]=B, then taskList[4-1-1]=D, leaving A and C. The bounds check skips
        // position 0 and the end point, which map outside the list.
        zeroResultTaskIndex.forEachIndexed { index, item ->
            val actualIndex = item - 1 - index
            if (taskList.size > actualIndex && actualIndex >= 0) {
                taskList.removeAt(actualIndex)
            }
        }

        return taskList
    }

}
