/*
 * Turns an ordered task list and a distance-matrix response into route timing data: per-task
 * durations in seconds, a nested duration list, gaps between appointments, and a chain of
 * RouteNode objects with start, end, travel and distance values. Tasks with type code 0 take their
 * times from their own location and due-date strings. Other tasks take a duration from a value and
 * unit, and are placed at the preceding point's time plus the matrix travel time. Task positions
 * in maps and index lists are 1-based, so position k means orderedTaskList.get(k - 1). buildRoute
 * chains the node builders into a root node, task nodes and a closing node, then links neighbours
 * and sets marks.
 */
package o;

import android.text.TextUtils;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.TaskType;
import com.brilerel.app.models.MyTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public final class RouteTimeCalculator {
	/**
	 * Keys are 1-based task positions and values are seconds. A type-0 task gets the positive gap
	 * from its location time to its due date; any other task gets its stated duration. For
	 * example, a type-1 task with "2" and "Hour" at position 1 maps to 7200. A null list gives an
	 * empty map.
	 */
	public final HashMap<Integer, Long> buildDurationMap(final ArrayList<MyTask> orderedTaskList) {
		final HashMap<Integer, Long> durationMap = new HashMap<Integer, Long>();
		if (orderedTaskList == null) {
			return durationMap;
		}
		for (int index = 0; index < orderedTaskList.size(); index++) {
			final MyTask task = orderedTaskList.get(index);
			Checks.notNull(task, "taskList[index]");
			if (task.getTaskType().getCode() == 0) {
				final long durationMillis = this.diffSeconds(task.getLocation(), task.getDueDate());
				durationMap.put(index + 1, durationMillis);
			} else {
				final long durationMillis2 = this.toSeconds(task.getDurationValue(), task.getDurationUnit());
				durationMap.put(index + 1, durationMillis2);
			}
		}
		return durationMap;
	}

	/**
	 * Converts a numeric string and a unit into seconds. A null value counts as 30, and a null or
	 * empty unit counts as minutes. "Minute" multiplies by 60, "Hour" by 3600 and any other unit
	 * by 86400, so "2" with "Hour" gives 2 * 60 * 60 = 7200. A non-numeric value makes
	 * Long.parseLong throw NumberFormatException.
	 */
	private final long toSeconds(final String durationValue, final String durationUnit) {
		long duration;
		if (durationValue != null) {
			duration = Long.parseLong(durationValue);
		} else {
			duration = 30;
		}
		String durationUnitMod;
		if (TextUtils.isEmpty((CharSequence) durationUnit)) {
			durationUnitMod = "Minute";
		} else {
			durationUnitMod = durationUnit;
		}
		// anything that is neither minutes nor hours counts as days
		if (!Checks.equal(durationUnitMod, "Minute")) {
			duration *= (Checks.equal(durationUnitMod, "Hour") ? 1 : 24) * 60L;
		}
		// Every unit is in minutes by this point, so this last factor turns minutes into seconds.
		return duration * 60;
	}

	/**
	 * Returns whole seconds from the location's time to the next date, or 0 when the next date is
	 * null or is not later. The location time passes through TimeFormats.parseMillis and
	 * DateUtils.offsetOf before the subtraction, and the next date must match yyyy-MM-dd HH:mm:ss.
	 */
	private final long diffSeconds(final String placeDateTime, final String nextTaskDate) {
		if (nextTaskDate == null) {
			return 0;
		}
		final long placeMillis = DateUtils.offsetOf(TimeFormats.parseMillis(placeDateTime));
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.DEFAULT);
		Date date = null;
		// A parse failure is swallowed and leaves date null, which the requireNotNull call below
		// then receives.
		try {
			date = sdf.parse(nextTaskDate);
		} catch (Exception e) {
		}
		Checks.requireNotNull(date);
		final long nextMillis = date.getTime();
		final long diff = nextMillis - placeMillis;
		// A gap of 90500 ms gives 90 seconds, while a zero or negative gap gives 0 rather than a
		// negative duration.
		if (diff > 0) {
			return this.toSeconds(diff);
		}
		return 0;
	}

	/**
	 * Integer division truncates toward zero, dropping any fraction of a second.
	 */
	private final long toSeconds(final long millis) {
		return millis / 1000;
	}

	/**
	 * Parses each element's duration string into a long, which the rest of the class treats as
	 * seconds. A null response, or rows that are null or empty, give an empty list. Each row adds
	 * one inner list, even when it has no elements.
	 */
	public final ArrayList<ArrayList<Long>> buildDurationMatrix(final DistanceMatrixResponse gapiResponse) {
		final ArrayList<ArrayList<Long>> durationMatrix = new ArrayList<ArrayList<Long>>();
		if (gapiResponse != null) {
			Row[] rows = gapiResponse.getRows();
			boolean isEmpty;
			if (rows != null && rows.length == 0) {
				isEmpty = true;
			} else {
				isEmpty = ((rows == null) ? true : false);
			}
			if (!isEmpty) {
				rows = gapiResponse.getRows();
				Checks.notNull(rows, "response.rows");
				// origin advances only after a row that had elements. When every row has elements,
				// inner list i holds row i's durations in element order.
				int origin = 0;
				Element[] elements;
				for (int length = rows.length, i = 0; i < length; ++i) {
					final Row row = rows[i];
					durationMatrix.add(new ArrayList<Long>());
					elements = row.getElements();
					boolean isEmpty2;
					if (elements != null && elements.length == 0) {
						isEmpty2 = true;
					} else {
						isEmpty2 = ((elements == null) ? true : false);
					}
					if (!isEmpty2) {
						elements = row.getElements();
						Checks.notNull(elements, "row.elements");
						for (int length2 = elements.length, j = 0; j < length2; ++j) {
							final Element e = elements[j];
							final String value = e.getDuration().getValue();
							Checks.notNull(value, "element.duration.value");
							durationMatrix.get(origin).add(Long.parseLong(value));
						}
						++origin;
					}
				}
			}
		}
		return durationMatrix;
	}

	/**
	 * Result order: the first appointment's offset from startTime, then the gap between each pair
	 * of consecutive appointments, then the last appointment's offset from endTime. All values
	 * are absolute seconds floored to whole minutes. Any exception returns whatever has been
	 * collected so far.
	 */
	public final ArrayList<Long> buildTravelTimes(final ArrayList<Integer> appointmentIndexList, final ArrayList<MyTask> orderedTaskList, final long startTime, final long endTime) {
		Checks.notNullParameter(appointmentIndexList, "appointmentIndexList");
		final ArrayList<Long> travelTimesList = new ArrayList<Long>();
		try {
			if (orderedTaskList == null || orderedTaskList.isEmpty()) {
				return travelTimesList;
			}
			// Only the last appointment is passed, so the end entry measures from the last
			// appointment to endTime. An empty appointment list makes subList throw here, and the
			// catch then returns the still-empty list.
			final long startMinuteEndTime = this.startOffsetMinutesRounded(orderedTaskList, new ArrayList<Integer>(appointmentIndexList.subList(appointmentIndexList.size() - 1, appointmentIndexList.size())), endTime);
			final long startMinuteStartTime = this.startOffsetMinutes(orderedTaskList, appointmentIndexList, startTime);
			// For example, a first appointment at 10:30:45 is taken as 10:30:00, so with startTime
			// at 08:00:00 the offset is 9000 seconds.
			travelTimesList.add(Math.abs(startMinuteStartTime));
			for (int index = 1; index < appointmentIndexList.size(); ++index) {
				final MyTask appointmentTask = orderedTaskList.get(appointmentIndexList.get(index) - 1);
				final Calendar appointmentTime = Calendar.getInstance();
				appointmentTime.setTime(DateUtils.parse(appointmentTask.getScheduledTime(), "yyyy-MM-dd HH:mm:ss"));
				final MyTask previousTask = orderedTaskList.get(appointmentIndexList.get(index - 1) - 1);
				final Calendar prevAppTime = Calendar.getInstance();
				prevAppTime.setTime(DateUtils.parse(previousTask.getScheduledTime(), "yyyy-MM-dd HH:mm:ss"));
				final long prevApptMillis = prevAppTime.getTimeInMillis();
				// Pairs use their full scheduled times, and roundToMinute floors the difference.
				// So 09:00:00 to 09:47:30 is 2850 seconds, stored as 2820, whichever appointment
				// comes first.
				final long travelMin = Math.abs((Math.abs(prevApptMillis - appointmentTime.getTimeInMillis())) / 1000);
				travelTimesList.add(this.roundToMinute(Math.abs(travelMin)));
			}
			// An appointment at 16:00 with endTime at 18:00 gives -7200 seconds, stored as 7200.
			travelTimesList.add(this.roundToMinute(Math.abs(startMinuteEndTime)));
			return travelTimesList;
		} catch (Exception ex) {
			return travelTimesList;
		}
	}

	/**
	 * Measures seconds from startTime to the first listed appointment after clearing the
	 * appointment's seconds field (Calendar.SECOND is 13). The result is truncated toward zero to
	 * whole minutes, and it is negative when the appointment is before startTime.
	 */
	private final long startOffsetMinutes(final ArrayList<MyTask> tasks, final ArrayList<Integer> apptIds, final long startTime) {
		final MyTask firstTask = tasks.get(apptIds.get(0) - 1);
		final Calendar firstAppt = Calendar.getInstance();
		firstAppt.setTime(DateUtils.parse(firstTask.getScheduledTime(), "yyyy-MM-dd HH:mm:ss"));
		firstAppt.set(13, 0);
		final Calendar mockStartTime = Calendar.getInstance();
		mockStartTime.setTimeInMillis(startTime);
		final long min = (firstAppt.getTimeInMillis() - mockStartTime.getTimeInMillis()) / 1000;
		// The cast applies to the minute count before multiplying by 60, so the result is a
		// multiple of 60.
		return (int) (min / 60) * 60;
	}

	/**
	 * Uses the same computation as startOffsetMinutes, measured against endTime. buildTravelTimes
	 * passes a one-element list holding only the last appointment.
	 */
	private final long startOffsetMinutesRounded(final ArrayList<MyTask> tasks, final ArrayList<Integer> apptIds, final long endTime) {
		final MyTask firstTask = tasks.get(apptIds.get(0) - 1);
		final Calendar firstAppt = Calendar.getInstance();
		firstAppt.setTime(DateUtils.parse(firstTask.getScheduledTime(), "yyyy-MM-dd HH:mm:ss"));
		firstAppt.set(13, 0);
		final Calendar mockEndTime = Calendar.getInstance();
		mockEndTime.setTimeInMillis(endTime);
		final long min = (firstAppt.getTimeInMillis() - mockEndTime.getTimeInMillis()) / 1000;
		final long secs = (int) (min / 60) * 60;
		return secs;
	}

	/**
	 * Collects tasks at the 1-based positions in taskIndexList, in that list's order, skipping
	 * positions equal to indexA or indexB. Null or out-of-range entries throw inside the try and
	 * are skipped, and duplicate entries are added twice. For example, positions [3, 1, 2] with
	 * indexA 1 and indexB 5 give the third task and then the second.
	 */
	public final ArrayList<MyTask> tasksExcluding(final ArrayList<MyTask> taskList, final ArrayList<Integer> taskIndexList, final int indexA, final int indexB) {
		Checks.notNullParameter(taskIndexList, "sortedTaskIndexList");
		final ArrayList<MyTask> tasks = new ArrayList<MyTask>();
		if (taskList != null && !taskList.isEmpty() && !taskIndexList.isEmpty()) {
			for (final Integer index : taskIndexList) {
				if (index != null && (index == indexA || index == indexB)) {
					continue;
				}
				try {
					tasks.add(taskList.get(index - 1));
				} catch (Exception e) {
				}
			}
		}
		return tasks;
	}

	/**
	 * Floors a second count to whole minutes, for example 125 to 120. Its callers pass absolute
	 * values.
	 */
	private final long roundToMinute(final long secs) {
		return secs / 60 * 60;
	}
	
	/**
	 * Keeps the time of day from the config's start and end millis but moves both onto today's
	 * year, month and day (Calendar fields 1, 2 and 5). For example, a start at 08:30 on an
	 * earlier date becomes 08:30 today. Any exception returns a FromToDate from the no-argument
	 * constructor.
	 */
	private final FromToDate buildDayWindow(final long mockStartTime, final RouteConfig config) {
		try {
			final FromToDate calFromToDate = new FromToDate();
			final Calendar currentTime = Calendar.getInstance();
			final Calendar startDate = Calendar.getInstance();
			final Calendar endDate = Calendar.getInstance();
			Checks.requireNotNull(config);
			final long startTimeMillis = config.getStartTimeMillis();
			startDate.setTime(new Date(startTimeMillis));
			final long endTimeMillis = config.getEndTimeMillis();
			endDate.setTime(new Date(endTimeMillis));
			startDate.set(5, currentTime.get(5));
			startDate.set(2, currentTime.get(2));
			startDate.set(1, currentTime.get(1));
			endDate.set(5, currentTime.get(5));
			endDate.set(2, currentTime.get(2));
			endDate.set(1, currentTime.get(1));
			calFromToDate.setFrom(startDate.getTimeInMillis());
			calFromToDate.setTo(endDate.getTimeInMillis());
			return calFromToDate;
		} catch (Exception e) {
			return new FromToDate();
		}
	}
	
	/**
	 * Returns the 1-based positions of tasks with type code 0, in list order, so type codes [1, 0,
	 * 2, 0] give [2, 4]. A null list gives an empty result.
	 */
	public final ArrayList<Integer> findFixedIndexes(final ArrayList<MyTask> taskList) {
		final ArrayList<Integer> fixedRouteList = new ArrayList<Integer>();
		if (taskList == null) {
			return fixedRouteList;
		}
		for (int index = 0, length = taskList.size(); index < length; index++) {
			final MyTask task = taskList.get(index);
			Checks.notNull(task, "taskList[index]");
			if (task.getTaskType().getCode() != 0) {
				continue;
			}
			fixedRouteList.add(index + 1);
		}
		return fixedRouteList;
	}
	
	/**
	 * Builds the root node that heads a route, with the config's start index. Its start and end
	 * labels and times all come from the same getTime() value of today's window, so the root spans
	 * no time.
	 */
	private final RouteNode currentInfo(final RouteConfig config) {
		final RouteNode nodeInfo = new RouteNode();
		nodeInfo.setRoot(true);
		nodeInfo.setIndex(0);
		final FromToDate calFromToDate = this.buildDayWindow(Calendar.getInstance().getTimeInMillis(), config);
		nodeInfo.setIndex(config.getStartIndex());
		nodeInfo.setStartLabel(TimeLabels.INSTANCE.toLabel(calFromToDate.getTime()));
		nodeInfo.setEndLabel(TimeLabels.INSTANCE.toLabel(calFromToDate.getTime()));
		nodeInfo.setStartTime(calFromToDate.getTime());
		nodeInfo.setEndTime(calFromToDate.getTime());
		return nodeInfo;
	}
	
	/**
	 * Builds the node for the first task, with travel read from matrix row 0 at element
	 * destinationInd. For a non-type-0 task, the start is the config's start millis plus travel
	 * and the end adds the duration: 08:00 plus travel "900" plus 30 minutes gives 08:15 to 08:45.
	 * A type-0 task keeps its own times.
	 */
	private final RouteNode createStartNode(final MyTask task, final RouteConfig config, final DistanceMatrixResponse gapiResponse, final int destinationInd) {
		final RouteNode nodeInfo = new RouteNode();
		nodeInfo.setTask(task);
		if (task.getTaskType().getCode() != 0) {
			// toSeconds returns seconds, so multiplying by 1000 gives the millisecond duration
			// stored on the node.
			long durationMillis = this.toSeconds(task.getDurationValue(), task.getDurationUnit()) * 1000;
			nodeInfo.setDurationMillis(durationMillis);
			nodeInfo.setDurationLabel(TimeLabels.INSTANCE.toWindow(durationMillis));
			final String durationValue = gapiResponse.getRows()[0].getElements()[destinationInd].getDuration().getValue();
			Checks.notNull(durationValue, "gapiResponse.rows[0].ele\u2026ts[cIndex].duration.value");
			final long diff = Long.parseLong(durationValue);
			final long nextTime = config.getStartTimeMillis() + (diff * 1000);
			nodeInfo.setStartLabel(TimeLabels.INSTANCE.toLabel(nextTime));
			nodeInfo.setStartTime(nextTime);
			nodeInfo.setEndTime(nextTime + durationMillis);
			// The end label is built from the end time.
			nodeInfo.setEndLabel(TimeLabels.INSTANCE.toLabel(nodeInfo.getEndTime()));
		} else {
			// A type-0 task's duration is the gap from its location time to its due date.
			// setEndTime is skipped when TimeLabels.dateOf returns null.
			final long durationMillis = this.diffSeconds(task.getLocation(), task.getDueDate()) * 1000;
			nodeInfo.setDurationMillis(durationMillis);
			nodeInfo.setDurationLabel(TimeLabels.INSTANCE.toWindow(durationMillis));
			nodeInfo.setStartLabel(TimeLabels.INSTANCE.toLabel(TimeFormats.parseMillis(task.getLocation())));
			nodeInfo.setStartTime(TimeFormats.parseMillis(task.getLocation()));
			final Date endEventDate = TimeLabels.INSTANCE.dateOf(task);
			if (endEventDate != null) {
				nodeInfo.setEndTime(endEventDate.getTime());
				nodeInfo.setEndLabel(TimeLabels.INSTANCE.toLabel(endEventDate.getTime()));
			}
		}
		// Distance and travel are stored for every task type, from the same matrix element.
		final String text = gapiResponse.getRows()[0].getElements()[destinationInd].getDistance().getText();
		final String durationValue = gapiResponse.getRows()[0].getElements()[destinationInd].getDuration().getValue();
		Checks.notNull(durationValue, "gapiResponse.rows[0].ele\u2026ts[cIndex].duration.value");
		final long value = Long.parseLong(durationValue) * 1000;
		nodeInfo.setDistanceText(text);
		final String distanceValue = gapiResponse.getRows()[0].getElements()[destinationInd].getDistance().getValue();
		Checks.notNull(distanceValue, "gapiResponse.rows[0].ele\u2026ts[cIndex].distance.value");
		nodeInfo.setDistanceMeters(Long.parseLong(distanceValue));
		nodeInfo.setTravelMillis(value);
		nodeInfo.setTravelLabel(TimeLabels.INSTANCE.toWindow(value));
		nodeInfo.setDelay(TimeLabels.INSTANCE.delayOf(task));
		return nodeInfo;
	}
	
	/**
	 * Like createStartNode, but the travel comes from matrix row previousDestinationIndex, and a
	 * non-fixed start is the previous node's end plus travel. Duration millis is stored as in
	 * createStartNode, so totalDuration counts these nodes.
	 */
	private final RouteNode createNodeFromPrevious(final MyTask task, final RouteNode previousInfo, final DistanceMatrixResponse gapiResponse, final int destinationIndex, final int previousDestinationIndex) {
		final RouteNode nodeInfo = new RouteNode();
		nodeInfo.setTask(task);
		if (task.getTaskType().getCode() != 0) {
			long durationMillis = this.toSeconds(task.getDurationValue(), task.getDurationUnit()) * 1000;
			nodeInfo.setDurationMillis(durationMillis);
			nodeInfo.setDurationLabel(TimeLabels.INSTANCE.toWindow(durationMillis));
			// Row previousDestinationIndex is the origin and element destinationIndex is the
			// destination; buildRoute takes both from consecutive path entries.
			final String durationValue = gapiResponse.getRows()[previousDestinationIndex].getElements()[destinationIndex].getDuration().getValue();
			Checks.notNull(durationValue, "gapiResponse.rows[prevIn\u2026nts[index].duration.value");
			final long diff = Long.parseLong(durationValue);
			// For example, a previous end at 09:00 and travel "600" give a 09:10 start, and a
			// 45-minute duration ends the node at 09:55.
			final long nextTime = previousInfo.getEndTime() + (diff * 1000);
			nodeInfo.setStartLabel(TimeLabels.INSTANCE.toLabel(nextTime));
			nodeInfo.setStartTime(nextTime);
			nodeInfo.setEndTime(nextTime + durationMillis);
			nodeInfo.setEndLabel(TimeLabels.INSTANCE.toLabel(nodeInfo.getEndTime()));
		} else {
			// Type-0 tasks ignore previousInfo for timing, so the next node in the chain follows
			// their own end time.
			final long durationMillis = this.diffSeconds(task.getLocation(), task.getDueDate()) * 1000;
			nodeInfo.setDurationMillis(durationMillis);
			nodeInfo.setDurationLabel(TimeLabels.INSTANCE.toWindow(durationMillis));
			nodeInfo.setStartLabel(TimeLabels.INSTANCE.toLabel(TimeFormats.parseMillis(task.getLocation())));
			nodeInfo.setStartTime(TimeFormats.parseMillis(task.getLocation()));
			final Date endEventDate = TimeLabels.INSTANCE.dateOf(task);
			if (endEventDate != null) {
				nodeInfo.setEndTime(endEventDate.getTime());
				nodeInfo.setEndLabel(TimeLabels.INSTANCE.toLabel(endEventDate.getTime()));
			}
		}
		final String text = gapiResponse.getRows()[previousDestinationIndex].getElements()[destinationIndex].getDistance().getText();
		final String durationValue = gapiResponse.getRows()[previousDestinationIndex].getElements()[destinationIndex].getDuration().getValue();
		Checks.notNull(durationValue, "gapiResponse.rows[prevIn\u2026nts[index].duration.value");
		final long value = Long.parseLong(durationValue) * 1000;
		nodeInfo.setDistanceText(text);
		nodeInfo.setTravelMillis(value);
		nodeInfo.setTravelLabel(TimeLabels.INSTANCE.toWindow(value));
		final String distanceValue = gapiResponse.getRows()[previousDestinationIndex].getElements()[destinationIndex].getDistance().getValue();
		Checks.notNull(distanceValue, "gapiResponse.rows[prevIn\u2026nts[index].distance.value");
		nodeInfo.setDistanceMeters(Long.parseLong(distanceValue));
		nodeInfo.setDelay(TimeLabels.INSTANCE.delayOf(task));
		return nodeInfo;
	}
	
	/**
	 * Builds the closing node with the config's end index. Its start and end are both the config's
	 * end millis and do not depend on earlier nodes. Only travel and distance come from matrix row
	 * endIndex at element destIndex.
	 */
	private final RouteNode createLegNode(final RouteConfig config, final DistanceMatrixResponse gapiResponse, final int endIndex, final int destIndex, final long previousStartTime) {
		final RouteNode nodeInfo = new RouteNode();
		nodeInfo.setLast(true);
		nodeInfo.setIndex(config.getEndIndex());
		final String checkedDuration = gapiResponse.getRows()[endIndex].getElements()[destIndex].getDuration().getValue();
		Checks.notNull(checkedDuration, "gapiResponse.rows[endInd\u2026destIndex].duration.value");
		Long.parseLong(checkedDuration);
		nodeInfo.setStartTime(config.getEndTimeMillis());
		nodeInfo.setStartLabel(TimeLabels.INSTANCE.toLabel(config.getEndTimeMillis()));
		nodeInfo.setEndTime(config.getEndTimeMillis());
		nodeInfo.setEndLabel(TimeLabels.INSTANCE.toLabel(config.getEndTimeMillis()));
		final String text = gapiResponse.getRows()[endIndex].getElements()[destIndex].getDistance().getText();
		final String durationValue = gapiResponse.getRows()[endIndex].getElements()[destIndex].getDuration().getValue();
		Checks.notNull(durationValue, "gapiResponse.rows[endInd\u2026destIndex].duration.value");
		final long value = Long.parseLong(durationValue) * 1000;
		nodeInfo.setDistanceText(text);
		final String distanceValue = gapiResponse.getRows()[endIndex].getElements()[destIndex].getDistance().getValue();
		Checks.notNull(distanceValue, "gapiResponse.rows[endInd\u2026destIndex].distance.value");
		nodeInfo.setDistanceMeters(Long.parseLong(distanceValue));
		nodeInfo.setTravelMillis(value);
		nodeInfo.setTravelLabel(TimeLabels.INSTANCE.toWindow(value));
		return nodeInfo;
	}
	
	/**
	 * Sums the stored duration millis over all nodes; a null or empty list gives 0. The root and
	 * closing nodes are never given a duration by this class.
	 */
	public final long totalDuration(final ArrayList<RouteNode> nodeInfo) {
		if (nodeInfo == null || nodeInfo.isEmpty()) {
			return 0;
		}
		long totalDuration = 0;
		for (final RouteNode info : nodeInfo) {
			totalDuration += info.getDurationMillis();
		}
		return totalDuration;
	}
	
	/**
	 * Builds [root, first task, later tasks, closing node]. taskPathList holds matrix indexes
	 * along the route. Entry 1 is the first task's destination from row 0. Each entry k with 2 <=
	 * k <= size - 2 pairs with orderedTaskList.get(k - 1) and uses entry k - 1 as its origin. The
	 * last entry is the closing destination. A path with fewer than two entries throws at get(1).
	 */
	public final ArrayList<RouteNode> buildRoute(final ArrayList<MyTask> orderedTaskList, final DistanceMatrixResponse gapiResponse, final RouteConfig routeConfig, final ArrayList<Integer> taskPathList, final ArrayList<Integer> sortedTaskIndexList) {
		Checks.notNullParameter(gapiResponse, "gapiResponse");
		Checks.notNullParameter(routeConfig, "routeConfig");
		final ArrayList<RouteNode> nodeInfoList = new ArrayList<RouteNode>();
		if (orderedTaskList == null || orderedTaskList.isEmpty()) {
			return nodeInfoList;
		}
		if (taskPathList == null || taskPathList.isEmpty()) {
			return nodeInfoList;
		}
		final RouteNode info = this.currentInfo(routeConfig);
		final MyTask firstTask = orderedTaskList.get(0);
		Checks.notNull(firstTask, "orderedTaskList[0]");
		final Integer firstPathIndex = taskPathList.get(1);
		Checks.notNull(firstPathIndex, "taskPathList[1]");
		final RouteNode firstTaskInfo = this.createStartNode(firstTask, routeConfig, gapiResponse, firstPathIndex);
		nodeInfoList.add(info);
		nodeInfoList.add(firstTaskInfo);
		// For example, a path of size 5 runs index 2 and 3, adding orderedTaskList.get(1) and
		// get(2), and entry 4 becomes the closing destination.
		for (int index = 2; index < taskPathList.size() - 1; index++) {
			final MyTask task = orderedTaskList.get(index - 1);
			Checks.notNull(task, "orderedTaskList[index - 1]");
			final RouteNode previousInfo = nodeInfoList.get(nodeInfoList.size() - 1);
			Checks.notNull(previousInfo, "nodeInfoList[nodeInfoList.size - 1]");
			final Integer destinationInd = taskPathList.get(index);
			Checks.notNull(destinationInd, "taskPathList[index]");
			final Integer previousDestinationInd = taskPathList.get(index - 1);
			Checks.notNull(previousDestinationInd, "taskPathList[index - 1]");
			final RouteNode nextInfo = this.createNodeFromPrevious(task, previousInfo, gapiResponse, destinationInd, previousDestinationInd);
			// The first task that would start after the config's max time stops the loop, so it
			// and all later tasks are dropped. The first task node is not checked against this
			// limit.
			if (routeConfig.getMaxTime() < nextInfo.getStartTime()) {
				break;
			}
			nodeInfoList.add(nextInfo);
		}
		// The closing leg's origin is the second-to-last path entry even when the loop stopped
		// early.
		final Integer endIndex = taskPathList.get(taskPathList.size() - 2);
		Checks.notNull(endIndex, "taskPathList[taskPathList.size - 2]");
		final Integer destIndex = taskPathList.get(taskPathList.size() - 1);
		Checks.notNull(destIndex, "taskPathList[taskPathList.size - 1]");
		final RouteNode nextInfo = this.createLegNode(routeConfig, gapiResponse, endIndex, destIndex, nodeInfoList.get(nodeInfoList.size() - 1).getStartTime());
		nodeInfoList.add(nextInfo);
		// Runs after the closing node is added. Each task node, excluding the root and closing
		// node, records its predecessor's start time.
		for (int index = 1; index < nodeInfoList.size() - 1; index++) {
			final RouteNode nodeInfo = nodeInfoList.get(index);
			Checks.notNull(nodeInfo, "nodeInfoList[index]");
			nodeInfo.setPreviousStartTime(nodeInfoList.get(index - 1).getStartTime());
		}
		
		// Each node except the closing one gets its successor's end time, so the last task node
		// sees the config's end millis.
		for (int index = 0; index < nodeInfoList.size() - 1; index++) {
			final RouteNode nodeInfo2 = nodeInfoList.get(index);
			Checks.notNull(nodeInfo2, "nodeInfoList[index]");
			if (index + 1 < nodeInfoList.size()) {
				nodeInfo2.setNextEndTime(nodeInfoList.get(index + 1).getEndTime());
			}
			final RouteNode nodeInfo3 = nodeInfoList.get(index + 1);
			Checks.notNull(nodeInfo3, "nodeInfoList[index + 1]");
			// A node is marked, together with its successor, when its arrive time is before its
			// start time, it is not a session break and its task has type code 0. Nodes with a
			// null task fail both checks.
			boolean taskTypeCheck = false;
			//marked indicator for task time crossing
			if (nodeInfo2.getArriveTime() < nodeInfo2.getStartTime() && !nodeInfo2.isSessionBreak()) {
				taskTypeCheck = false;
				final MyTask currentTask = nodeInfo2.getTask();
				if (currentTask != null) {
					final TaskType taskType = currentTask.getTaskType();
					if (taskType != null && taskType.getCode() == 0) {
						taskTypeCheck = true;
					}
				}
				if (taskTypeCheck) {
					nodeInfo2.setMarked(true);
					nodeInfo3.setMarked(true);
				}
			}
			// A limit time of -1 skips this check. Otherwise a type-0 node is limit-marked when
			// its end time is at most waitLimit past its limit time: end 10:05, limit 10:00 and
			// waitLimit 600000 qualify.
			if (nodeInfo2.getLimitTime() != -1) {
				//marked indicator for limit time crossing
				if (nodeInfo2.getEndTime() - nodeInfo2.getLimitTime() <= nodeInfo2.getWaitLimit()) {
					taskTypeCheck = false;
					final MyTask currentTask = nodeInfo2.getTask();
					if (currentTask != null) {
						final TaskType taskType = currentTask.getTaskType();
						if (taskType != null && taskType.getCode() == 0) {
							taskTypeCheck = true;
						}
					}
					if (taskTypeCheck) {
						nodeInfo2.setLimitMarked(true);
					}
				}
			}
		}
		return nodeInfoList;
	}
}
