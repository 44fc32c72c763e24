package com.brilerel.app.routes;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.brilerel.app.DayPlanActivity;
import com.brilerel.app.R;
import com.brilerel.app.exceptions.DayPlanExceptions;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.RouteInfo;
import com.brilerel.app.models.RouteInputNode;
import com.brilerel.app.models.RoutePlan;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.routePlan.RouteNode;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.RouteInputTimeComparator;
import common.RouteInputDurationComparator;
import o.RouteUtils;
import common.RouteLoader;
import common.TodoCandidateFinder;
import common.RouteFlags;
import common.RouteLogger;
import common.PlanStatus;
import common.ResourceText;
import common.RouteLog;
import common.RouteRequestBuilder;
import common.RouteStepInfo;
import common.RouteResult;
import common.RouteResponse;
import common.RouteDuration;
import common.RoutePoint;
import common.RouteHttp;

public class RoutePlanner {

    private List<RouteInputNode> todoNodes;
    private List<RouteNode> routeNodes;
    /**
     * Its lists are filtered, sorted, annotated and, in buildRoutePlan, extended or trimmed in
     * place, so anyone holding the same list objects sees these changes.
     */
    private RoutePlannerParameters parameters;
    private Map<String, DepartureInfo> departureInfos = new HashMap<String, DepartureInfo>();
    private Map<String, Long> durations = new HashMap<String, Long>();

    private Context context;

