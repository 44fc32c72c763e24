/*
 * Declares data access operations for WorkRecord entries. They list, insert, update and delete
 * records, and read or change each record's state, outputs, times and counters by string id.
 * Implementations supply all behaviour.
 */
package o;

import java.util.List;

public interface WorkRecordDao {

    java.util.List<WorkRecord> listByLimit(int max);

    void delete(String id);

    boolean hasEntries();

    WorkRecord getById(String id);

    void incrementPeriodCount(String id);

    int resetPeriodCount(String workSpecId);

    List<WorkRecord> listAll();

    List<String> idsByTag(String id);

    int countByName();

    int setScheduleRequestedAt(String id, long scheduleRequestedAt);

    List<WorkRecord> listUpTo(int limit);

    List<WorkRecord> listSince(long startingAt);

    List<String> unfinishedWorkWithName(String name);

    void insert(WorkRecord layoutParams);

    List<WorkRecord> listPending();

    Unbinder$$ExternalSyntheticLambda0.extraCallback stateOf(String id);

    void setOutputContainer(String workSpecId, OnTextChanged$Callback output);

    /**
     * Takes the same state type that stateOf returns, so a value read there can be passed back
     * unchanged.
     */
    int setState(Unbinder$$ExternalSyntheticLambda0.extraCallback state, String id);

    List<String> unfinishedWork();

    List<OnTextChanged$Callback> outputsForId(String id);

    void setTime(String id, long enqueueTime);

    void update(WorkRecord layoutParams);

    int countById(String id);

    List<WorkRecord.Summary> infoForTag(String id);
}
