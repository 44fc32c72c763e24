/*
 * Holder grouping a call task, a unary call and a runnable so they can be passed around together;
 * fields are final.
 */
package o;

public final class TaskBundle {

    public final BaseCallTask registration;
    public final BaseUnaryCall unaryCall;
    public final Runnable runnable;

    public TaskBundle(
            BaseCallTask registration,
            BaseUnaryCall unaryCall,
            Runnable runnable) {
        this.registration = registration;
        this.unaryCall = unaryCall;
        this.runnable = runnable;
    }
}