    public RoutePlanner(Context context, RoutePlannerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    /**
     * Step order matters: filtering runs first so durations are only set on kept inputs, and the
     * meeting list must be sorted before setLocations looks at neighbours by index and before
     * addMandatoryNodes copies that order. Both input lists must be non-null because setDurations
     * loops over them unguarded. Only DayPlanApiErrorException becomes a FAIL plan; other
     * unchecked exceptions, such as a bad number in durationOf, reach the caller.
     */
    public RoutePlan generateRoutePlan() {
        RouteLog.debug("Inside RoutePlanner.generateRoutePlan", "RoutePlanner");
        try {
            RouteLog.debug("######################### DayPlan START ##################", "RoutePlanner");
            // Sizes are logged before and after filtering so the debug log shows how many inputs
            // were dropped.
            logListSizes();
            filterInputNodeLists();
            logListSizes();
            setDurations();
            sortMandatory();
            setLocations();

            RouteLog.debug("Generating DayPlan", "RoutePlanner");
            generateNodes();
            RouteLog.debug("DayPlan generated", "RoutePlanner");

            // The plan wraps this run's routeNodes list and a fresh view generator factory. The
            // parameters are attached so that a later replan can read them from the plan.
            RoutePlan routePlan = new RoutePlan(this.routeNodes, new RoutePlanViewGeneratorFactory());
            routePlan.setParameters(parameters);
            routePlan.setGeneratedAt(Calendar.getInstance().getTime());
            RouteLog.debug("######################### DayPlan END ##################", "RoutePlanner");
            return routePlan;
        }
        catch (DayPlanExceptions.DayPlanApiErrorException ex)
        {
            RouteLog.debug("Exception occurred in RoutePlanner.\n Exception : "+ex.getMessage(), "RoutePlanner");

            // A failed plan has no nodes and no view generator factory, so callers must check its
            // status before reading nodes, as buildRoutePlan does.
            RoutePlan routePlan = new RoutePlan(null, null);
            routePlan.setStatus(PlanStatus.FAIL);
            return routePlan;
        }

    }

    private void logListSizes() {
        if (parameters.getOptionalNodes() != null) {
            RouteLog.debug("Size of optional List (TODO) : " + parameters.getOptionalNodes().size(), "RoutePlanner");
        }
        if (parameters.getMandatoryNodes() != null) {
            RouteLog.debug("Size of mandatory List (Meeting) : " + parameters.getMandatoryNodes().size(), "RoutePlanner");
        }
    }

    private void generateNodes() throws DayPlanExceptions.DayPlanApiErrorException {
        RouteLog.debug("Inside RoutePlanner.generate", "RoutePlanner");
        try {
            this.routeNodes = new ArrayList<>();

            addStartNode();
            addMandatoryNodes();
            addEndNode();
            computeFeasibility();

            planTodos();

            setEndNodeType();

            setDepartureAndRoute();
        }
        catch (DayPlanExceptions.DayPlanApiErrorException ex)
        {
            // Rewrapped with the message only, so the original stack trace is not kept.
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }

    }

    /**
     * The start node has the day's start point at both ends, so the first hop begins there. It is
     * marked feasible up front, so it always opens the first gap in planTodos and is the first
     * feasiblePrev in computeFeasibility. Which of the address or location pair is non-null
     * depends on the RoutePlannerParameters constructor used.
     */
    private void addStartNode() {
        RouteLog.debug("Inside RoutePlanner.addStartNode", "RoutePlanner");
        RouteNode startNode = new RouteNode();

        startNode.setId("route_plan_start_node_id");
        startNode.setStatus(RouteNode.Status.OPEN);
        startNode.setType(RouteNode.Type.START);
        startNode.setTask(null);


        startNode.setProspect(null);
        startNode.setTravelTime(0L);

        startNode.setFeasible(true);
        startNode.setFeasibility(RouteNode.Feasibility.NONE);
        startNode.setStartAddress(parameters.getStartAddress());
        startNode.setEndAddress(parameters.getStartAddress());
        startNode.setStartLocation(parameters.getStartLocation());
        startNode.setEndLocation(parameters.getStartLocation());

        routeNodes.add(startNode);
        RouteLog.debug(" Size of outputList(Node to be processed ) " + routeNodes.size(), "RoutePlanner");
    }


    /**
     * Meetings are appended in the sorted order left by sortMandatory. SUN inputs become
     * APPOINTMENT nodes and every other kind becomes NLA, and computeFeasibility sets their
     * feasibility later. The node id is the task id, so departureInfos lookups by node id and by
     * task id hit the same entry. The travel time copied here is the meeting length from
     * setMandatoryDurations.
     */
    private void addMandatoryNodes() {
        RouteLog.debug("Inside RoutePlanner.addAllMandatoryNodes", "RoutePlanner");

        for (RouteInputNode inputNode : parameters.getMandatoryNodes()) {

            RouteNode routeNode = new RouteNode();
            routeNode.setStatus(RouteNode.Status.OPEN);
            routeNode.setId(inputNode.getTask().getTaskId());
            if (inputNode.getKind() == RouteInputNode.Kind.SUN) {
                routeNode.setType(RouteNode.Type.APPOINTMENT);

            } else {
                routeNode.setType(RouteNode.Type.NLA);

            }
            routeNode.setTask(inputNode.getTask());


            routeNode.setProspect(inputNode.getProspect());
            routeNode.setTravelTime(inputNode.getTravelTime());
            routeNode.setStartAddress(inputNode.getAddress());
            routeNode.setStartLocation(inputNode.getStartLocation());

            routeNode.setEndAddress(inputNode.getEndAddress());
            routeNode.setEndLocation(inputNode.getEndLocation());

            routeNode.setStartTime(inputNode.getStartTime());
            routeNode.setEndTime(inputNode.getEndTime());

            routeNodes.add(routeNode);

        }
        RouteLog.debug(" Size of outputList(Node to be processed ) " + routeNodes.size(), "RoutePlanner");
    }

    /**
     * Both times are the day-end limit, so the end node is a zero-length stop at the end point
     * that bounds the last gap. Its fixed id lets computeFeasibility recognise it.
     */
    private void addEndNode() {
        RouteLog.debug("Inside RoutePlanner.addRoutePlanEndNode", "RoutePlanner");
        RouteNode endNode = new RouteNode();

        endNode.setId("route_plan_end_node_id");
        endNode.setStatus(RouteNode.Status.OPEN);
        endNode.setType(RouteNode.Type.APPOINTMENT);
        endNode.setTask(null);

        endNode.setProspect(null);
        endNode.setTravelTime(0L);
        endNode.setStartTime(parameters.getEndTimeLimit());
        endNode.setEndTime(parameters.getEndTimeLimit());
        endNode.setStartAddress(parameters.getEndAddress());
        endNode.setEndAddress(parameters.getEndAddress());
        endNode.setStartLocation(parameters.getEndLocation());
        endNode.setEndLocation(parameters.getEndLocation());
        this.routeNodes.add(endNode);
        RouteLog.debug(" Size of outputList(Node to be processed ) " + routeNodes.size(), "RoutePlanner");
    }

    /**
     * Each gap runs from the start time of one feasible node to the end time of the next feasible
     * node, using addresses or coordinates according to the global routing flag. Example: a
     * feasible meeting starting at 09:00 followed by one ending at 11:00 gives a 7,200,000 ms
     * window for insertTodos. Infeasible nodes are skipped, so one gap can span them. A null
     * optional list makes addAll throw, and that exception is rewrapped below.
     */
    private void planTodos() throws DayPlanExceptions.DayPlanApiErrorException {
        RouteLog.debug("Inside RoutePlanner.planTODOs", "RoutePlanner");
        try {
            this.todoNodes = new ArrayList<>();
            todoNodes.addAll(parameters.getOptionalNodes());

            if (todoNodes.size() == 0) {
                return;
            }
            List<RouteNode> feasibleNodes = new ArrayList<RouteNode>();
            for (RouteNode routeNode : this.routeNodes) {
                if (routeNode.isFeasible()) {
                    feasibleNodes.add(routeNode);
                }
            }
            for (int i = 1; i < feasibleNodes.size(); i++) {
                RouteNode End = feasibleNodes.get(i);
                RouteNode Start = feasibleNodes.get(i - 1);
                Date StartTime = Start.getStartTime();
                String StartLocation = Start.getStartAddress();
                Date EndTime = End.getEndTime();
                String EndLocation = End.getEndAddress();
                if (DayPlanActivity.useLatLongRouting) {
                    insertTodos(todoNodes, End, StartTime, Start.getStartLocation(), EndTime, End.getEndLocation());
                } else
                    insertTodos(todoNodes, End, StartTime, StartLocation, EndTime, EndLocation);
            }

        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }

    }

    private void insertTodos(List<RouteInputNode> todoInputNodes, RouteNode lastNode, Date lastEtd, String startLoc, Date endEta, String endLoc) throws DayPlanExceptions.DayPlanApiErrorException {
        RouteLog.debug("Inside RoutePlanner.insertTODOs", "RoutePlanner");
        try {
            long duration = endEta.getTime() - lastEtd.getTime();
            // No todo is inserted when less than ten minutes remain after the travel time to this node.
            if (lastNode != null && lastNode.getType() != RouteNode.Type.NLA) {
                DepartureInfo lastInfo = departureInfos.get(lastNode.getId());
                if (lastInfo != null && (duration - lastInfo.getTravelTime()) < 600000L) {
                    return;
                }
            }

            // Select all feasible todos based on time left
            todoInputNodes = filterFeasible(todoInputNodes, duration);

            if (todoInputNodes.size() == 0) {
                return;
            }

            insertTodosFromList(todoInputNodes, duration, startLoc, lastEtd, endEta, endLoc, lastNode);
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    /**
     * Same steps as the address overload, with coordinates handed to the candidate finder and on
     * through the recursion.
     */
    private void insertTodos(List<RouteInputNode> todoInputNodes, RouteNode lastNode, Date lastEtd, LatLong startLoc, Date endEta, LatLong endLoc) throws DayPlanExceptions.DayPlanApiErrorException {
        RouteLog.debug("Inside RoutePlanner.insertTODOs", "RoutePlanner");
        try {
            long duration = endEta.getTime() - lastEtd.getTime();
            // No todo is inserted when less than ten minutes remain after the travel time to this node.
            if (lastNode != null && lastNode.getType() != RouteNode.Type.NLA) {
                DepartureInfo lastInfo = departureInfos.get(lastNode.getId());
                if (lastInfo != null && (duration - lastInfo.getTravelTime()) < 600000L) {
                    return;
                }
            }

            // Select all feasible todos based on time left
            todoInputNodes = filterFeasible(todoInputNodes, duration);

            if (todoInputNodes.size() == 0)
                return;

            insertTodosFromList(todoInputNodes, duration, startLoc, lastEtd, endEta, endLoc, lastNode);
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    //Adding to map when a todo is added as a node
    private void recordDeparture(Date lastTime, long duration, RouteNode node) {
        DepartureInfo info = new DepartureInfo(lastTime, duration, node.getEndTime());
        departureInfos.put(node.getTask().getTaskId(), info);
    }

    /**
     * Replaces the stored departure of the gap-closing node with one that leaves duration ms
     * before the node's end. Example: an end of 14:00 and a duration of 20 min give a departure of
     * 13:40. Only an existing entry under the node's task id is replaced, so the start and end
     * nodes, which have no task, are never updated here.
     */
    private void updateDeparture(long duration, RouteNode Node) {
        Date end = Node.getEndTime();
        long endtime = end.getTime();
        Date st = new Date(endtime - duration);
        DepartureInfo info = new DepartureInfo(st, duration, Node.getEndTime());
        if (Node.getTask() != null && departureInfos.containsKey(Node.getTask().getTaskId())) {
            departureInfos.put(Node.getTask().getTaskId(), info);

        }
    }

    private List<RouteInputNode> filterFeasible(List<RouteInputNode> inputToDo, long duration) {
        List<RouteInputNode> candidates = new ArrayList<RouteInputNode>();
        for (RouteInputNode input : inputToDo) {
            if (input.getTravelTime() <= duration)
            {
                candidates.add(input);
            }
        }
        return candidates;
    }

    private void setEndNodeType() {
        RouteLog.debug("Inside RoutePlanner.setTypeForEndNode", "RoutePlanner");
        this.routeNodes.get(routeNodes.size() - 1).setType(RouteNode.Type.End);
    }

    private void filterInputNodeLists() {
        // Optional inputs without a duration value are dropped first, then meetings outside the
        // day window.
        RouteLog.debug("Inside RoutePlanner.filterInputNodeLists", "RoutePlanner");
        filterTodo();
        filterOnTime();
    }

    private void setDurations() {
        // Optional inputs get their duration from the task's value and unit, and meetings from
        // their own start and end times; both are stored as travelTime.
        RouteLog.debug("Inside RoutePlanner.setDuration", "RoutePlanner");
        setOptionalDurations();
        setMandatoryDurations();
    }

    private void sortMandatory() {
        RouteLog.debug("Inside RoutePlanner.sortMandatoryInputNodeList", "RoutePlanner");
        // Sorted in place with RouteInputTimeComparator; setLocations and addMandatoryNodes rely
        // on this order. A null list is left as it is.
        if (parameters.mandatoryNodes != null) {
            Collections.sort(parameters.mandatoryNodes, new RouteInputTimeComparator());
        }
    }

    /**
     * Each MOON meeting gets the nearest SUN meeting before it and after it by list position.
     * Example: in [SUN a, MOON b, MOON c, SUN d], both b and c get a as previous and d as next.
     * With no SUN before, the address is empty and the location is the day start location; with
     * none after, the address is empty and the location is the day end location.
     */
    private void setLocations() {
        RouteLog.debug("Inside RoutePlanner.setLocationForNonLocationAppointments", "RoutePlanner");

        List<RouteInputNode> mandatoryInputNodes = parameters.getMandatoryNodes();
        List<RouteInputNode> invalidInputNodes = new ArrayList<>();
        for (int i = 0; i < mandatoryInputNodes.size(); i++) {

            RouteInputNode routeInputNode = mandatoryInputNodes.get(i);
            if (routeInputNode.getKind() == RouteInputNode.Kind.MOON) {
                routeInputNode.setPreviousAddress(previousSunAddress(i));
                routeInputNode.setNextAddress(nextSunAddress(i));
                routeInputNode.setPreviousLocation(previousSunLocation(i, 0));
                routeInputNode.setNextLocation(nextSunLocation(i, 0));
            }
        }
    }


    /**
     * Scans forward from the entry after index and returns the first SUN address, or an empty
     * string if there is none.
     */
    private String nextSunAddress(int index) {
        for (int i = index + 1; i < parameters.getMandatoryNodes().size(); i++) {
            RouteInputNode next = parameters.getMandatoryNodes().get(i);
            if (next.getKind() == RouteInputNode.Kind.SUN) {
                return next.getAddress();
            }
        }
        return "";
    }

    /**
     * Scans backward from the entry before index and returns the first SUN address, or an empty
     * string if there is none.
     */
    private String previousSunAddress(int index) {
        for (int i = index - 1; i >= 0; --i) {
            RouteInputNode prev = parameters.getMandatoryNodes().get(i);
            if (prev.getKind() == RouteInputNode.Kind.SUN) {

                return prev.getAddress();
            }
        }
        return "";
    }

    private LatLong nextSunLocation(int i, int j) {
        // Starts from the day end location and replaces it with the start location of the first
        // SUN node after index i.
        LatLong location = parameters.endLocation;
        for (int x = i + 1; x < parameters.getMandatoryNodes().size(); x++) {
            RouteInputNode next = parameters.getMandatoryNodes().get(x);
            if (next.getKind() == RouteInputNode.Kind.SUN) {
                location = next.getStartLocation();
                break;
            }
        }
        return location;
    }

    private LatLong previousSunLocation(int i, int j) {
        // Starts from the day start location and replaces it with the start location of the
        // nearest SUN node before index i.
        LatLong location = parameters.startLocation;
        for (int x = i - 1; x >= 0; --x) {
            RouteInputNode prev = parameters.getMandatoryNodes().get(x);
            if (prev.getKind() == RouteInputNode.Kind.SUN) {
                location = prev.getStartLocation();
                break;
            }
        }
        return location;
    }

    private void setOptionalDurations() {
        RouteLog.debug("Inside RoutePlanner.setOptionalTaskDuration", "RoutePlanner");
        // Each optional input's travelTime is overwritten with its task duration; the list must be
        // non-null.
        for (int i = 0; i < parameters.optionalNodes.size(); i++) {
            RouteInputNode curr = parameters.optionalNodes.get(i);
            curr.setTravelTime(durationOf(curr));
        }
    }

    private void setMandatoryDurations() {
        RouteLog.debug("Inside RoutePlanner.setMandatoryTaskDuration", "RoutePlanner");
        // Each meeting's travelTime is overwritten with its length, which addMandatoryNodes later
        // copies into the node.
        for (int i = 0; i < parameters.mandatoryNodes.size(); i++) {
            RouteInputNode curr = parameters.mandatoryNodes.get(i);
            curr.setTravelTime(timeGap(curr));
        }

    }

    /**
     * The unit selects milliseconds per unit and the value is parsed as an integer count. Example:
     * value "30" with unit "Minute" gives 30 × 60,000 = 1,800,000 ms. An unknown unit leaves the
     * multiplier at 0, which gives 0. A null unit throws from the string switch, and a non-numeric
     * value throws NumberFormatException. The product is computed in int before widening, so large
     * counts such as 25 days wrap around.
     */
    private long durationOf(RouteInputNode input) {
        MyTask attribute = input.getTask();
        int multiplier = 0;
        String unit = attribute.getUnit();
        String number = attribute.getValue();
        switch (unit) {
            case "Minute":
                multiplier = 60000;
                break;
            case "Hour":
                multiplier = 3600000;
                break;
            case "Day":
                multiplier = 86400000;
                break;
        }

        return (number != null && number != "") ? Integer.parseInt(number) * multiplier : 0L;
    }

    /**
     * Meeting length in milliseconds. Example: 10:00 to 11:30 gives 5,400,000. Both dates must be
     * non-null.
     */
    private long timeGap(RouteInputNode meeting) {
        Date st = meeting.getStartTime();
        long start = st.getTime();
        Date et = meeting.getEndTime();
        long end = et.getTime();
        return end - start;
    }

    /**
     * Inputs whose task value is null or empty are collected first and removed afterwards, because
     * removing from the list while iterating over it would throw ConcurrentModificationException.
     * Every optional input must have a non-null task.
     */
    private void filterTodo() {
        RouteLog.debug("Inside RoutePlanner.filterTODO", "RoutePlanner");
        if (parameters.optionalNodes != null) {
            List<RouteInputNode> toRemove = new ArrayList<>();
            for (RouteInputNode input : parameters.optionalNodes) {
                String duration = input.getTask().getValue();
                if (duration == null || duration.isEmpty()) {
                    toRemove.add(input);
                }

            }
            parameters.optionalNodes.removeAll(toRemove);
        }
    }

    /**
     * A meeting is dropped when it starts before the day start or ends after the day-end limit.
     * Example: for a day from 08:00 to 18:00, a 17:30–18:30 meeting is removed, while one ending
     * exactly at 18:00 stays. Both day bounds must be non-null when there are meetings.
     */
    private void filterOnTime() {
        RouteLog.debug("Inside RoutePlanner.filterOnTime", "RoutePlanner");
        if (parameters.mandatoryNodes != null) {
            Date maxEndTime = parameters.dayEnd;
            List<RouteInputNode> toRemove = new ArrayList<>();
            for (RouteInputNode input : parameters.mandatoryNodes) {
                if (parameters.getDayStart().getTime() > input.getStartTime().getTime()
                        || input.getEndTime().getTime() > parameters.getEndTimeLimit().getTime()) {
                    toRemove.add(input);
                }
            }
            parameters.mandatoryNodes.removeAll(toRemove);
        }
    }

    /**
     * Replans the rest of a day after the caller node and keeps the earlier part of actual.
     * Without previous nodes, actual is returned unchanged. Otherwise previous inputs are merged
     * into the input lists, inputs already kept in the prefix are removed so they are not planned
     * twice, and generateRoutePlan runs again on this instance. On failure a toast is posted and
     * actual is returned; on success the kept prefix is joined with the new plan minus its start
     * node.
     */
    public RoutePlan buildRoutePlan(RouteNode caller, RoutePlan actual) {
        if (parameters.getPreviousNodes() == null || parameters.getPreviousNodes().isEmpty()) {
            return actual;
        }
        List<RouteInputNode> planInputNodes = parameters.getPreviousNodes();
        int index = indexInPlan(caller, actual);
        // A caller that is not in the plan keeps only node 0. An End, READY or OPEN caller is
        // stepped back by one so the caller itself is replanned. Example: an OPEN caller at index
        // 3 keeps nodes 0 to 2, and an OPEN caller at index 0 gives index -1 and an empty prefix.
        if (index == -1) {
            index = 0;
        } else if (caller.getType() == RouteNode.Type.End || caller.getStatus() == RouteNode.Status.READY || caller.getStatus() == RouteNode.Status.OPEN) {
            index--;
        }

        // subList returns a view backed by actual's node list, not a copy.
        List<RouteNode> dayPlan = actual.getNodes().subList(0, index + 1);
        // resolveTodos works in place on the previous-node list and adds to or changes the
        // parameters' input lists; the replan depends on those side effects.
        List<RouteInputNode> tranferedInputNodes = resolveTodos(planInputNodes);

        // Runs before generateRoutePlan so that nodes already in the prefix are not planned a
        // second time.
        clearTodoNodes(dayPlan);
        RoutePlan getPlan = generateRoutePlan();
        if (getPlan.getStatus() == PlanStatus.FAIL) {
            ((DayPlanActivity) context).runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(context, ResourceText.getString(context, R.string.day_plan_error), Toast.LENGTH_LONG).show();
                }
            });

            return actual;
        }
        // Joins the kept prefix with the routeNodes of the run just made.
        List<RouteNode> newRouteNodes = appendRouteNodes(dayPlan);
        RoutePlan returnPlan = new RoutePlan(newRouteNodes, actual.getViewGeneratorFactory());
        // The new plan shares actual's parameters object, updated with this planner's current
        // lists.
        copyParameters(returnPlan, actual);
        returnPlan.setGeneratedAt(Calendar.getInstance().getTime());
        returnPlan.setSuccessful(true);
        returnPlan.setStatus(PlanStatus.SUCCESS);
        return returnPlan;
    }

    private void copyParameters(RoutePlan destination, RoutePlan source) {
        // Writes this planner's current mandatory, optional and previous lists into the source
        // plan's parameters object and assigns that same object to the destination, so both plans
        // then share one parameters instance.
        List<RouteInputNode> mandatoryNodes = parameters.getMandatoryNodes();
        List<RouteInputNode> todoNodes = parameters.getOptionalNodes();
        List<RouteInputNode> previousNodes = parameters.getPreviousNodes();
        RoutePlannerParameters sourceParameters = source.getParameters();
        sourceParameters.setMandatoryNodes(mandatoryNodes);
        sourceParameters.setOptionalNodes(todoNodes);
        sourceParameters.setPreviousNodes(previousNodes);

        destination.setParameters(sourceParameters);
    }

    private List<RouteNode> appendRouteNodes(List<RouteNode> before) {
        // The new run's first node is dropped because the kept prefix already opens the day.
        // Example: prefix [S, M1] and new nodes [S2, T1, M2, E] give [S, M1, T1, M2, E].
        List<RouteNode> result = new ArrayList<>();
        result.addAll(before);
        List<RouteNode> after = routeNodes.subList(1, routeNodes.size());
        result.addAll(after);
        return result;
    }

    private int indexInPlan(RouteNode RouteNode, RoutePlan RoutePlan) {
        // Returns -1 when the plan or its node list is missing; otherwise returns the position
        // found by RouteNode equality through indexOf.
        if (RoutePlan == null || RoutePlan.getNodes() == null) {
            return -1;
        }
        return RoutePlan.getNodes().indexOf(RouteNode);
    }

    /**
     * Walks backward so that removing index i does not shift entries not yet visited. When
     * RouteFlags.code gives the same value for the task id and its status code, the node is added
     * to the input lists. Otherwise, if overlapsAny found a matching input and removed or updated
     * it, the node is dropped from the previous list. Any other node stays, and the same list is
     * returned.
     */
    private List<RouteInputNode> resolveTodos(List<RouteInputNode> planInputNodes) {
        for (int i = planInputNodes.size() - 1; i >= 0; --i) {

            RouteInputNode caller = planInputNodes.get(i);
            if (RouteFlags.code(caller.getTask().getId())
                    == RouteFlags.code(caller.getTask().getStatusCode())) {
                addToInputs(caller);
            } else if (overlapsAny(caller)) {
                planInputNodes.remove(i);
            }
        }
        return planInputNodes;
    }

    private boolean overlapsAny(RouteInputNode caller) {
        boolean overlap = false;
        // Task type code 1 selects the optional list and any other code selects the mandatory
        // list, the same split addToInputs uses.
        if (caller.getTask().getTaskType().getCode() == 1) {
            overlap = mergeInto(caller, parameters.getOptionalNodes());
        } else {
            overlap = mergeInto(caller, parameters.getMandatoryNodes());
        }
        return overlap;
    }

    /**
     * Scans backward and acts only on the first input with the caller's id. If RouteFlags marks
     * the caller as mandatory, optional or recurring, that input is removed; otherwise it takes
     * the caller's times, addresses, locations, task, prospect and kind. Returns true when a match
     * was found and false when the list has no such id.
     */
    private boolean mergeInto(RouteInputNode caller, List<RouteInputNode> inputNodes) {
        boolean overlap = false;
        for (int i = inputNodes.size() - 1; i >= 0; --i) {
            RouteInputNode input = inputNodes.get(i);
            if (caller.getId().equals(input.getId())) {
                if (isMandatoryTask(caller) || isOptionalTask(caller) || isRecurringTask(caller)) {
                    inputNodes.remove(i);
                } else {
                    input.setStartTime(caller.getStartTime());
                    input.setEndTime(caller.getEndTime());
                    // The caller's start address becomes the input's previous address and its end
                    // address becomes the next address; the locations are copied the same way.
                    input.setPreviousAddress(caller.getAddress());
                    input.setNextAddress(caller.getEndAddress());
                    input.setPreviousLocation(caller.getStartLocation());
                    input.setNextLocation(caller.getEndLocation());
                    input.setTask(caller.getTask());
                    input.setProspect(caller.getProspect());
                    input.setKind(caller.getKind());

                }
                overlap = true;
            }
            if (overlap) {
                break;
            }
        }
        return overlap;
    }

    private void addToInputs(RouteInputNode caller) {
        MyTask attribute = caller.getTask();
        // A node without a task is ignored. Otherwise task type code 1 goes to the optional list
        // and any other code to the mandatory list, and both lists must be non-null.
        if (attribute == null) {
            return;
        }
        if (attribute.getTaskType().getCode() == 1) {
            parameters.getOptionalNodes().add(caller);
        } else {
            parameters.getMandatoryNodes().add(caller);
        }
    }

    private void clearTodoNodes(List<RouteNode> dayPlan) {
        for (int i = 1; i < dayPlan.size(); i++) {
            RouteNode routeNode = dayPlan.get(i);
            if (routeNode.getType() == RouteNode.Type.TODO) {
                removeMatching(routeNode, parameters.getOptionalNodes());
            } else {
                removeMatching(routeNode, parameters.getMandatoryNodes());
            }
        }
    }

    private void removeMatching(RouteNode routeNode, List<RouteInputNode> inputNodes) {
        // Removes every input with the node's id, walking backward so indexes stay valid; a null
        // or empty list is left alone.
        if (inputNodes != null && !inputNodes.isEmpty()) {
            for (int i = inputNodes.size() - 1; i >= 0; --i) {
                if (inputNodes.get(i).getId().equals(routeNode.getId())) {
                    inputNodes.remove(i);
                }
            }
        }
    }

    private boolean isMandatoryTask(RouteInputNode input) {
        // Null input gives false; otherwise RouteFlags decides from the task, and the two methods
        // below follow the same pattern.
        if (input == null) {
            return false;
        }
        return RouteFlags.isMandatory(input.getTask());
    }

    private boolean isOptionalTask(RouteInputNode input) {
        if (input == null) {
            return false;
        }
        return RouteFlags.isOptional(input.getTask());
    }

    private boolean isRecurringTask(RouteInputNode input) {
        if (input == null) {
            return false;
        }
        return RouteFlags.isRecurring(input.getTask());
    }

    /**
     * Marks each node between start and end as feasible or not using batched directions responses,
     * walking the batches in order with idx carried from one to the next. Consecutive batches
     * share one node, so batch i starts at node 22 × i and its leg k is the hop from node 22 × i +
     * k to the next node. feasiblePrev is the last node accepted as reachable and is the origin
     * for the next check. Exceptions are logged and swallowed, so generation continues with
     * whatever flags were set.
     */
    public void computeFeasibility() {
        RouteNode feasiblePrev = this.routeNodes.get(0);
        RouteDuration durationHolder = null;
        String[] edgeRequests;
        try {
            if (this.routeNodes.size() < 2) return;

            // If the requests cannot be built, this method leaves every node after the start
            // without a feasibility flag.
            edgeRequests = splitRequests(routeNodes);
        } catch (Exception ex) {
            RouteLogger.error("RoutePlanner", ex.getMessage());
            return;
        }
        try {
            int idx = 1;
            for (int i = 0; i < edgeRequests.length; i++) {

                String edgeRequest = edgeRequests[i];
                LSHttpResponse lsHttpResponse = RouteHttp.fetch(edgeRequest, 4);
                RouteLog.debug("########################lsHttpResponse for Route Plan  " + edgeRequest + "\n" + lsHttpResponse, "RoutePlanner");
                Gson gson = new Gson();
                String jsonString = lsHttpResponse.getBody();
                Object obj;
                // The variable is always a Gson, so the GsonInstrumentation parse is the branch
                // that runs.
                if (!(gson instanceof Gson))
                    obj = gson.fromJson(jsonString, RouteResponse.class);
                else
                    obj = GsonInstrumentation.fromJson((Gson) gson, jsonString, RouteResponse.class);
                RouteResponse route = (RouteResponse) obj;

                // A response without routes switches the whole pass to the local estimate in
                // calculateEtaForAppointments. If getRoutes returns null, the call throws and the
                // outer catch logs it.
                if (route == null || route.getRoutes().length < 1) {
                    calculateEtaForAppointments();
                    return;
                }
                int legsCount = 0;
                try {
                    // If the legs are missing, legsCount stays 0 and stop becomes legOffset + 1,
                    // so no node of this batch is processed.
                    legsCount = route.getRoutes()[0].getLegs().length;
                } catch (Exception ex) {
                    // the node count is used below
                }

                // Example: with 30 nodes, batch 0 covers nodes 0–22 with 22 legs and stop 23, and
                // batch 1 covers nodes 22–29 with legOffset 22, 7 legs and stop 30.
                int legOffset = i * 22;
                int stop = Math.min(legOffset + legsCount + 1, this.routeNodes.size());
                // set after an NLA node, so the previous duration is reused for the next node
                boolean skipped = false;
                // set after an infeasible hop, so the next hop is requested on its own
                boolean requestDirectRoute = false;
                int lastIndex = idx;
                durationHolder = null;

                // For each node: a node ending before feasiblePrev starts is a conflict; an NLA
                // node is accepted without a route check; the end node stops the batch and is
                // handled after the loop; any other node is checked against the leg or
                // direct-route duration. A node whose index is a multiple of 22 is the first
                // waypoint of the next batch, so reaching it moves idx past it and ends this
                // batch.
                while (true) {
                    if (idx >= stop) {
                        // When the legs run out, idx goes back to the last processed node.
                        idx = lastIndex;
                        break;
                    }
                    if (!skipped) durationHolder = null;
                    RouteNode current = this.routeNodes.get(idx);
                    // After a failed commute check, the batch leg starts at the rejected node, so
                    // a separate request from feasiblePrev to this node supplies the hop duration
                    // instead. After an NLA node the earlier duration is kept and no request is
                    // made.
                    if (requestDirectRoute && !skipped) {
                        String request;
                        if (DayPlanActivity.useLatLongRouting) {
                            LatLong originLatLong = feasiblePrev.getStartLocation();
                            LatLong endLatLong = current.getStartLocation();
                            String token = RouteUtils.token();
                            try {
                                // The request URL comes from a static method on the class returned
                                // by RouteLoader.loadClass, called with origin, destination and
                                // RouteUtils.token(). An exception raised inside that call is
                                // rethrown as its cause, without wrapping.
                                request = (String) ((Class<?>) RouteLoader.loadClass(9 - (ViewConfiguration.getTapTimeout() >> 16), (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getPressedStateDuration() >> 16) + 17))
                                        .getMethod("ICustomTabsCallback", LatLong.class, LatLong.class, String.class)
                                        .invoke(null, originLatLong, endLatLong, token);
                            } catch (Throwable reThrew) {
                                Throwable cause = reThrew.getCause();
                                if (cause != null) throw sneakyThrow(cause);
                                throw sneakyThrow(reThrew);
                            }
                        } else {
                            String startAddr = feasiblePrev.getStartAddress();
                            String endAddr = current.getStartAddress();
                            String token = RouteUtils.token();
                            try {
                                request = (String) ((Class<?>) RouteLoader.loadClass(8 - MotionEvent.axisFromString(""), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 16 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("onNavigationEvent", String.class, String.class, String.class)
                                        .invoke(null, startAddr, endAddr, token);
                            } catch (Throwable reThrew) {
                                Throwable cause = reThrew.getCause();
                                if (cause != null) throw sneakyThrow(cause);
                                throw sneakyThrow(reThrew);
                            }
                        }

                        LSHttpResponse httpResponse = RouteHttp.fetch(request, 4);
                        Gson gson1 = new Gson();
                        String body = httpResponse.getBody();
                        Object obj1;
                        if (!(gson1 instanceof Gson))
                            obj1 = gson1.fromJson(body, RouteResponse.class);
                        else
                            obj1 = GsonInstrumentation.fromJson((Gson) gson1, body, RouteResponse.class);
                        RouteResponse responseForNotFeasible = (RouteResponse) obj1;
                        RouteLog.debug("########################## lsHttpResponse for Route Plan Not Feasible 1 " + request + "\n" + httpResponse, "RoutePlanner");
                        // Null when the response has no usable first leg, in which case the batch
                        // leg below is used instead.
                        durationHolder = firstEntry(responseForNotFeasible);
                        requestDirectRoute = false;
                    }
                    if (durationHolder == null) {
                        // legs[idx - 1 - legOffset] is the hop from node idx - 1 to node idx.
                        durationHolder = route.getRoutes()[0].getLegs()[idx - 1 - legOffset].getDuration();
                    }
                    // feasiblePrev does not move on a conflict, so the next node is compared
                    // against the same origin.
                    if (feasiblePrev.getStartTime().getTime() > current.getEndTime().getTime()) {
                        current.setFeasible(false);
                        current.setFeasibility(RouteNode.Feasibility.INFEASIBLE_CONFLICT);
                        if (idx % 22 == 0) {
                            idx++;
                            break;
                        }
                        lastIndex = idx;
                        idx++;
                    } else if (current.getType() == RouteNode.Type.NLA) {
                        current.setFeasible(true);
                        current.setFeasibility(RouteNode.Feasibility.NONE);
                        feasiblePrev = current;
                        if (idx % 22 == 0) {
                            idx++;
                            break;
                        }
                        skipped = true;
                        lastIndex = idx;
                        idx++;
                    } else if (current.getId().equals("route_plan_end_node_id")) {
                        idx = lastIndex;
                        break;
                    } else {
                        // The check uses feasiblePrev's start time as the window start, and
                        // applyEtaResult stores the departure in departureInfos on success. A
                        // rejection keeps feasiblePrev and requests a direct route for the next
                        // node.
                        boolean ok = applyEtaResult(current, feasiblePrev.getStartTime(), current.getEndTime(), durationHolder);
                        if (ok) {
                            feasiblePrev = current;
                        } else {
                            requestDirectRoute = true;
                        }
                        if (idx % 22 == 0) {
                            idx++;
                            break;
                        }
                        skipped = false;
                        lastIndex = idx;
                        idx++;
                    }
                }
            }
            // Both variables hold the last node. The end node gets its departure from whatever
            // duration durationHolder held last; a null value throws inside applyEta, and the
            // catch below logs it.
            RouteNode end = this.routeNodes.get(this.routeNodes.size() - 1);
            RouteNode last = this.routeNodes.get(this.routeNodes.size() - 1);
            applyEta(end, durationHolder, last.getEndTime());

        } catch (Exception ex) {
            RouteLogger.error("RoutePlanner", ex.getMessage());
        }
    }

    /**
     * Local replacement for the batched pass when the directions response has no route. It applies
     * the same per-node rules, but RouteUtils.departureInfo estimates each hop from feasiblePrev's
     * start location to the current node's end location with the configured buffer. The end node
     * is left out of the loop and gets its departure from the last accepted node in updateNodeEta.
     */
    private void calculateEtaForAppointments() throws DayPlanExceptions.DayPlanApiErrorException {
        RouteLog.debug("Inside RoutePlanner.calculateETAForAppointments", "RoutePlanner");

        RouteNode feasiblePrev = this.routeNodes.get(0);

        try {
            for (int i = 1; i < this.routeNodes.size() - 1; i++) {

                RouteNode current = this.routeNodes.get(i);
                if (feasiblePrev.getStartTime().getTime() > current.getEndTime().getTime()) {
                    current.setFeasible(false);
                    current.setFeasibility(RouteNode.Feasibility.INFEASIBLE_CONFLICT);
                } else if (current.getType() == RouteNode.Type.NLA) {
                    current.setFeasible(true);
                    current.setFeasibility(RouteNode.Feasibility.NONE);
                    feasiblePrev = current;
                } else {
                    boolean feasible = applyEtaLatLong(current, feasiblePrev.getStartTime(), feasiblePrev.getStartLocation(), current.getEndTime(), current.getEndLocation());
                    if (feasible) {
                        feasiblePrev = current;
                    }
                }
            }
            updateNodeEta(feasiblePrev, this.routeNodes.get(this.routeNodes.size() - 1));
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    private void applyEta(RouteNode node, RouteDuration etaInSeconds, Date nodeEndTime) throws DayPlanExceptions.DayPlanApiErrorException {
        // Sets the departure from the given duration and marks the node feasible without comparing
        // times; computeFeasibility uses this for the end node. A null duration throws and is
        // rewrapped.
        try {
            DepartureInfo departureInfo = departureFromEta(etaInSeconds, nodeEndTime);
            node.setDepartureInfo(departureInfo);
            node.setFeasible(true);
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    private RouteDuration firstEntry(RouteResponse response)
    {
        // Returns the duration of the first leg of the first route, or null when any part is
        // missing; exceptions such as a null legs array are swallowed and also give null.
        RouteDuration etaInSeconds = null;
        try {
            if (response != null && response.getRoutes() != null && response.getRoutes().length > 0) {
                etaInSeconds = response.getRoutes()[0].getLegs()[0].getDuration();
            }
        }
        catch (Exception ex)
        {

        }
        return etaInSeconds;
    }
    private  RouteStepInfo firstRoute(RouteResponse response)
    {
        // Same lookup as firstEntry, returning the first leg's distance.
        RouteStepInfo Distance = null;
        try {
            if (response != null && response.getRoutes() != null && response.getRoutes().length > 0) {
                Distance = response.getRoutes()[0].getLegs()[0].getDistance();
            }
        }
        catch (Exception ex)
        {

        }
        return Distance;
    }
    private RoutePoint[] firstSteps(RouteResponse response)
    {
        // Same lookup as firstEntry, returning the first leg's points.
        RoutePoint[] steps = null;
        try {
            if (response != null && response.getRoutes() != null && response.getRoutes().length > 0) {
               steps = response.getRoutes()[0].getLegs()[0].getPoints();
            }
        }
        catch (Exception ex)
        {

        }
        return steps;
    }

    /**
     * Turns the batched waypoint string into one request URL per batch. Each "###" segment is
     * split on %7C. With three or more entries, the first is the origin, the last is the
     * destination and everything between, still joined, is the middle argument. With two, the
     * first is both origin and middle and the second is the destination; with one, all three are
     * that entry. Example: "A%7CB%7CC%7CD" gives origin A, destination D and middle "B%7CC".
     */
    private String[] splitRequests(List<RouteNode> OutputList) {
        String[] httpRequests;
        StringBuilder fullReq = buildRequestChunks(OutputList);
        // Exactly 23 nodes leave a trailing segment that holds only node 22, and that segment
        // takes the one-entry branch below.
        String[] segments = fullReq.toString().split("###");
        httpRequests = new String[segments.length];
        for (int i = 0; i < segments.length; i++) {
            String segmentText = segments[i];
            String startField, endField, middleOrFallback;
            if (segmentText.split("%7C").length > 2) {
                middleOrFallback = segmentText.substring(segmentText.indexOf("%7C") + 3, segmentText.lastIndexOf("%7C"));
                startField = segmentText.substring(0, segmentText.indexOf("%7C"));
                endField = segmentText.substring(segmentText.lastIndexOf("%7C") + 3);
            } else if (segmentText.split("%7C").length == 2) {
                endField = segmentText.substring(segmentText.indexOf("%7C") + 3);
                middleOrFallback = segmentText.substring(0, segmentText.indexOf("%7C"));
                startField = middleOrFallback;
            } else {
                middleOrFallback = segmentText;
                endField = middleOrFallback;
                startField = middleOrFallback;
            }
            String template = RouteUtils.token();
            Object urlObj;
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Each URL comes from a static method on the class returned by
                // RouteLoader.loadClass, called with the three fields and the token.
                urlObj = ((Class<?>) RouteLoader.loadClass(9 - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16))
                        .getMethod("ICustomTabsCallback", String.class, String.class, String.class, String.class)
                        .invoke(null, startField, endField, middleOrFallback, template);
            } catch (Throwable reThrew) {
                Throwable cause = reThrew.getCause();
                if (cause != null) throw sneakyThrow(cause);
                throw sneakyThrow(reThrew);
            }
            httpRequests[i] = (String) urlObj;
        }
        return httpRequests;
    }

    private StringBuilder buildRequestChunks(List<RouteNode> source) {
        // The global flag picks coordinates or addresses; the same flag picks the overloads in
        // planTodos and the fill method in setDepartureAndRoute.
        return DayPlanActivity.useLatLongRouting
                ? buildCoordinateChunks(source)
                : buildAddressChunks(source);
    }

    /**
     * Each node's end location is written as "latitude,longitude", separated by %7C. After every
     * 23 entries a "###" marker is written and the same node is repeated, with count reset to 1
     * for that repeated entry, so the next batch starts where the last one ended. Example: 25
     * nodes give batches of nodes 0–22 and 22–24.
     */
    private StringBuilder buildCoordinateChunks(List<RouteNode> source) {
        StringBuilder stringBuilder = new StringBuilder();
        long count = 0;
        for (int i = 0; i < source.size(); i++) {
            if (count != 0) stringBuilder.append("%7C");
            RouteNode node = source.get(i);
            stringBuilder.append(node.getEndLocation().getLatitude() + "," + node.getEndLocation().getLongitude());
            count++;
            if (count >= 23) {
                stringBuilder.append("###");
                stringBuilder.append(node.getEndLocation().getLatitude() + "," + node.getEndLocation().getLongitude());
                count = 1;
            }
        }
        return stringBuilder;
    }

    /**
     * Same batching as buildCoordinateChunks, using each node's end address.
     */
    private StringBuilder buildAddressChunks(List<RouteNode> source) {
        StringBuilder stringBuilder = new StringBuilder();
        long count = 0;
        for (int i = 0; i < source.size(); i++) {
            if (count != 0) stringBuilder.append("%7C");
            RouteNode node = source.get(i);
            stringBuilder.append(node.getEndAddress());
            count++;
            if (count >= 23) {
                stringBuilder.append("###");
                stringBuilder.append(node.getEndAddress());
                count = 1;
            }
        }
        return stringBuilder;
    }

    /**
     * Has three outcomes. A null departure marks a parsing error. A departure whose arrival time
     * is not before st accepts the node and stores the departure under the node id. Anything else
     * marks a commute-time failure. computeFeasibility passes the current node's end time as
     * previousEndTime, so the departure is computed backward from that time.
     */
    private boolean applyEtaResult(RouteNode current, Date st, Date previousEndTime, RouteDuration etaInSeconds) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            DepartureInfo departureInfo = departureFromEta(etaInSeconds, previousEndTime);
            if (departureInfo == null) {
                current.setFeasible(false);
                current.setFeasibility(RouteNode.Feasibility.INFEASIBLE_LOCATION_PARSING_ERROR);
                return false;
            } else if (departureInfo.getArrivalTime().getTime() >= st.getTime()) {
                current.setFeasible(true);
                current.setFeasibility(RouteNode.Feasibility.NONE);
                departureInfos.put(current.getId(), departureInfo);
                current.setDepartureInfo(departureInfo);
                return true;
            } else {
                current.setFeasible(false);
                current.setFeasibility(RouteNode.Feasibility.INFEASIBLE_COMMUTE_TIME);
                return false;
            }
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    /**
     * The duration value is a whole-number string of seconds, converted to milliseconds, and the
     * departure is the end time minus the travel time. Example: "1800" with an end of 10:00 gives
     * 1,800,000 ms of travel and a departure of 09:30. A null duration or a non-numeric value
     * throws and is rewrapped.
     */
    private static DepartureInfo departureFromEta(RouteDuration etaInSeconds, Date nodeEndTime) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            long travelTime = Long.parseLong(etaInSeconds.getValue()) * 1000L;
            long endTime = nodeEndTime.getTime();

            if (travelTime == -1) {
                return null;
            }
            Date resultStartTime = new Date(endTime - travelTime);
            // The third value passed is the node's end time.
            return new DepartureInfo(resultStartTime, travelTime, nodeEndTime);
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    private void insertTodosFromList(List<RouteInputNode> todoInputNodes, long duration, String startLoc, Date lastEtd, Date endEta, String endLoc, RouteNode lastNode) throws DayPlanExceptions.DayPlanApiErrorException {
        TodoCandidateFinder candidateFinder = new TodoCandidateFinder(todoInputNodes, startLoc, endLoc, context);
        List<RouteInputNode> candidates = candidateFinder.findCandidates();
        if (candidates == null) {
            return;
        }
        RouteLog.debug(" Size of Todo  " + candidates.size() + " for  Start Location " + startLoc + " End Location " + endLoc, "RoutePlanner");

        insertFirstTodo(candidates, duration, lastEtd, endEta, endLoc, lastNode);
    }

    private void insertTodosFromList(List<RouteInputNode> todoInputNodes, long duration, LatLong startLoc, Date lastEtd, Date endEta, LatLong endLoc, RouteNode lastNode) throws DayPlanExceptions.DayPlanApiErrorException {
        // Coordinate form of the candidate search, which then hands over to
        // insertFirstTodoLatLong.
        TodoCandidateFinder candidateFinder = new TodoCandidateFinder(todoInputNodes, startLoc, endLoc, context);
        List<RouteInputNode> candidates = candidateFinder.findCandidates();
        if (candidates == null) {
            return;
        }
        RouteLog.debug(" Size of Todo  " + candidates.size() + " for  Start Location " + startLoc + " End Location " + endLoc, "RoutePlanner");

        insertFirstTodoLatLong(candidates, duration, lastEtd, endEta, endLoc, lastNode);
    }

    /**
     * Candidates are sorted by RouteInputDurationComparator, and the first one whose wait, service
     * and travel time together fit is taken. Slack is reserved once, and only when the window
     * exceeds twice the slack. Example: a 60 min window with 10 min slack gives 60 − 20 > 0, so 50
     * min is usable, while a 15 min window with the same slack stays at 15 min.
     */
    private void insertFirstTodo(List<RouteInputNode> candidates, long duration, Date lastEtd, Date endEta, String endLoc, RouteNode lastAddedNode) throws DayPlanExceptions.DayPlanApiErrorException {
        Collections.sort(candidates, new RouteInputDurationComparator());

        if (duration - (2l * parameters.slackMillis) > 0l) {
            duration -= parameters.slackMillis;
        }

        RouteInputNode nodeToAdd = null;
        for (int i = 0; i < candidates.size(); i++) {
            if ((candidates.get(i).getWaitTime() + candidates.get(i).getServiceTime() + candidates.get(i).getTravelTime()) <= duration) {
                nodeToAdd = candidates.get(i);
                break;
            }
        }

        if (nodeToAdd == null) {
            return;
        }
        RouteNode routeNodeTodo = new RouteNode();
        routeNodeTodo.setStatus(RouteNode.Status.OPEN);
        routeNodeTodo.setFeasible(true);
        routeNodeTodo.setFeasibility(RouteNode.Feasibility.NONE);
        routeNodeTodo.setId(nodeToAdd.getTask().getTaskId());
        routeNodeTodo.setType(RouteNode.Type.TODO);
        routeNodeTodo.setTask(nodeToAdd.getTask());

        routeNodeTodo.setProspect(nodeToAdd.getProspect());
        routeNodeTodo.setTravelTime(nodeToAdd.getTravelTime());
        routeNodeTodo.setStartAddress(nodeToAdd.getAddress());
        routeNodeTodo.setStartLocation(nodeToAdd.getStartLocation());

        routeNodeTodo.setEndAddress(nodeToAdd.getEndAddress());
        routeNodeTodo.setEndLocation(nodeToAdd.getEndLocation());

        routeNodeTodo.setStartTime(new Date(lastEtd.getTime() + nodeToAdd.getWaitTime()));
        routeNodeTodo.setEndTime(new Date(lastEtd.getTime() + nodeToAdd.getWaitTime() + nodeToAdd.getTravelTime()));

        int index = routeNodes.indexOf(lastAddedNode);
        if (index > -1) {
            routeNodes.add(index, routeNodeTodo);
            // Removed from the shared list so later gaps cannot pick it again, and from candidates
            // so the recursive call does not try it again.
            todoNodes.remove(nodeToAdd);
            candidates.remove(nodeToAdd);
            recordDeparture(lastEtd, nodeToAdd.getWaitTime(), routeNodeTodo);
            updateDeparture(nodeToAdd.getServiceTime(), lastAddedNode);
            insertTodos(candidates, lastAddedNode, routeNodeTodo.getEndTime(), nodeToAdd.getAddress(), endEta, endLoc);
        }
    }

    private void insertFirstTodoLatLong(List<RouteInputNode> candidates, long duration, Date lastEtd, Date endEta, LatLong endLoc, RouteNode lastAddedNode) throws DayPlanExceptions.DayPlanApiErrorException {
        Collections.sort(candidates, new RouteInputDurationComparator());
        if (duration - (2l * parameters.slackMillis) > 0l) {
            duration -= parameters.slackMillis;
        }
        RouteInputNode nodeToAdd = null;
        for (int i = 0; i < candidates.size(); i++) {
            if ((candidates.get(i).getWaitTime() + candidates.get(i).getServiceTime() + candidates.get(i).getTravelTime()) <= duration) {
                nodeToAdd = candidates.get(i);
                break;
            }
        }
        if (nodeToAdd == null) {
            return;
        }
        RouteNode routeNodeTodo = new RouteNode();

        routeNodeTodo.setStatus(RouteNode.Status.OPEN);
        routeNodeTodo.setFeasible(true);
        routeNodeTodo.setFeasibility(RouteNode.Feasibility.NONE);
        routeNodeTodo.setId(nodeToAdd.getTask().getTaskId());

        routeNodeTodo.setType(RouteNode.Type.TODO);
        routeNodeTodo.setTask(nodeToAdd.getTask());


        routeNodeTodo.setProspect(nodeToAdd.getProspect());
        routeNodeTodo.setTravelTime(nodeToAdd.getTravelTime());

        routeNodeTodo.setStartAddress(nodeToAdd.getAddress());
        routeNodeTodo.setStartLocation(nodeToAdd.getStartLocation());

        routeNodeTodo.setEndAddress(nodeToAdd.getEndAddress());
        routeNodeTodo.setEndLocation(nodeToAdd.getEndLocation());

        routeNodeTodo.setStartTime(new Date(lastEtd.getTime() + nodeToAdd.getWaitTime()));
        routeNodeTodo.setEndTime(new Date(lastEtd.getTime() + nodeToAdd.getWaitTime() + nodeToAdd.getTravelTime()));

        int index = routeNodes.indexOf(lastAddedNode);
        if (index > -1) {
            routeNodes.add(index, routeNodeTodo);
            todoNodes.remove(nodeToAdd);
            candidates.remove(nodeToAdd);
            recordDeparture(lastEtd, nodeToAdd.getWaitTime(), routeNodeTodo);
            updateDeparture(nodeToAdd.getServiceTime(), lastAddedNode);
            insertTodos(candidates, lastAddedNode, routeNodeTodo.getEndTime(), nodeToAdd.getStartLocation(), endEta, endLoc);
        }
    }

    private void setDepartureAndRoute() throws DayPlanExceptions.DayPlanApiErrorException {
        RouteLog.debug("Inside RoutePlanner.setDepartureAndRouteInfo", "RoutePlanner");
        try {
            String[] edgeRequests = splitRequests(routeNodes);

            int idx = 1;
            for (int i = 0; i < edgeRequests.length; i++) {

                String edgeRequest = edgeRequests[i];
                LSHttpResponse lsHttpResponse = RouteHttp.fetch(edgeRequest, 4);
                RouteLog.debug("###############################lsHttpResponse for Route Plan  " + "" + edgeRequest + "\n" + lsHttpResponse, "RoutePlanner");
                Gson gson = new Gson();
                String jsonResponse = lsHttpResponse.getBody();
                Object responseObj;
                if (!(gson instanceof Gson))
                    responseObj = gson.fromJson(jsonResponse, RouteResponse.class);
                else
                    responseObj = GsonInstrumentation.fromJson((Gson) gson, jsonResponse, RouteResponse.class);
                RouteResponse parsedRoute = (RouteResponse) responseObj;


                if (parsedRoute == null || parsedRoute.getRoutes().length < 1) {
                    // The fallback starts again from node 1, so it also refills nodes already
                    // handled by earlier batches.
                    setDepartureAndRouteFallback();
                    return;
                }

                // Missing legs leave legsCount at 0, so the fill method's block ends at legOffset
                // + 1 and fills nothing for this batch.
                int legsCount = 0;
                try {
                    legsCount = parsedRoute.getRoutes()[0].getLegs().length;
                } catch (Exception ex) {
                }

                if (DayPlanActivity.useLatLongRouting) {
                    idx = fillLatLongSegment(idx, parsedRoute, legsCount);
                } else {
                    idx = fillAddressSegment(idx, parsedRoute, legsCount);
                }

            }

        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    /**
     * Builds route info locally when the directions response is empty. NLA and infeasible nodes
     * are skipped, and previous only moves to included nodes, so each route runs from the last
     * included node. A departure stored under the node's task id is reused; otherwise
     * RouteUtils.departureInfo estimates one with the configured buffer.
     */
    private void setDepartureAndRouteFallback() throws DayPlanExceptions.DayPlanApiErrorException {
        RouteLog.debug("Inside RoutePlanner.setDepartureAndRouteInfo", "RoutePlanner");

        try {
            // The start node's start location opens the first route.
            LatLong previous = routeNodes.get(0).getStartLocation();

            for (int i = 1; i < routeNodes.size(); i++) {
                RouteNode node = routeNodes.get(i);
                if (node.getType() == RouteNode.Type.NLA || !node.isFeasible())
                    continue;
                DepartureInfo departureInfo;
                if (node.getTask() != null && departureInfos.get(node.getTask().getTaskId()) != null) {
                    departureInfo = departureInfos.get(node.getTask().getTaskId());
                } else {
                    departureInfo = RouteUtils.departureInfo(previous, node.getEndTime(), node.getEndLocation(), parameters.getBufferMillis());
                }
                node.setDepartureInfo(departureInfo);
                node.setRouteInfo(RouteUtils.routeInfo(node.getEndTime(), previous, node.getEndLocation(), departureInfo));
                previous = node.getEndLocation();
            }
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    /**
     * Fills nodes from startIndex to the end of the batch. legOffset is the batch's first node:
     * startIndex 23 gives ((23 − 1) / 22) × 22 = 22, so node 23 reads leg 0. NLA and infeasible
     * nodes are skipped, and because batch legs only join neighbouring waypoints, the next
     * included node gets a direct request from the last included end location. A departure stored
     * by task id wins over one computed from the duration.
     */
    private int fillLatLongSegment(int startIndex, RouteResponse parsedRoute, int legsCount) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            LatLong startLatLong = routeNodes.get(startIndex - 1).getStartLocation();
            boolean sumUpMode = false;
            int legOffset = ((startIndex - 1) / 22) * 22;
            int blockEndIndex = Math.min(legOffset + legsCount + 1, this.routeNodes.size());
            int lastIndex = startIndex;
            int currentIndex = startIndex;
            for (; currentIndex < blockEndIndex; currentIndex++) {
                RouteNode endNode = routeNodes.get(currentIndex);
                if (endNode.getType() == RouteNode.Type.NLA || !endNode.isFeasible()) {
                    if (currentIndex % 22 == 0) {
                        return currentIndex + 1;
                    }
                    sumUpMode = true;
                    lastIndex = currentIndex;
                    continue;
                }
                RouteDuration etaInSeconds = null;
                RoutePoint[] routeSteps = null;
                RouteStepInfo routeInfo = null;

                if (sumUpMode) {
                    LatLong endLat = endNode.getStartLocation();
                    LatLong startLat = startLatLong;
                    String token = RouteUtils.token();
                    String modeReq;
                    try {
                        // Direct request built the same way as in computeFeasibility, from the
                        // previous included location to this node's start location.
                        modeReq = (String) ((Class<?>) RouteLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9, (char) Color.argb(0, 0, 0, 0), View.combineMeasuredStates(0, 0) + 17))
                                .getMethod("ICustomTabsCallback", LatLong.class, LatLong.class, String.class)
                                .invoke(null, startLat, endLat, token);
                    } catch (Throwable reThrew) {
                        Throwable cause = reThrew.getCause();
                        if (cause != null) throw cause;
                        throw reThrew;
                    }
                    LSHttpResponse lsHttpResponseForNotFeasible = RouteHttp.fetch(modeReq, 4);
                    Gson gson2 = new Gson();
                    String respBody = lsHttpResponseForNotFeasible.getBody();
                    Object respObj;
                    if (!(gson2 instanceof Gson))
                        respObj = gson2.fromJson(respBody, RouteResponse.class);
                    else
                        respObj = GsonInstrumentation.fromJson((Gson) gson2, respBody, RouteResponse.class);
                    RouteResponse secondRoute = (RouteResponse) respObj;
                    RouteLog.debug("########################## lsHttpResponse for Route Plan Not Feasible 2 " + "" + modeReq + "\n" + lsHttpResponseForNotFeasible, "RoutePlanner");
                    etaInSeconds = firstEntry(secondRoute);
                    routeInfo = firstRoute(secondRoute);
                    routeSteps = firstSteps(secondRoute);
                    sumUpMode = false;
                }

                // Falls back to the batch leg only when the direct request returned nothing at
                // all.
                if (etaInSeconds == null && routeInfo == null && routeSteps == null) {
                    etaInSeconds = parsedRoute.getRoutes()[0].getLegs()[currentIndex - 1 - legOffset].getDuration();
                    routeInfo = parsedRoute.getRoutes()[0].getLegs()[currentIndex - 1 - legOffset].getDistance();
                    routeSteps = parsedRoute.getRoutes()[0].getLegs()[currentIndex - 1 - legOffset].getPoints();
                }

                DepartureInfo departureInfo;
                if (endNode.getTask() != null && departureInfos.get(endNode.getTask().getTaskId()) != null) {
                    departureInfo = departureInfos.get(endNode.getTask().getTaskId());
                } else {
                    // Uses the duration chosen above, whether it came from the direct request or
                    // the batch leg.
                    departureInfo = departureFromEta(etaInSeconds, endNode.getEndTime());
                }

                endNode.setDepartureInfo(departureInfo);
                endNode.setRouteInfo(buildRouteInfoLatLong(endNode.getEndTime(), startLatLong, endNode.getEndLocation(), departureInfo, routeSteps, etaInSeconds, routeInfo));
                // The next route starts at this node's end location.
                startLatLong = endNode.getEndLocation();
                // Node 22 × k is the last waypoint of this batch and the first of the next, so the
                // walk stops here and resumes one node later.
                if (currentIndex % 22 == 0) {
                    return currentIndex + 1;
                }
                lastIndex = currentIndex;
            }
            // Reached only when the block ends before a batch boundary; the last index visited is
            // returned.
            return lastIndex;
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same walk as fillLatLongSegment, using addresses. Here the computed departure always uses
     * the batch leg's duration, even after a direct request, and the direct result only feeds the
     * route info.
     */
    private int fillAddressSegment(int startIndex, RouteResponse parsedRoute, int legsCount) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            String previousAddress = routeNodes.get(startIndex - 1).getStartAddress();
            boolean sumUpMode = false;
            int legOffset = ((startIndex - 1) / 22) * 22;
            int blockEndIndex = Math.min(legOffset + legsCount + 1, this.routeNodes.size());
            int lastIndex = startIndex;
            for (int i = startIndex; i < blockEndIndex; i++) {
                RouteNode endNode = routeNodes.get(i);
                if (endNode.getType() == RouteNode.Type.NLA || !endNode.isFeasible()) {
                    if (i % 22 == 0) {
                        return i + 1;
                    }
                    sumUpMode = true;
                    lastIndex = i;
                    continue;
                }
                RouteDuration etaInSeconds = null;
                RoutePoint[] routeSteps = null;
                RouteStepInfo routeInfo = null;

                if (sumUpMode) {
                    String endAddress = endNode.getStartAddress();
                    String startAddress = previousAddress;
                    String token = RouteUtils.token();
                    String modeReq;
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        modeReq = (String) ((Class<?>) RouteLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 9, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), View.resolveSize(0, 0) + 17))
                                .getMethod("onNavigationEvent", String.class, String.class, String.class)
                                .invoke(null, startAddress, endAddress, token);
                    } catch (Throwable reThrew) {
                        Throwable cause = reThrew.getCause();
                        if (cause != null) throw cause;
                        throw reThrew;
                    }
                    LSHttpResponse lsHttpResponseForNotFeasible = RouteHttp.fetch(modeReq, 4);
                    Gson gson2 = new Gson();
                    String respBody = lsHttpResponseForNotFeasible.getBody();
                    Object respObj;
                    if (!(gson2 instanceof Gson))
                        respObj = gson2.fromJson(respBody, RouteResponse.class);
                    else
                        respObj = GsonInstrumentation.fromJson((Gson) gson2, respBody, RouteResponse.class);
                    RouteResponse secondRoute = (RouteResponse) respObj;
                    RouteLog.debug("########################## lsHttpResponse for Route Plan Not Feasible 3 " + "" + modeReq + "\n" + lsHttpResponseForNotFeasible, "RoutePlanner");
                    etaInSeconds = firstEntry(secondRoute);
                    routeInfo = firstRoute(secondRoute);
                    routeSteps = firstSteps(secondRoute);
                    sumUpMode = false;
                }

                if (etaInSeconds == null && routeInfo == null && routeSteps == null) {
                    etaInSeconds = parsedRoute.getRoutes()[0].getLegs()[i - 1 - legOffset].getDuration();
                    routeInfo = parsedRoute.getRoutes()[0].getLegs()[i - 1 - legOffset].getDistance();
                    routeSteps = parsedRoute.getRoutes()[0].getLegs()[i - 1 - legOffset].getPoints();
                }

                DepartureInfo departureInfo;
                if (endNode.getTask() != null && departureInfos.get(endNode.getTask().getTaskId()) != null) {
                    departureInfo = departureInfos.get(endNode.getTask().getTaskId());
                } else {
                    departureInfo = departureFromEta(parsedRoute.getRoutes()[0].getLegs()[i - 1 - legOffset].getDuration(), endNode.getEndTime());
                }

                endNode.setDepartureInfo(departureInfo);
                endNode.setRouteInfo(buildRouteInfo(endNode.getEndTime(), previousAddress, endNode.getEndAddress(), departureInfo, routeSteps, etaInSeconds, routeInfo));
                previousAddress = endNode.getEndAddress();
                if (i % 22 == 0) {
                    return i + 1;
                }
                lastIndex = i;
            }
            return lastIndex;
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * RouteRequestBuilder packs the steps, duration and distance, and RouteUtils.parseResult turns
     * them into a distance string in meters and a list of points. The first and last points become
     * the route's endpoints, so an empty point list throws and is rewrapped. The departure's
     * travel time is passed for both travel-time arguments.
     */
    public RouteInfo buildRouteInfo(Date endTime, String startAddress, String endAddress, DepartureInfo departureInfo, RoutePoint[] routeSteps, RouteDuration etaInSeconds, RouteStepInfo Distance) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            RouteResult result = RouteUtils.parseResult(new RouteRequestBuilder().build(routeSteps, etaInSeconds, Distance));
            long travelTime = departureInfo.getTravelTime();
            double meters = Double.parseDouble(result.getDistance());
            int pointsSize = result.getPoints().size();
            RouteInfo routeInfo = new RouteInfo(
                    departureInfo.departureTime, endTime,
                    travelTime, departureInfo.getTravelTime(),
                    Double.valueOf(meters),
                    result.getPoints(), startAddress, endAddress, (LatLng) result.getPoints().get(0), (LatLng) result.getPoints().get(pointsSize - 1));
            return routeInfo;
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    /**
     * Same as buildRouteInfo, except the given coordinates are used as endpoints instead of the
     * first and last points.
     */
    public RouteInfo buildRouteInfoLatLong(Date endTime, LatLong startLatLong, LatLong endLatLong, DepartureInfo departureInfo, RoutePoint[] routeSteps, RouteDuration etaInSeconds, RouteStepInfo Distance) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            RouteResult result = RouteUtils.parseResult(new RouteRequestBuilder().build(routeSteps, etaInSeconds, Distance));
            long travelTime = departureInfo.getTravelTime();
            double meters = Double.parseDouble(result.getDistance());
            RouteInfo routeInfo = new RouteInfo(
                    departureInfo.departureTime, endTime,
                    travelTime, departureInfo.getTravelTime(),
                    Double.valueOf(meters),
                    result.getPoints(), startLatLong, endLatLong);
            return routeInfo;
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    /**
     * Same three outcomes as applyEtaResult, but RouteUtils.departureInfo estimates the departure
     * locally, from the previous location to the current one with the configured buffer, ending at
     * previousEndTime. calculateEtaForAppointments passes the current node's end time for that
     * argument.
     */
    private boolean applyEtaLatLong(RouteNode current, Date st, LatLong previousLocation, Date previousEndTime, LatLong currentLocation) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            DepartureInfo departureInfo = RouteUtils.departureInfo(previousLocation, previousEndTime, currentLocation, parameters.getBufferMillis());
            if (departureInfo == null) {
                current.setFeasible(false);
                current.setFeasibility(RouteNode.Feasibility.INFEASIBLE_LOCATION_PARSING_ERROR);
                return false;
            }
            if (departureInfo.getArrivalTime().getTime() >= st.getTime()) {
                current.setFeasible(true);
                current.setFeasibility(RouteNode.Feasibility.NONE);
                departureInfos.put(current.getId(), departureInfo);
                current.setDepartureInfo(departureInfo);
                return true;
            } else {
                current.setFeasible(false);
                current.setFeasibility(RouteNode.Feasibility.INFEASIBLE_COMMUTE_TIME);
                return false;
            }
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    /**
     * The end node's departure is estimated from the last accepted node's start location, and the
     * end node is marked feasible without a time check.
     */
    private void updateNodeEta(RouteNode last, RouteNode endNode)  throws DayPlanExceptions.DayPlanApiErrorException{
        try {
            DepartureInfo departureInfo = RouteUtils.departureInfo(last.getStartLocation(), endNode.getEndTime(), endNode.getEndLocation(), parameters.getBufferMillis());
            endNode.setDepartureInfo(departureInfo);
            endNode.setFeasible(true);
        } catch (Exception ex) {
            throw new DayPlanExceptions.DayPlanApiErrorException(ex.getMessage());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java infers T as RuntimeException at each call site, so checked exceptions pass through
        // without a throws clause. The return type lets callers write "throw sneakyThrow(...)"
        // without needing a return after it.
        throw (T) thrown;
    }

    /**
     * Parcelable input for one planning run. One public constructor sets start and end locations
     * and the other sets start and end addresses, leaving the other pair null;
     * DayPlanActivity.useLatLongRouting decides which pair is read. previousNodes is only set
     * through its setter or from a parcel.
     */
    public static class RoutePlannerParameters implements Parcelable {
        public static final Creator<RoutePlannerParameters> CREATOR = new Creator<RoutePlannerParameters>() {
            @Override
            public RoutePlannerParameters createFromParcel(Parcel in) {
                return new RoutePlannerParameters(in);
            }

            @Override
            public RoutePlannerParameters[] newArray(int size) {
                return new RoutePlannerParameters[size];
            }
        };
        public String planId;
        /**
         * Buffer passed to RouteUtils.departureInfo for local departure estimates.
         */
        long bufferMillis;
        private List<RouteInputNode> mandatoryNodes;
        private List<RouteInputNode> optionalNodes;
        /**
         * Inputs of an earlier plan, which buildRoutePlan merges back into the input lists.
         */
        private List<RouteInputNode> previousNodes;
        private Date dayStart;
        /**
         * Both the upper bound in filterOnTime and the time of the plan's end node.
         */
        private Date dayEnd;
        private String startAddress;
        private String endAddress;
        private LatLong startLocation;
        private LatLong endLocation;
        long slackMillis;

        public RoutePlannerParameters(List<RouteInputNode> mandatoryInputNodes, List<RouteInputNode> optionalInputNodes, Date dayStart, Date dayBackToBase, LatLong startLatLong, LatLong endLocation, String planId, long bufferMillis, long slackMillis) {
            this.mandatoryNodes = mandatoryInputNodes;
            this.optionalNodes = optionalInputNodes;
            this.dayStart = dayStart;
            this.dayEnd = dayBackToBase;
            this.startLocation = startLatLong;
            this.endLocation = endLocation;
            this.planId = planId;
            this.bufferMillis = bufferMillis;
            this.slackMillis =slackMillis;
        }

        public RoutePlannerParameters(List<RouteInputNode> mandatoryInputNodes, List<RouteInputNode> optionalInputNodes, Date dayStart, Date dayBackToBase, String startAddress, String endAddress, String planId, long bufferMillis, long slackMillis) {
            this.mandatoryNodes = mandatoryInputNodes;
            this.optionalNodes = optionalInputNodes;
            this.dayStart = dayStart;
            this.dayEnd = dayBackToBase;
            this.startAddress = startAddress;
            this.endAddress = endAddress;
            this.planId = planId;
            this.bufferMillis = bufferMillis;
            this.slackMillis =slackMillis;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
         * mirrored in the other. A stored -1 becomes a null date.
         */
        protected RoutePlannerParameters(Parcel in) {
            planId = in.readString();
            startAddress = in.readString();
            endAddress = in.readString();
            bufferMillis = in.readLong();
            slackMillis =  in.readLong();
            mandatoryNodes = in.createTypedArrayList(RouteInputNode.CREATOR);
            optionalNodes = in.createTypedArrayList(RouteInputNode.CREATOR);
            previousNodes = in.createTypedArrayList(RouteInputNode.CREATOR);

            long dayStartMillis = in.readLong();
            dayStart = dayStartMillis == -1L ? null : new Date(dayStartMillis);

            long dayEndMillis = in.readLong();
            dayEnd = dayEndMillis == -1L ? null : new Date(dayEndMillis);

            startLocation = in.readParcelable(LatLong.class.getClassLoader());
            endLocation = in.readParcelable(LatLong.class.getClassLoader());
        }

        public long getBufferMillis() {
            return bufferMillis;
        }

        public List<RouteInputNode> getMandatoryNodes() {
            return mandatoryNodes;
        }

        public void setMandatoryNodes(List<RouteInputNode> mandatoryNodes) {
            this.mandatoryNodes = mandatoryNodes;
        }

        public List<RouteInputNode> getOptionalNodes() {
            return optionalNodes;
        }
        public void setOptionalNodes(List<RouteInputNode> optionalNodes) {
            this.optionalNodes = optionalNodes;
        }

        public List<RouteInputNode> getPreviousNodes() {
            return previousNodes;
        }
        public void setPreviousNodes(List<RouteInputNode> previousNodes) {
            this.previousNodes = previousNodes;
        }

        public Date getDayStart() {
            return dayStart;
        }

        /**
         * Returns dayEnd, which bounds both meeting filtering and the end node.
         */
        public Date getEndTimeLimit() {
            return dayEnd;
        }

        public  void setDayEnd(Date endTime){
            this.dayEnd=endTime;

        }
        public LatLong getStartLocation() {
            return startLocation;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public LatLong getEndLocation() {
            return endLocation;
        }
        public void setEndLocation(LatLong location) {
            this.endLocation = location;

        }

        public String getEndAddress() {
            return endAddress;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            // Write order must match the Parcel constructor's read order. A null list written by
            // writeTypedList is read back as null by createTypedArrayList.
            dest.writeString(planId);
            dest.writeString(startAddress);
            dest.writeString(endAddress);
            dest.writeLong(bufferMillis);
            dest.writeLong(slackMillis);
            dest.writeTypedList(mandatoryNodes);
            dest.writeTypedList(optionalNodes);
            dest.writeTypedList(previousNodes);

            // Handle nullable Date for dayStart
            dest.writeLong(dayStart != null ? dayStart.getTime() : -1L);

            // Handle nullable Date for dayEnd
            dest.writeLong(dayEnd != null ? dayEnd.getTime() : -1L);

            // Locations are written last, after the two dates, matching the read order.
            dest.writeParcelable(startLocation, i);
            dest.writeParcelable(endLocation, i);
        }
    }
}
