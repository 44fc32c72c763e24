/*
 * Immutable value of five counts labelled lead, task, activity, call and sms, with equality over
 * all five fields and a toString that prints them under the name PendingSyncCount.
 */
package o;

public final class CopyUtil {
    private final int lead;
    private final int task;
    private final int activity;
    private final int call;
    private final int sms;

    public CopyUtil(int lead, int task, int activity, int call, int sms) {
        this.lead = lead;
        this.task = task;
        this.activity = activity;
        this.call = call;
        this.sms = sms;
    }

    public final int getLead() {
        return this.lead;
    }

    public final int getTask() {
        return this.task;
    }

    public final int getActivity() {
        return this.activity;
    }

    public final int getCall() {
        return this.call;
    }

    public final int getSms() {
        return this.sms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CopyUtil)) {
            return false;
        } else {
            CopyUtil util = (CopyUtil)other;
            // Fields are compared in declaration order and the first difference returns false.
            if (this.lead != util.lead) {
                return false;
            } else if (this.task != util.task) {
                return false;
            } else if (this.activity != util.activity) {
                return false;
            } else if (this.call != util.call) {
                return false;
            } else {
                return this.sms == util.sms;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so this is the base-31 polynomial of the
        // fields: for (1, 2, 3, 4, 5) the steps give 33, 1026, 31810 and finally 986115, with int
        // overflow wrapping for large counts.
        int value = Integer.hashCode(this.lead);
        int result = value;
        value = Integer.hashCode(this.task);
        result = value + result * 31;
        value = Integer.hashCode(this.activity);
        result = value + result * 31;
        value = Integer.hashCode(this.call);
        result = value + result * 31;
        value = Integer.hashCode(this.sms);
        result = value + result * 31;
        return result;
    }

    @Override
    public String toString() {
        return "PendingSyncCount(lead=" + this.lead + ", task=" + this.task + ", activity=" + this.activity + ", call=" + this.call + ", sms=" + this.sms + ")";
    }
}
