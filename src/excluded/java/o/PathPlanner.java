/*
 * Plans a visiting order over a square distance matrix by exhaustive depth-first search. buildPath
 * first adds each node's duration to its outgoing distances, maps appointment nodes to their
 * position in the appointment list, then searches from node 0. search marks nodes in the shared
 * visitedNodes and visited lists before recursing and clears them afterwards, copies the
 * remaining-time list per branch, and builds paths leaf-first, so buildPath reverses both the path
 * and the late-node list before returning them or an LSError when no path exists.
 */
package o;

import com.brilerel.app.models.LSError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class PathPlanner {
   private HashMap<Integer, Integer> nodeIndex;
   private ArrayList<Integer> visited;
   private final ArrayList<Integer> appointments;
   private final ArrayList<ArrayList<Long>> distanceMatrix;
   private final ArrayList<Long> appointmentsRemainingTime;
   private final HashMap<Integer, Long> durationMap;

   public PathPlanner(ArrayList<ArrayList<Long>> distanceMatrix, ArrayList<Integer> appointments, ArrayList<Long> appointmentsRemainingTime, HashMap<Integer, Long> durationMap) {
      NullChecks.checkParameter((Object)distanceMatrix, "distanceMatrix");
      NullChecks.checkParameter((Object)appointments, "appointments");
      NullChecks.checkParameter((Object)appointmentsRemainingTime, "appointmentsRemainingTime");
      NullChecks.checkParameter((Object)durationMap, "durationMap");
      this.distanceMatrix = distanceMatrix;
      this.appointments = appointments;
      this.appointmentsRemainingTime = appointmentsRemainingTime;
      this.durationMap = durationMap;
      this.visited = new ArrayList<>();
      this.nodeIndex = new HashMap<>();
   }

   // Depth-first search from currentNode; fills path in reverse order and returns its total distance.
   private final long search(int currentNode, ArrayList<Integer> visitedNodes, ArrayList<ArrayList<Long>> dist,
         ArrayList<Integer> path, ArrayList<Long> remainingTime, ArrayList<Integer> lateNodes) {
      // The branch stops when every node is visited or the last appointment is reached; the leaf
      // adds itself and costs 0, and each caller then appends its own node.
      if (!this.isComplete(visitedNodes) && !this.isLastAppointment(currentNode)) {
         // Starts as a copy of the empty list passed in, so a node with no usable child returns an
         // empty path and Long.MAX_VALUE, which the caller ignores.
         ArrayList<Integer> bestPath = new ArrayList<>();
         bestPath.addAll(path);
         int size = dist.size();
         long bestCost = Long.MAX_VALUE;
         int bestLength = 0;
         for (int node = 0; node < size; node++) {
            if (node == currentNode) {
               continue;
            }
            Integer state = visitedNodes.get(node);
            if (state != null && state == 1) {
               continue;
            }
            // Time is tracked only for the first appointment not yet visited; its remaining time
            // is reduced by each hop.
            int pending = this.findUnvisited();
            boolean late;
            if (pending != -1 && remainingTime.size() > 0) {
               long remaining = remainingTime.get(pending);
               Long travel = dist.get(currentNode).get(node);
               NullChecks.checkExpressionValue(travel, "dist[currentNode][node]");
               if (remaining - travel < 0L) {
                  // A hop that runs out of time is still allowed, and recorded as late, only when
                  // it goes to an appointment node from another appointment or from the start node
                  // 0.
                  if (!this.nodeIndex.containsKey(node)
                        || !this.nodeIndex.containsKey(currentNode) && currentNode != 0) {
                     continue;
                  }
                  late = true;
               } else {
                  late = false;
               }
            } else {
               late = false;
            }
            Integer appointmentIndex = this.nodeIndex.get(node);
            if (appointmentIndex != null) {
               // Appointments must be taken in list order: with appointments [4, 7], nodeIndex is
               // {4:0, 7:1}, so node 7 is skipped while node 4 is still unvisited.
               if (appointmentIndex != 0) {
                  Integer previous = this.visited.get(appointmentIndex - 1);
                  if (previous != null && previous == 0) {
                     continue;
                  }
               }
               this.visited.set(appointmentIndex, 1);
            }
            visitedNodes.set(node, 1);
            ArrayList<Integer> candidatePath = new ArrayList<>();
            ArrayList<Integer> candidateLateNodes = new ArrayList<>();
            ArrayList<Long> candidateTime = new ArrayList<>();
            // Copied so the decrement below is seen only inside this branch, not by sibling nodes
            // or by buildPath's list.
            candidateTime.addAll(remainingTime);
            if (pending != -1 && remainingTime.size() > 0) {
               long remaining = candidateTime.get(pending);
               Long travel = dist.get(currentNode).get(node);
               NullChecks.checkExpressionValue(travel, "dist[currentNode][node]");
               candidateTime.set(pending, remaining - travel);
            }
            long cost = this.search(node, visitedNodes, dist, candidatePath, candidateTime, candidateLateNodes);
            long totalCost;
            if (candidatePath.size() > 0) {
               Long travel = dist.get(currentNode).get(node);
               NullChecks.checkExpressionValue(travel, "dist[currentNode][node]");
               totalCost = cost + travel;
               candidatePath.add(currentNode);
               if (late) {
                  candidateLateNodes.add(node);
               }
               // A longer path always wins, even if it costs more; among equal lengths the cheaper
               // one wins, and otherwise the previous best is kept.
               if (candidatePath.size() > bestLength) {
                  bestLength = candidatePath.size();
                  lateNodes.clear();
                  lateNodes.addAll(candidateLateNodes);
               } else {
                  if (candidatePath.size() == bestLength && totalCost < bestCost) {
                     lateNodes.clear();
                     lateNodes.addAll(candidateLateNodes);
                     bestCost = totalCost;
                     bestPath = candidatePath;
                  }
                  candidatePath = bestPath;
                  totalCost = bestCost;
               }
            } else {
               candidatePath = bestPath;
               totalCost = bestCost;
            }
            // Undo the marks so the next sibling node is tried against the same state as this one.
            visitedNodes.set(node, 0);
            if (this.nodeIndex.containsKey(node)) {
               NullChecks.checkValue(appointmentIndex);
               this.visited.set(appointmentIndex, 0);
            }
            // After either branch totalCost and candidatePath hold the best so far, so these lines
            // carry it into the next iteration.
            bestCost = totalCost;
            bestPath = candidatePath;
         }
         path.clear();
         path.addAll(bestPath);
         return bestCost;
      }
      path.add(currentNode);
      return 0L;
   }

   public final ClientInfo<RouteResult> buildPath() {
      int size = this.distanceMatrix.size();
      Integer unvisited = 0;

      for(int row = 0; row < size; ++row) {
         int columns = this.distanceMatrix.size();

         for(int column = 0; column < columns; ++column) {
            // Example: with durationMap {2: 5}, every distance in row 2 grows by 5, e.g. 10
            // becomes 15, so a stop's duration is charged on leaving it.
            if (this.durationMap.containsKey(row)) {
               ArrayList<Long> distances = this.distanceMatrix.get(row);
               long distance = ((Number)this.distanceMatrix.get(row).get(column)).longValue();
               Object duration = this.durationMap.get(row);
               NullChecks.checkValue(duration);
               distances.set(column, distance + ((Number)duration).longValue());
            }
         }
      }

      int appointmentCount = this.appointments.size();

      for(int index = 0; index < appointmentCount; ++index) {
         this.visited.add(unvisited);
         HashMap<Integer, Integer> nodes = this.nodeIndex;
         Integer node = this.appointments.get(index);
         NullChecks.checkExpressionValue(node, "appointments[i]");
         nodes.put(node, index);
      }

      ArrayList<Integer> visitedNodes = new ArrayList<>();
      int nodeCount = this.distanceMatrix.size();

      for(int index = 0; index < nodeCount; ++index) {
         visitedNodes.add(unvisited);
      }

      // Node 0 is the start and is never revisited.
      visitedNodes.set(0, 1);
      ArrayList<Long> remainingTime = this.appointmentsRemainingTime;
      ArrayList<Integer> path = new ArrayList<>();
      ArrayList<Integer> lateNodes = new ArrayList<>();
      long cost = this.search(0, visitedNodes, this.distanceMatrix, path, remainingTime, lateNodes);
      ListUtils.reverse(path);
      ListUtils.reverse(lateNodes);
      // Empty only when no child of node 0 led to any path; a finished start yields [0].
      if (path.size() == 0) {
         LSError error = new LSError(6, "No Possible Path");
         return new ClientInfo<>(null, error);
      } else {
         RouteResult result = new RouteResult();
         result.setPath(path);
         result.setCost((int)cost);
         result.setLateNodes(lateNodes);
         return new ClientInfo<>(result, null);
      }
   }

   /**
    * True when no entry equals 0; null entries are treated as visited.
    */
   private final boolean isComplete(ArrayList<Integer> path) {
      Iterator<Integer> iterator = path.iterator();

      Integer item;
      do {
         if (!iterator.hasNext()) {
            return true;
         }

         item = iterator.next();
      } while(item == null || item != 0);

      return false;
   }

   private final boolean isLastAppointment(int nodeIndex) {
      // Example: with appointments [4, 7], reaching node 7 ends the branch even if other nodes
      // remain unvisited.
      return this.nodeIndex.containsKey(nodeIndex) && (Integer)this.nodeIndex.get(nodeIndex) == this.appointments.size() - 1;
   }

   /**
    * Returns the first appointment position still 0, or -1 when all appointments are visited,
    * which turns off the time check.
    */
   private final int findUnvisited() {
      int i = this.visited.size();

      for(int j = 0; j < i; ++j) {
         Integer item = this.visited.get(j);
         if (item != null && item == 0) {
            return j;
         }
      }

      return -1;
   }
}
