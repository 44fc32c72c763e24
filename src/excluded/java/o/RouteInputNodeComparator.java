/*
 * compare casts both arguments and hands them to compareNodes. compareNodes checks four keys in
 * turn and stops at the first one that is nonzero. Start times are parsed from local date strings,
 * while due times are converted from UTC strings to milliseconds.
 */
package o;

import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.RouteInputNode;

import java.util.Comparator;
import java.util.Date;

/**
 * Comparator to sort the Optimized list. Nodes without a task go last. Rules-
 * 1. By start date-time of the task
 * 2. By total time = duration + extra time
 * 3. By order
 * 4. By due date-time
 */
public class RouteInputNodeComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        // The casts make any argument that is not a RouteInputNode throw ClassCastException.
        return compareNodes((RouteInputNode) obj1, (RouteInputNode) obj2);
    }

    public int compareNodes(RouteInputNode node1, RouteInputNode node2) {
        MyTask task1 = node1.getTask();
        MyTask task2 = node2.getTask();
        // task2 is checked first; when neither node has a task, the nodes compare as equal.
        if (task2 == null) {
            return task1 == null ? 0 : -1;
        }
        if (task1 == null) {
            return 1;
        }

        // The result of each later key is used only when all earlier keys tie.
        int res = compareDateStrings(task1.getStartDate(), task2.getStartDate());
        if (res == 0) {
            res = compareByTotalTime(node1, node2);
            if (res == 0) {
                res = compareByOrder(node1, node2);
                if (res == 0) {
                    res = compareDates(task1.getDueDate(), task2.getDueDate());
                }
            }
        }
        return res;
    }

    private int compareByTotalTime(RouteInputNode node1, RouteInputNode node2) {
        // Example: duration 30 plus extra time 10 gives 40, so this node sorts after one whose
        // total is 35.
        long time1 = node1.getDuration() + node1.getExtraTime();
        long time2 = node2.getDuration() + node2.getExtraTime();
        if (time1 == time2) {
            return 0;
        }
        // Comparing instead of subtracting avoids narrowing a long difference to int, which could
        // flip its sign.
        return time1 > time2 ? 1 : -1;
    }

    private int compareDateStrings(String date1, String date2) {
        Date parsedDate1 = DateUtils.parse(date1, "yyyy-MM-dd HH:mm:ss");
        Date parsedDate2 = DateUtils.parse(date2, "yyyy-MM-dd HH:mm:ss");
        return parsedDate1.compareTo(parsedDate2);
    }

    private int compareDates(String utcDate1, String utcDate2) {
        // Both due dates are converted to epoch milliseconds first, so they are compared as
        // instants.
        Date parsedDate1 = new Date(UtcDateUtils
                .toMillis(utcDate1));
        Date parsedDate2 = new Date(UtcDateUtils
                .toMillis(utcDate2));
        return parsedDate1.compareTo(parsedDate2);
    }

    private int compareByOrder(RouteInputNode node1, RouteInputNode node2) {
        long order1 = node1.getOrder();
        long order2 = node2.getOrder();
        if (order1 == order2) {
            return 0;
        }
        return order1 > order2 ? 1 : -1;
    }
}
