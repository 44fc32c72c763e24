/*
 * Value holder pairing a MethodInvocation with three numbers, a resultCode, a duration and
 * extraInt, all fixed at construction.
 */
package o;

import com.google.android.gms.common.internal.MethodInvocation;

final class PendingReport {

    final MethodInvocation invocation;
    final int resultCode;
    final long duration;
    final int extraInt;

    PendingReport(MethodInvocation invocation, int resultCode, long duration, int extraInt) {
        this.invocation = invocation;
        this.resultCode = resultCode;
        this.duration = duration;
        this.extraInt = extraInt;
    }
}
